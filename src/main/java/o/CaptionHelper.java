/*
 * Shows, hides and animates the error and helper captions under the parent layout, and keeps a
 * horizontal indicator row that holds them. hideError shows the pattern: it sets errorText and
 * captionToShow, then calls updateCaptionViewsVisibility. That method either runs fades and slides
 * through an AnimatorSet or swaps the views at once. captionDisplayed records what is actually on
 * screen and lags behind captionToShow until an animation ends. addIndicator builds the row lazily
 * on its first call and counts the views placed in it, so removeIndicator can hide empty
 * containers.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.ph.R;

import java.util.ArrayList;
import java.util.List;

// Caption 1 is the error view, caption 2 the helper text view, 0 means none.
public final class CaptionHelper {
    TextView errorView;
    public boolean errorEnabled;
    TextView helperTextView;
    int errorTextAppearance;
    private FrameLayout captionArea;
    int helperTextAppearance;
    private LinearLayout indicatorArea;
    /**
     * Pixel offset that a newly shown caption slides down from, read from a dimension resource in
     * the constructor.
     */
    private final float captionTranslationY;
    /**
     * Non-null only while an animated transition runs; onAnimationEnd clears it.
     */
    Animator captionAnimator;
    /**
     * Caption currently on screen. It changes only when a transition completes, whereas
     * captionToShow is the requested target.
     */
    int captionDisplayed;
    /**
     * Counts the views held in captionArea; when it falls to zero the area is set GONE.
     */
    private int captionViewsAdded;
    boolean helperTextEnabled;
    Typeface typeface;
    CharSequence errorText;
    CharSequence helperText;
    /**
     * Counts every view added through addIndicator, in either container; at zero the whole row is
     * set GONE.
     */
    private int indicatorsAdded;
    final Context context;
    final KernelPayloadInstanceKernelPayloadSerializationProxy parent;
    int captionToShow = 0;

    public CaptionHelper(KernelPayloadInstanceKernelPayloadSerializationProxy textInputLayout) {
        this.context = textInputLayout.getContext();
        this.parent = textInputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    /**
     * Cancelling a running animator fires its end callback at once, because Android's
     * Animator.cancel calls onAnimationEnd. This settles captionDisplayed before it is read below.
     * The target changes only when the error is the displayed caption: to the helper text if it is
     * enabled and non-empty, otherwise to none. In every other case captionToShow keeps its value.
     * The animate check compares against null text, so an error view still holding text counts as
     * changed.
     */
    final void hideError() {
        this.errorText = null;
        Animator animator = this.captionAnimator;
        if (animator != null) {
            animator.cancel();
        }
        if (this.captionDisplayed == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.captionToShow = 2;
            } else {
                this.captionToShow = 0;
            }
        }
        updateCaptionViewsVisibility(this.captionDisplayed, this.captionToShow, shouldAnimateCaptionView(this.errorView, null));
    }

    /**
     * True only when setPurchasesNeeded.of_ accepts the parent, the parent is enabled, and
     * something would change: a pending caption switch, a missing view, or view text that differs
     * from captionText. Example: captionToShow equals captionDisplayed and the view already shows
     * captionText, so this returns false.
     */
    final boolean shouldAnimateCaptionView(TextView captionView, CharSequence captionText) {
        return setPurchasesNeeded.of_(this.parent) && this.parent.isEnabled() && (this.captionToShow != this.captionDisplayed || captionView == null || !TextUtils.equals(captionView.getText(), captionText));
    }

    /**
     * Moves from captionToHide to captionToDisplay. Whichever branch runs, the three parent calls
     * at the end are always made, even when nothing visibly changes.
     */
    final void updateCaptionViewsVisibility(int captionToHide, int captionToDisplay, final boolean animate) {
        TextView viewToHide;
        TextView viewToShow;
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList<Animator> animators = new ArrayList<>();
            // Helper animators are added before error animators. A call adds nothing for a caption
            // that is disabled, has no view, or is neither being shown nor hidden.
            createCaptionAnimators(animators, this.helperTextEnabled, this.helperTextView, 2, captionToHide, captionToDisplay);
            createCaptionAnimators(animators, this.errorEnabled, this.errorView, 1, captionToHide, captionToDisplay);
            getImportantForContentCapture.JD_(animatorSet, animators);
            switch (captionToHide) {
                case 1:
                    viewToHide = this.errorView;
                    break;
                case 2:
                    viewToHide = this.helperTextView;
                    break;
                default:
                    viewToHide = null;
                    break;
            }
            switch (captionToDisplay) {
                case 1:
                    viewToShow = this.errorView;
                    break;
                case 2:
                    viewToShow = this.helperTextView;
                    break;
                default:
                    viewToShow = null;
                    break;
            }
            // Copied into finals so the listener uses the values from this call.
            final int displayedCaption = captionToDisplay;
            final TextView hiddenView = viewToHide;
            final TextView shownView = viewToShow;
            final int hiddenCaption = captionToHide;
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationStart(Animator animator) {
                    if (shownView != null) {
                        // Set VISIBLE at the start so the fade-in and slide can be seen.
                        shownView.setVisibility(0);
                    }
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationEnd(Animator animator) {
                    // The displayed caption is committed only here, so while the animation runs
                    // captionDisplayed still names the old caption.
                    CaptionHelper.this.captionDisplayed = displayedCaption;
                    CaptionHelper.this.captionAnimator = null;
                    TextView endedView = hiddenView;
                    if (endedView != null) {
                        // INVISIBLE rather than GONE keeps the hidden caption's layout space. When
                        // the hidden caption is the error, its text is also cleared.
                        endedView.setVisibility(4);
                        if (hiddenCaption == 1 && CaptionHelper.this.errorView != null) {
                            CaptionHelper.this.errorView.setText((CharSequence) null);
                        }
                    }
                }
            });
            animatorSet.start();
        } else if (captionToHide != captionToDisplay) {
            TextView showingView = null;
            switch (captionToDisplay) {
                case 1:
                    showingView = this.errorView;
                    break;
                case 2:
                    showingView = this.helperTextView;
                    break;
            }
            if (showingView != null) {
                showingView.setVisibility(0);
                showingView.setAlpha(1.0f);
            }
            TextView hidingView = null;
            switch (captionToHide) {
                case 1:
                    hidingView = this.errorView;
                    break;
                case 2:
                    hidingView = this.helperTextView;
                    break;
            }
            if (hidingView != null) {
                hidingView.setVisibility(4);
                if (captionToHide == 1) {
                    hidingView.setText((CharSequence) null);
                }
            }
            this.captionDisplayed = captionToDisplay;
        }
        this.parent.dispatchDisplayHint();
        this.parent.isWrapperType(animate, false);
        this.parent.cancel();
    }

    /**
     * Adds animators only for the caption numbered captionState, and only if it is being shown or
     * hidden. Example: hiding 1 and showing 2 gives the error view a 167 ms fade to 0. The helper
     * view gets a fade to 1 plus a 217 ms slide from -captionTranslationY to 0.
     */
    private void createCaptionAnimators(List<Animator> list, boolean captionEnabled, TextView captionView, int captionState, int captionToHide, int captionToDisplay) {
        if (captionView == null || !captionEnabled) {
            return;
        }
        if (captionState == captionToDisplay || captionState == captionToHide) {
            boolean showing = captionToDisplay == captionState;
            float alpha = 1.0f;
            if (!showing) {
                alpha = 0.0f;
            }
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, alpha);
            alphaAnimator.setDuration(167L);
            alphaAnimator.setInterpolator(toRequestCode.getDrawableState);
            list.add(alphaAnimator);
            if (captionToDisplay == captionState) {
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                translationAnimator.setDuration(217L);
                translationAnimator.setInterpolator(toRequestCode.ArrayList);
                list.add(translationAnimator);
            }
        }
    }

    /**
     * Needs both the indicator row and parent.isWrapperType_3. The two setPurchasesNeeded values
     * computed from the latter go in as the second and fourth arguments, with zero as the third
     * and fifth.
     */
    final void adjustIndicatorPadding() {
        if (this.indicatorArea == null || this.parent.isWrapperType_3 == null) {
            return;
        }
        setPurchasesNeeded.oD_(this.indicatorArea, setPurchasesNeeded.nT_(this.parent.isWrapperType_3), 0, setPurchasesNeeded.nS_(this.parent.isWrapperType_3), 0);
    }

    /**
     * The first call builds the row: a horizontal LinearLayout filling the parent's width, then
     * the caption FrameLayout, then a zero-sized spacer of weight 1 that takes the leftover width.
     * Indexes 0 and 1 both go into the caption area, stacked in the FrameLayout. Any other index
     * is an insert position in the row, which counts the caption area and the spacer.
     */
    final void addIndicator(TextView indicator, int index) {
        if (this.indicatorArea == null && this.captionArea == null) {
            this.indicatorArea = new LinearLayout(this.context);
            this.indicatorArea.setOrientation(0);
            this.parent.addView(this.indicatorArea, -1, -2);
            this.captionArea = new FrameLayout(this.context);
            this.indicatorArea.addView(this.captionArea, -1, new FrameLayout.LayoutParams(-2, -2));
            getMenuInflater spacer = new getMenuInflater(this.context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0, 1.0f);
            this.indicatorArea.addView(spacer, layoutParams);
            if (this.parent.isWrapperType_3 != null) {
                adjustIndicatorPadding();
            }
        }
        if (index == 0 || index == 1) {
            this.captionArea.setVisibility(0);
            this.captionArea.addView(indicator);
            this.captionViewsAdded++;
        } else {
            this.indicatorArea.addView(indicator, index);
        }
        this.indicatorArea.setVisibility(0);
        this.indicatorsAdded++;
    }

    /**
     * Mirrors addIndicator. Indexes 0 and 1 come out of the caption area, which becomes GONE when
     * its count reaches zero. The row becomes GONE once no indicators remain. Nothing happens if
     * the row was never built.
     */
    final void removeIndicator(TextView indicator, int index) {
        if (this.indicatorArea == null) {
            return;
        }
        if ((index == 0 || index == 1) && this.captionArea != null) {
            int remainingCaptions = this.captionViewsAdded - 1;
            this.captionViewsAdded = remainingCaptions;
            if (remainingCaptions == 0) {
                this.captionArea.setVisibility(8);
            }
            this.captionArea.removeView(indicator);
        } else {
            this.indicatorArea.removeView(indicator);
        }
        int remainingIndicators = this.indicatorsAdded - 1;
        this.indicatorsAdded = remainingIndicators;
        if (remainingIndicators == 0) {
            this.indicatorArea.setVisibility(8);
        }
    }

    /**
     * True only when the error is the requested caption, its view exists and errorText is
     * non-empty; captionDisplayed is not checked.
     */
    final boolean errorShouldBeShown() {
        return (this.captionToShow != 1 || this.errorView == null || TextUtils.isEmpty(this.errorText)) ? false : true;
    }
}

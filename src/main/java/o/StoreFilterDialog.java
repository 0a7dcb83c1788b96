/*
 * Shows the store filter dialog, logs the chosen filters to analytics and saves them.
 * onCreateDialog inflates the layout, copies StoreUtils.filters into a working array and a
 * snapshot, and paints each set toggle. Taps on the four rows flip one working entry and its
 * on/off labels through setFilterState. Apply logs and saves the selection, then falls through to
 * dismiss. onDismiss tells a set listener of a change only after Apply when the working copy
 * differs from the snapshot, and reports every dismissal.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomTextView;
import com.jaldara.revamp.view.blurView.BlurDialogFragment;

/**
 * Full-screen dialog with four store filter toggles. It edits a working copy of
 * StoreUtils.filters and writes it back only when Apply is tapped.
 */
public final class StoreFilterDialog extends BlurDialogFragment implements View.OnClickListener {
    /**
     * May stay null, in which case both callbacks are skipped.
     */
    public o.FilterListener listener;
    private ImageView cancelImage;
    private CustomTextView applyText;
    private RelativeLayout openNowLayout;
    private CustomTextView openNowOnText;
    private CustomTextView openNowOffText;
    private RelativeLayout open24Layout;
    private CustomTextView open24OnText;
    private CustomTextView open24OffText;
    private RelativeLayout driveLayout;
    private CustomTextView driveOnText;
    private CustomTextView driveOffText;
    private RelativeLayout reserveLayout;
    private CustomTextView reserveOnText;
    private CustomTextView reserveOffText;
    /**
     * Both arrays take their size from StoreUtils.filters. Index 0 is open now, 1 is open 24, 2
     * is drive and 3 is reserve. A shorter array makes the toggles throw.
     */
    private boolean[] currentState = new boolean[StoreUtils.filters.length];
    /**
     * The snapshot taken when the dialog is built. hasChanged compares the working copy against
     * it.
     */
    private boolean[] initialState = new boolean[StoreUtils.filters.length];
    /**
     * Set once Apply has saved the working copy.
     */
    private boolean applied;

    public StoreFilterDialog() {
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        Activity activity = this.getActivity();
        boolean analyticsEnabled = AppConfig.trackDebug;
        // When the fragment has no activity, the global current activity is used. The screen is
        // recorded only if one of the two is present.
        if(activity == null) {
            activity = GlobalClass.currentActivity;
        }

        if(activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Store_Filter", (String) null);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStart() {
      super.onStart();
      Dialog provider = this.getDialog();
      // getDialog is null until onCreateDialog has run. The window is stretched to fill the screen
      // in both directions.
      if(provider != null) {
         int MATCH_PARENT = LayoutParams.MATCH_PARENT;
         provider.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
      }

   }

    @Override
    public final Dialog onCreateDialog(Bundle savedState) {
        // Both this and the inflater below call getActivity, so the fragment has to be attached
        // here.
        Dialog dialog = new Dialog(this.getActivity());
        // The feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // The background is fully transparent, so only the inflated layout draws.
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(drawable);
        LayoutInflater inflater = this.getActivity().getLayoutInflater();
        // With no parent, the layout's root size attributes are not applied. The full-screen size
        // comes from onStart instead.
        View view = inflater.inflate(R.layout.dialog_store_filter, (ViewGroup) null);
        this.cancelImage = view.findViewById(R.id.iv_cancel);
        this.applyText = view.findViewById(R.id.tv_apply);
        this.openNowLayout = view.findViewById(R.id.rl_open_now);
        this.openNowOnText = view.findViewById(R.id.tv_open_now_on);
        this.openNowOffText = view.findViewById(R.id.tv_open_now_off);
        this.open24Layout = view.findViewById(R.id.rl_open_24);
        this.open24OnText = view.findViewById(R.id.tv_open_24_on);
        this.open24OffText = view.findViewById(R.id.tv_open_24_off);
        this.driveLayout = view.findViewById(R.id.rl_drive);
        this.driveOnText = view.findViewById(R.id.tv_drive_on);
        this.driveOffText = view.findViewById(R.id.tv_drive_off);
        this.reserveLayout = view.findViewById(R.id.rl_reserve);
        this.reserveOnText = view.findViewById(R.id.tv_reserve_on);
        this.reserveOffText = view.findViewById(R.id.tv_reserve_off);
        // Copies rather than references, so toggling leaves StoreUtils.filters untouched until
        // save.
        System.arraycopy(StoreUtils.filters, 0, this.currentState, 0, StoreUtils.filters.length);
        // Kept unchanged afterwards, as the reference for hasChanged.
        System.arraycopy(StoreUtils.filters, 0, this.initialState, 0, StoreUtils.filters.length);
        this.cancelImage.setOnClickListener(this);
        this.applyText.setOnClickListener(this);
        this.openNowLayout.setOnClickListener(this);
        this.open24Layout.setOnClickListener(this);
        this.driveLayout.setOnClickListener(this);
        this.reserveLayout.setOnClickListener(this);

        // Only set entries are painted. Unset entries keep the label visibility declared in the
        // layout.
        for(int i = 0; i < this.currentState.length; ++i) {
            if(this.currentState[i]) {
                this.setFilterState(i, true);
            }
        }

        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(view.getId()) {
            case R.id.rl_drive:
                // Each row flips its own index and swaps its labels.
                this.setFilterState(2, !this.currentState[2]);
                break;
            case R.id.tv_apply: {
                // Joins the selected filter values with "_" for the analytics event.
                String filters = this.currentState[0] ? new StringBuilder().append(AnalyticsEvents.openNowValue).toString() : "";

                // With entries 0 and 2 set, the result is openNowValue, then "_", then driveValue.
                // The empty check keeps a leading "_" off when earlier entries are unset.
                if(this.currentState[1]) {
                    filters = filters + (TextUtils.isEmpty(filters) ? AnalyticsEvents.open24Value : "_" + AnalyticsEvents.open24Value);
                }

                if(this.currentState[2]) {
                    filters = filters + (TextUtils.isEmpty(filters) ? AnalyticsEvents.driveValue : "_" + AnalyticsEvents.driveValue);
                }

                if(this.currentState[3]) {
                    filters = filters + (TextUtils.isEmpty(filters) ? AnalyticsEvents.reserveValue : "_" + AnalyticsEvents.reserveValue);
                }

                // With no filter selected, no event is logged, but the empty selection is still
                // saved below.
                if(!TextUtils.isEmpty(filters)) {
                    String eventName = AnalyticsEvents.filterEvent;
                    boolean analyticsEnabled = AppConfig.trackDebug;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("item_name", filters);
                    GlobalClass.getInstance().analytics.logEvent(eventName, bundle1);
                }

                // Saves even when nothing changed. applied is set only after saving, so onDismiss
                // reports a change only for a completed Apply.
                StoreUtils.setFilters(this.currentState);
                this.applied = true;
            }
            // Applying also closes the dialog.
            case R.id.iv_cancel:
                // Cancel dismisses without saving. onDismiss compares the working copy with the
                // snapshot only after Apply.
                this.getDialog().dismiss();
                break;
            case R.id.rl_open_now:
                this.setFilterState(0, !this.currentState[0]);
                break;
            case R.id.rl_reserve:
                this.setFilterState(3, !this.currentState[3]);
                break;
            case R.id.rl_open_24:
                // Last case, so it needs no break.
                this.setFilterState(1, !this.currentState[1]);
        }

    }

    /**
     * Writes the entry, then shows one label of the pair and hides the other. INVISIBLE keeps the
     * hidden label's space, so the row does not shift. An index that is in range but outside 0 to
     * 3 changes only the array.
     */
    private void setFilterState(int i, boolean state) {
        this.currentState[i] = state;
        if(i == 0) {
            if(state) {
                this.openNowOnText.setVisibility(View.VISIBLE);
                this.openNowOffText.setVisibility(View.INVISIBLE);
            } else {
                this.openNowOnText.setVisibility(View.INVISIBLE);
                this.openNowOffText.setVisibility(View.VISIBLE);
            }
        } else if(i == 1) {
            if(state) {
                this.open24OnText.setVisibility(View.VISIBLE);
                this.open24OffText.setVisibility(View.INVISIBLE);
            } else {
                this.open24OnText.setVisibility(View.INVISIBLE);
                this.open24OffText.setVisibility(View.VISIBLE);
            }
        } else if(i == 2) {
            if(state) {
                this.driveOnText.setVisibility(View.VISIBLE);
                this.driveOffText.setVisibility(View.INVISIBLE);
            } else {
                this.driveOnText.setVisibility(View.INVISIBLE);
                this.driveOffText.setVisibility(View.VISIBLE);
            }
        } else if(i == 3) {
            if(state) {
                this.reserveOnText.setVisibility(View.VISIBLE);
                this.reserveOffText.setVisibility(View.INVISIBLE);
            } else {
                this.reserveOnText.setVisibility(View.INVISIBLE);
                this.reserveOffText.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Returns true at the first index where the working copy and the snapshot differ, for example
     * snapshot false and working true at index 1. An exception inside the loop is printed and
     * treated as no change.
     */
    private boolean hasChanged() {
        try {
            for(int t = 0; t < this.initialState.length; ++t) {
                if(this.initialState[t] != this.currentState[t]) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Cancel, back, or an Apply that restores the original selection reports no change.
        if(this.applied && this.hasChanged()) {
            if(this.listener != null) {
                this.listener.onFilterChanged();
            }
        }

        // Runs on every dismissal, and after onFilterChanged when both fire.
        if(this.listener != null) {
            this.listener.onDismissed();
        }

        // The base dismissal handling runs after the listener callbacks.
        super.onDismiss(dialog);
    }

    /**
     * In one dismissal, onFilterChanged, when called, always comes before onDismissed.
     */
    public interface FilterListener {
        void onFilterChanged();

        void onDismissed();
    }
}

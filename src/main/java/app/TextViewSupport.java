/*
 * Static helpers that give TextView the same behavior across platform versions. Each one checks
 * Build.VERSION.SDK_INT and uses the platform call when it exists; otherwise it falls back to
 * older calls, reflection, padding or line spacing. Reflected private TextView fields are looked
 * up once and cached in static fields guarded by "checked" flags. Text metrics parameters are read
 * from a view into PrecalculatedText.MetricsParams and written back, with text direction mapped
 * between heuristics and view constants. wrapCallback installs ProcessTextCallback, which rebuilds
 * the PROCESS_TEXT menu entries before each prepare of an action mode.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class TextViewSupport {

    /**
     * Cached reflective handles for TextView's private fields. A handle is null when its lookup
     * failed, and the matching checked flag stops the lookup from being repeated.
     */
    private static Field mMaxMode;
    private static Field mMaximum;
    private static boolean mMaxModeChecked;
    private static boolean mMaximumChecked;

    /**
     * Returns the declared TextView field made accessible, or null when no such field exists.
     */
    private static Field getTextViewField(java.lang.String fieldName) {
        Field field = null;
        try {
            field = TextView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
        } catch (java.lang.NoSuchFieldException ignored) {
        }
        return field;
    }

    /**
     * Returns -1 when access is denied, the same value getMaxLinesCompat uses for an unknown
     * maximum.
     */
    private static int readIntField(Field field, TextView instance) {
        try {
            return field.getInt(instance);
        } catch (IllegalAccessException ignored) {
            field.getName();
            return -1;
        }
    }

    public static void setCompoundDrawablesRelativeCompat(TextView textView,
            Drawable start, Drawable top,
            Drawable end, Drawable bottom) {
        // From API 18 the relative call exists. On API 17, start and end are placed into left and
        // right by layout direction, where 1 means RTL, so in RTL start goes to the right slot.
        // Below 17, start is always treated as left.
        if (Build.VERSION.SDK_INT >= 18) {
            textView.setCompoundDrawablesRelative(start, top, end, bottom);
        } else if (Build.VERSION.SDK_INT >= 17) {
            boolean isRtl = textView.getLayoutDirection() == 1;
            textView.setCompoundDrawables(isRtl ? end : start,
                    top,
                    isRtl ? start : end,
                    bottom);
        } else {
            textView.setCompoundDrawables(start, top, end, bottom);
        }
    }

    public static int getMaxLinesCompat(TextView textView) {
        // Before API 16 there is no getMaxLines, so the private fields are read instead. The
        // method returns -1 when a field is missing or the mode is not lines.
        if (Build.VERSION.SDK_INT >= 16) {
            return textView.getMaxLines();
        } else {
            // The flag is set whether or not the field was found, so a failed lookup is not
            // retried. The same holds for mMaximum below.
            if (!mMaxModeChecked) {
                mMaxMode = getTextViewField("mMaxMode");
                mMaxModeChecked = true;
            }
            // A mode of 1 means the maximum is counted in lines.
            if (mMaxMode != null && readIntField(mMaxMode, textView) == 1) {
                if (!mMaximumChecked) {
                    mMaximum = getTextViewField("mMaximum");
                    mMaximumChecked = true;
                }
                if (mMaximum != null) {
                    return readIntField(mMaximum, textView);
                }
            }
            return -1;
        }
    }

    public static void setTextAppearanceCompat(TextView textView, int resId) {
        // Below API 23 only the deprecated Context overload exists.
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(resId);
        } else {
            @SuppressWarnings("deprecation")
            Context context = textView.getContext();
            textView.setTextAppearance(context, resId);
        }
    }

    /**
     * The array order is start/left, top, end/right, bottom. On API 17 in RTL, entries 0 and 2 are
     * swapped so index 0 holds start on every version.
     */
    public static Drawable[] getCompoundDrawablesRelativeCompat(TextView textView) {
        if (Build.VERSION.SDK_INT >= 18) {
            return textView.getCompoundDrawablesRelative();
        } else if (Build.VERSION.SDK_INT >= 17) {
            boolean isRtl = textView.getLayoutDirection() == 1;
            Drawable[] drawables = textView.getCompoundDrawables();
            if (isRtl) {
                Drawable start = drawables[0];
                Drawable end = drawables[2];
                drawables[0] = end;
                drawables[2] = start;
            }
            return drawables;
        } else {
            return textView.getCompoundDrawables();
        }
    }

    public static ActionMode.Callback wrapCallback(TextView textView, ActionMode.Callback callback) {
        // Only API 26 and 27 (O to O_MR1) are wrapped. A callback that is already a
        // ProcessTextCallback is returned as it is, so it is never wrapped twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                && !(callback instanceof ProcessTextCallback)) {
            return new ProcessTextCallback(callback, textView);
        } else {
            return callback;
        }
    }

    public static void setFirstBaselineToTopHeightCompat(TextView textView,
            int firstBaselineToTopHeight) {
        // Negative heights are rejected on every version before any platform call.
        if (firstBaselineToTopHeight < 0) {
            throw new java.lang.IllegalArgumentException();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
        } else {
            Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
            // Without font padding (API 16+) the first line starts at the ascent, otherwise at the
            // top. That metric is the offset from the first line's top to its baseline.
            int paddingTop =
                    Build.VERSION.SDK_INT >= 16 && !textView.getIncludeFontPadding() ? fontMetrics.ascent
                            : fontMetrics.top;
            // Both metrics are negative, so a height of 40 with top -30 gives a top padding of 10.
            // Requests no larger than 30 leave the padding unchanged.
            if (firstBaselineToTopHeight > Math.abs(paddingTop)) {
                textView.setPadding(textView.getPaddingLeft(),
                        firstBaselineToTopHeight + paddingTop,
                        textView.getPaddingRight(),
                        textView.getPaddingBottom());
            }
        }
    }

    public static void setLastBaselineToBottomHeightCompat(TextView textView,
            int lastBaselineToBottomHeight) {
        if (lastBaselineToBottomHeight < 0) {
            throw new java.lang.IllegalArgumentException();
        }
        // No platform setter is used here, so this padding fallback runs on every version.
        Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
        int paddingBottom =
                Build.VERSION.SDK_INT >= 16 && !textView.getIncludeFontPadding() ? fontMetrics.descent
                        : fontMetrics.bottom;
        // Descent and bottom are positive, so a height of 20 with bottom 8 gives a bottom padding
        // of 12. Requests of 8 or less leave the padding unchanged.
        if (lastBaselineToBottomHeight > Math.abs(paddingBottom)) {
            textView.setPadding(textView.getPaddingLeft(),
                    textView.getPaddingTop(),
                    textView.getPaddingRight(),
                    lastBaselineToBottomHeight - paddingBottom);
        }
    }

    public static int getBaselineTopOffset(TextView textView) {
        // Padding minus the negative top, so padding 10 with top -30 gives 40. This matches the
        // height setFirstBaselineToTopHeightCompat set when font padding is included.
        return textView.getPaddingTop() - textView.getPaint().getFontMetricsInt().top;
    }

    public static int getBaselineBottomOffset(TextView textView) {
        // Padding plus bottom, so padding 12 with bottom 8 gives 20.
        return textView.getPaddingBottom() + textView.getPaint().getFontMetricsInt().bottom;
    }

    public static void setLineHeightCompat(TextView textView, int lineHeight) {
        if (lineHeight < 0) {
            throw new java.lang.IllegalArgumentException();
        }
        // With a null argument, getFontMetricsInt returns the font's recommended line spacing.
        // Line height 24 against spacing 19 adds 5 of extra spacing at multiplier 1, and a smaller
        // height gives a negative extra.
        int textSpaceHeight = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != textSpaceHeight) {
            textView.setLineSpacing(lineHeight - textSpaceHeight, 1f);
        }
    }

    public static PrecalculatedText.MetricsParams getTextMetricsParamsCompat(TextView tv) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new PrecalculatedText.MetricsParams(tv.getTextMetricsParams());
        } else {
            // Below API P the params are built from the view's paint. Break strategy and
            // hyphenation are added only from API 23, and text direction only from API 18.
            PrecalculatedText.MetricsParams.Builder builder =
                    new PrecalculatedText.MetricsParams.Builder(new TextPaint(tv.getPaint()));
            if (Build.VERSION.SDK_INT >= 23) {
                builder.setBreakStrategy(tv.getBreakStrategy());
                builder.setHyphenationFrequency(tv.getHyphenationFrequency());
            }
            if (Build.VERSION.SDK_INT >= 18) {
                builder.setTextDirection(resolveTextDirectionHeuristic(tv));
            }
            return builder.build();
        }
    }

    public static void setTextMetricsParamsCompat(TextView tv,
            PrecalculatedText.MetricsParams params) {
        if (Build.VERSION.SDK_INT >= 18) {
            tv.setTextDirection(getTextDirectionId(params.getTextDirection()));
        }
        if (Build.VERSION.SDK_INT < 23) {
            float newTextScaleX = params.getTextPaint().getTextScaleX();
            // Below API 23 only the paint and text scale are applied, so the view's break strategy
            // and hyphenation are left as they are.
            tv.getPaint().set(params.getTextPaint());
            // Briefly change the scale so that setting it below is not skipped as unchanged.
            if (newTextScaleX == tv.getTextScaleX()) {
                // Example: a target scale of 1.0 is first set to 1.5 and then back to 1.0.
                tv.setTextScaleX(newTextScaleX / 2 + 1);
            }
            tv.setTextScaleX(newTextScaleX);
        } else {
            tv.getPaint().set(params.getTextPaint());
            tv.setBreakStrategy(params.getBreakStrategy());
            tv.setHyphenationFrequency(params.getHyphenationFrequency());
        }
    }

    public static void setTextCompat(TextView textView, PrecalculatedText text) {
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the platform text is set directly. Earlier, the view's current params
            // must be compatible with the params the text was measured with, or an
            // IllegalArgumentException is thrown.
            textView.setText(text.getPlatformText());
        } else {
            PrecalculatedText.MetricsParams param = getTextMetricsParamsCompat(textView);
            if (!param.isCompatibleWith(text.getParams())) {
                throw new java.lang.IllegalArgumentException("Given text can not be applied to TextView.");
            }
            textView.setText(text);
        }
    }

    /**
     * Password transformations always give LTR. On API P and later, phone input follows the
     * locale's digits. Otherwise the view's text direction setting decides, and unknown values are
     * treated as first-strong.
     */
    private static TextDirectionHeuristic resolveTextDirectionHeuristic(TextView tv) {
        TransformationMethod method = tv.getTransformationMethod();
        if (method instanceof PasswordTransformationMethod) {
            return TextDirectionHeuristics.LTR;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final boolean isPhoneInput = (tv.getInputType() & InputType.TYPE_MASK_CLASS)
                    == InputType.TYPE_CLASS_PHONE;
            if (isPhoneInput) {
                // The direction of the text locale's first digit string decides: RTL or Arabic RTL
                // gives RTL, and anything else gives LTR.
                final int directionality =
                        java.lang.Character.getDirectionality(
                                DecimalFormatSymbols.getInstance(tv.getTextLocale())
                                        .getDigitStrings()[0].codePointAt(0));

                switch (directionality) {
                    case java.lang.Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case java.lang.Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        return TextDirectionHeuristics.RTL;
                    default:
                        return TextDirectionHeuristics.LTR;
                }
            }
        }

        // Layout direction matters only for FIRST_STRONG and unknown values, where it picks the
        // RTL or LTR first-strong fallback.
        final boolean defaultIsRtl = (tv.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        switch (tv.getTextDirection()) {
            default:
            case View.TEXT_DIRECTION_FIRST_STRONG:
                return (defaultIsRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                        : TextDirectionHeuristics.FIRSTSTRONG_LTR);
            case View.TEXT_DIRECTION_ANY_RTL:
                return TextDirectionHeuristics.ANYRTL_LTR;
            case View.TEXT_DIRECTION_LTR:
                return TextDirectionHeuristics.LTR;
            case View.TEXT_DIRECTION_RTL:
                return TextDirectionHeuristics.RTL;
            case View.TEXT_DIRECTION_LOCALE:
                return TextDirectionHeuristics.LOCALE;
            case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
            case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                return TextDirectionHeuristics.FIRSTSTRONG_RTL;
        }
    }

    /**
     * Heuristics are compared by identity. Both first-strong heuristics reach FIRST_STRONG in the
     * first two branches, and an unmatched heuristic also falls back to FIRST_STRONG.
     */
    private static int getTextDirectionId(TextDirectionHeuristic textDirectionHeuristic) {
        if (textDirectionHeuristic == TextDirectionHeuristics.FIRSTSTRONG_RTL) {
            return View.TEXT_DIRECTION_FIRST_STRONG;
        } else if (textDirectionHeuristic == TextDirectionHeuristics.FIRSTSTRONG_LTR) {
            return View.TEXT_DIRECTION_FIRST_STRONG;
        } else if (textDirectionHeuristic == TextDirectionHeuristics.ANYRTL_LTR) {
            return View.TEXT_DIRECTION_ANY_RTL;
        } else if (textDirectionHeuristic == TextDirectionHeuristics.LTR) {
            return View.TEXT_DIRECTION_LTR;
        } else if (textDirectionHeuristic == TextDirectionHeuristics.RTL) {
            return View.TEXT_DIRECTION_RTL;
        } else if (textDirectionHeuristic == TextDirectionHeuristics.LOCALE) {
            return View.TEXT_DIRECTION_LOCALE;
        } else if (textDirectionHeuristic == TextDirectionHeuristics.FIRSTSTRONG_LTR) {
            return View.TEXT_DIRECTION_FIRST_STRONG_LTR;
        } else if (textDirectionHeuristic == TextDirectionHeuristics.FIRSTSTRONG_RTL) {
            return View.TEXT_DIRECTION_FIRST_STRONG_RTL;
        }

        return View.TEXT_DIRECTION_FIRST_STRONG;
    }

    /**
     * Forwards every call to the wrapped callback. Before each prepare, it replaces the menu's
     * PROCESS_TEXT items with one entry for each activity this view's context may start.
     */
    static class ProcessTextCallback implements ActionMode.Callback {

        private final ActionMode.Callback delegate;

        private final TextView textView;
        /**
         * menuLookupDone makes the reflective MenuBuilder lookup run at most once per callback,
         * and removeItemAtAvailable records whether that lookup succeeded.
         */
        private boolean menuLookupDone;
        private Class<?> menuBuilderClass;
        private Method removeItemAtMethod;
        private boolean removeItemAtAvailable;

        ProcessTextCallback(ActionMode.Callback callback, TextView textView) {
            delegate = callback;
            this.textView = textView;
            menuLookupDone = false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return delegate.onCreateActionMode(mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // The items are rebuilt before delegating, so the delegate sees the updated menu.
            updateProcessTextItems(menu);
            return delegate.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return delegate.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            delegate.onDestroyActionMode(mode);
        }

        // Removes all PROCESS_TEXT items and adds one for each activity that may be used.
        private void updateProcessTextItems(Menu menu) {
            Context context = textView.getContext();
            PackageManager packageManager = context.getPackageManager();

            if (!menuLookupDone) {
                menuLookupDone = true;
                try {
                    menuBuilderClass = Class.forName("com.android.internal.view.menu.MenuBuilder");
                    removeItemAtMethod =
                            menuBuilderClass.getDeclaredMethod("removeItemAt", int.class);
                    removeItemAtAvailable = true;
                } catch (ClassNotFoundException | java.lang.NoSuchMethodException ignored) {
                    menuBuilderClass = null;
                    removeItemAtMethod = null;
                    removeItemAtAvailable = false;
                }
            }

            try {
                // The cached method is used only when the menu is a MenuBuilder. Otherwise
                // removeItemAt is looked up on the menu's own class, and if that fails the update
                // stops, leaving the menu as it was.
                final Method removeItemAtMethod = (this.removeItemAtAvailable
                        && menuBuilderClass.isInstance(menu)) ? this.removeItemAtMethod
                        : menu.getClass().getDeclaredMethod("removeItemAt", int.class);
                // Items are removed from the end so that each removal leaves the indices still to
                // be visited unchanged.
                for (int i = menu.size() - 1; i >= 0; i--) {
                    MenuItem item = menu.getItem(i);
                    if (item.getIntent() != null && Intent.ACTION_PROCESS_TEXT
                            .equals(item.getIntent().getAction())) {
                        removeItemAtMethod.invoke(menu, i);
                    }
                }
            } catch (java.lang.NoSuchMethodException | IllegalAccessException
                    | InvocationTargetException ignored) {
                return;
            }

            List<ResolveInfo> supportedActivities = findProcessTextActivities(context, packageManager);
            for (int i = 0; i < supportedActivities.size(); i++) {
                ResolveInfo info = supportedActivities.get(i);
                // Orders start at 100 in query order, so the third activity gets 102. Each item is
                // shown as an action if there is room.
                menu.add(Menu.NONE, Menu.NONE, 100 + i,
                        info.loadLabel(packageManager)).setIntent(buildIntentFor(info, textView))
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }

        // Lists the activities handling PROCESS_TEXT, leaving out those that may not be used.
        private List<ResolveInfo> findProcessTextActivities(Context context, PackageManager packageManager) {
            List<ResolveInfo> supportedActivities = new java.util.ArrayList<>();
            // A context that is not an Activity gets no entries, so the menu is left with its
            // PROCESS_TEXT items removed and none added.
            if (!(context instanceof Activity)) {
                return supportedActivities;
            }
            List<ResolveInfo> unfiltered = packageManager.queryIntentActivities(newProcessTextIntent(), 0);
            for (ResolveInfo info : unfiltered) {
                if (isActivityUsable(info, context)) {
                    supportedActivities.add(info);
                }
            }
            return supportedActivities;
        }

        private boolean isActivityUsable(ResolveInfo info, Context context) {
            // Activities in this app's own package are always usable. Others must be exported and
            // either require no permission or one this context already holds.
            if (context.getPackageName().equals(info.activityInfo.packageName)) {
                return true;
            }
            if (!info.activityInfo.exported) {
                return false;
            }
            return info.activityInfo.permission == null ||
                    context.checkSelfPermission(info.activityInfo.permission) ==
                            PackageManager.PERMISSION_GRANTED;
        }

        private Intent buildIntentFor(ResolveInfo resolveInfo, TextView textView) {
            // The read-only extra is true unless the view is an enabled text editor holding
            // Editable text. Setting the class name makes the intent target the one resolved
            // activity.
            return newProcessTextIntent()
                    .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY,
                            !isEditable(textView))
                    .setClassName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name);
        }

        private boolean isEditable(TextView textView) {
            return (textView.getText() instanceof Editable) && textView.onCheckIsTextEditor()
                    && textView.isEnabled();
        }

        private Intent newProcessTextIntent() {
            return new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        }
    }
}

/*
 * Gathers standalone Android helpers that many screens share. They cover US-locale date parsing
 * and formatting, version-string comparison, window brightness and status-bar styling, keyboard
 * and scroll control, and small view animations. They also build intents to dial, send email,
 * share text to messaging and social apps, or broadcast a launcher badge count. The public statics
 * are mutable and any caller may reassign them; this class only reads fontScale,
 * brightnessModeEnabled and monthYearFormat. A few helpers are chained: isNewerVersion pads both
 * inputs with padSegments, getDeviceName runs capitalizeWords, and getVersionAndCode builds on
 * getVersionName.
 */
package app;

import androidx.core.widget.NestedScrollView;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.MenuItem;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class AppUtils {
    /**
     * These are SimpleDateFormat patterns, not constants. If a caller reassigns one, every later
     * reader sees the new value, because methods read the field at call time.
     */
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    
    public static String dateFormat = "yyyy-MM-dd";
    
    public static String timeFormat = "HH:mm";
    
    public static String yearMonthFormat = "yyyyMM";
    public static String slashDateTimeFormat = "yyyy/MM/dd HH:mm:ss";
    /**
     * toMonthYearUpper uses this as its target pattern: a three-letter month abbreviation, a
     * space, then the four-digit year.
     */
    public static String monthYearFormat = "MMM yyyy";

    public static float fontScale;

    public static int maxEms;
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static boolean brightnessModeEnabled;
    public static int deviceId;
    public static long timeoutMillis = 900000L; // 15 minutes
    
    /**
     * Scales fontScale to tenths and rounds to the nearest int, so a scale of 1.3 gives 13 and 0.9
     * gives 9.
     */
    public static int fontScaleTenths(){
        return Math.round(fontScale * 10);
    }

    /**
     * Resolves the theme's actionBarSize attribute and converts that complex dimension to pixels
     * with this context's display metrics. It returns 0 when the theme cannot resolve the
     * attribute.
     */
    public static int getActionBarHeight(Context context) {
        int height = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
            height = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return height;
    }

    /**
     * When brightnessModeEnabled is true, the value 255 switches the system mode to 0 (manual) and
     * stores 255. Any other value is stored first, then the mode is switched to 1 (automatic) and
     * the window override is set to -1.0f so the window follows the system setting. When the flag
     * is false, only the value is written. The window attributes are applied again at the end in
     * all three cases; only the automatic path actually changes them.
     */
    public static void setScreenBrightness(Integer screenBrightnessValue, Activity activity) {
        boolean debug = AppConfig.debug;
        ContentResolver contentResolver = activity.getContentResolver();
        String brightnessModeKey = "screen_brightness_mode";
        String brightnessKey = "screen_brightness";
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        if (brightnessModeEnabled) {
            if (screenBrightnessValue == 255) {
                Settings.System.putInt(contentResolver, brightnessModeKey, 0);
                Settings.System.putInt(contentResolver, brightnessKey, screenBrightnessValue);
            } else {
                Settings.System.putInt(contentResolver, brightnessKey, screenBrightnessValue);
                Settings.System.putInt(contentResolver, brightnessModeKey, 1);
                layoutParams.screenBrightness = -1.0f;
            }
        } else {
            Settings.System.putInt(contentResolver, brightnessKey, screenBrightnessValue);
        }
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Returns the stored system brightness, or 0 when the setting has no value.
     */
    public static int getScreenBrightness(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String brightnessKey = "screen_brightness";
        return Settings.System.getInt(contentResolver, brightnessKey, 0);
    }

    /**
     * Asks the package manager for this app's own package info. It returns null, after printing
     * the stack trace, if the lookup throws.
     */
    public static String getVersionName() {
        String str = null;
        try {
            str = GlobalClass.getInstance()
                    .getPackageManager()
                    .getPackageInfo(GlobalClass.getInstance().getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Joins the version name and AppConfig.versionCode with a slash. A null name is appended as
     * the text "null" by StringBuilder.
     */
    public static String getVersionAndCode() {
        return new StringBuilder().append(getVersionName()).append("/").append(AppConfig.versionCode).toString();
    }

    /**
     * Same lookup as getVersionName, returning the package name from PackageInfo or null on any
     * exception.
     */
    public static String getPackageName() {
        String packageName = null;
        try {
            packageName = GlobalClass.getInstance()
                    .getPackageManager()
                    .getPackageInfo(GlobalClass.getInstance().getPackageName(), 0)
                    .packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * Loads the app's signing signatures. For each one, it computes a MessageDigest "SHA" digest
     * over the signature bytes and Base64-encodes it with flag 0 (default).
     */
    public static void logSignatureHash() {
        PackageInfo packageInfo = null;
        PackageManager packageManager = null;

        String packageName = null;

        try {
            packageManager = GlobalClass.getInstance().getPackageManager();
            packageName = GlobalClass.getInstance().getPackageName();
            // 64 = PackageManager.GET_SIGNATURES
            packageInfo = packageManager.getPackageInfo(packageName, 64);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            localNameNotFoundException.printStackTrace();
        }

        for (Signature signature : packageInfo.signatures) {
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("SHA");
            } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
                localNoSuchAlgorithmException.printStackTrace();
            }
            messageDigest.update(signature.toByteArray());
            GlobalClass.getInstance();
            Base64.encodeToString(messageDigest.digest(), 0);
            boolean debug = AppConfig.debug;
        }
    }

    /**
     * Returns true only when paramString2 is newer than paramString1. Both are padded per segment
     * and compared as plain strings. "1.9" becomes "  1  9" and "1.10" becomes "  1 10"; at the
     * fifth character '1' sorts above a space, so "1.10" counts as newer. Any exception yields
     * false.
     */
    public static boolean isNewerVersion(String paramString1, String paramString2) {
        boolean bool = false;
        try {
            String str1 = padSegments(paramString1, ".");
            String str2 = padSegments(paramString2, ".");
            if (str2.compareTo(str1) > 0) {
                bool = true;
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return bool;
    }

    /**
     * A callback whose onCreateActionMode returns false cancels the selection action mode, so no
     * copy or paste toolbar appears. Turning off long click also removes the long-press entry
     * point.
     */
    public static void disableActionMode(EditText paramEditText) {
        paramEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onActionItemClicked(ActionMode paramAnonymousActionMode, MenuItem paramAnonymousMenuItem) {
                return false;
            }

            public boolean onCreateActionMode(ActionMode paramAnonymousActionMode, android.view.Menu paramAnonymousMenu) {
                return false;
            }

            public void onDestroyActionMode(ActionMode paramAnonymousActionMode) {
            }

            public boolean onPrepareActionMode(ActionMode paramAnonymousActionMode, android.view.Menu paramAnonymousMenu) {
                return false;
            }
        });
        paramEditText.setLongClickable(false);
    }

    /**
     * Right-aligns each segment in a field three characters wide, so equal-length segments line up
     * for string comparison. "2.10.1" gives "  2 10  1". Segments longer than three characters are
     * kept whole, not cut.
     */
    private static String padSegments(String line, String delimeter) {
        int pad = 3;
        // Flag 16 is Pattern.LITERAL, so a "." delimiter splits on real dots rather than acting as
        // a regex wildcard. String.split drops trailing empty pieces.
        String[] arrayOfString = Pattern.compile(delimeter, 16).split(line);
        StringBuilder localStringBuilder = new StringBuilder();
        int len = arrayOfString.length;
        for (int i = 0; i < len; i++) {
            String str = arrayOfString[i];
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = str;
            localStringBuilder.append(String.format("%" + pad + 's', arrayOfObject));
        }
        return localStringBuilder.toString();
    }

    /**
     * The string must match the platform's EMAIL_ADDRESS pattern in full, because matches() is
     * used rather than find().
     */
    public static boolean isValidEmail(String paramString) {
        Pattern localPattern = Patterns.EMAIL_ADDRESS;
        return localPattern.matcher(paramString).matches();
    }

    /**
     * The prefix check is case-sensitive. With manufacturer "maker" and model "maker m1", only the
     * model is used and the result is "Maker M1". With model "m1", the result is "Maker m1", and
     * the model is left uncapitalized.
     */
    public static String getDeviceName() {
        String str1 = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        if (str2.startsWith(str1)) {
            return capitalizeWords(str2);
        }
        return new StringBuilder().append(capitalizeWords(str1)).append(" ").append(str2).toString();
    }

    /**
     * i is 1 while a word is starting. The first letter seen while it is 1 is upper-cased and
     * clears it, and only whitespace sets it back. Other non-letters pass through without
     * resetting it. So "abc-def ghi" gives "Abc-def Ghi" and "1st" gives "1St". Null or empty
     * input is returned unchanged.
     */
    private static String capitalizeWords(String line) {
        String str = line;
        int i = 1;
        if (!TextUtils.isEmpty(line)) {
            char[] arrayOfChar = line.toCharArray();
            str = "";
            int len = arrayOfChar.length;
            for (int j = 0; j < len; j++) {
                char c = arrayOfChar[j];
                if (i == 0 || !Character.isLetter(c)){
                    if (Character.isWhitespace(c)){
                        i = 1;
                    }
                    str = new StringBuilder().append(str).append(c).toString();
                }else {
                    str = new StringBuilder().append(str).append(Character.toUpperCase(c)).toString();
                    i = 0;
                }
            }
        }
        return str;
    }

    /**
     * Lays the content out under the status bar, which is left black at the given alpha (0 to 255);
     * a root view that fits system windows keeps its content below the bar.
     */
    public static void applyWindowStyle(Activity activity, int statusBarAlpha) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the translucent-status flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so these two calls must come before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * This only overrides this window's brightness, without touching system settings. Platform
     * values run from 0 to 1, and a negative value returns the window to the system brightness.
     */
    public static void setWindowBrightness(Activity activity, float brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = brightness;
        window.setAttributes(layoutParams);
    }

    /**
     * Uses the system resources' density, not any app context, and truncates the result. 5 dp at
     * density 2.625 is 13.125, which becomes 13 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Computes 12 sp in pixels with scaledDensity, which includes the user's font scale. At
     * density 3 and font scale 1.15, that is 12 × 3.45 = 41.4, truncated to 41.
     */
    public static int twelveSpInPx(int sp) {
        return (int) (12 * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    /**
     * Takes the truncated pixel count from the 12 sp step and divides it by density, truncating
     * again. 41 px at density 3 gives 13.
     */
    public static int twelveSpInDp() {
        return (int)((int)(12 * Resources.getSystem().getDisplayMetrics().scaledDensity) / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The context must be an Activity that has a focused view. Otherwise the cast or the null
     * focus throws, and the exception is caught and printed. Flag 2 is HIDE_NOT_ALWAYS.
     */
    public static void hideKeyboard(Context context) {
        try {
            ((InputMethodManager)context.getSystemService( Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focus is requested at once. The request to show the soft input is posted on the edit text's
     * queue and runs 300 ms later. The try block only covers scheduling, not the delayed run.
     */
    public static void showKeyboard(final Context activityContext, final CustomEditText editText) {
        try {
            editText.requestFocus();
            editText.postDelayed(new Runnable() {
                InputMethodManager mgr;
                public void run() {
                    Context context = (Activity)activityContext;
                    if (context == null) {
                        return;
                    }
                    mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (mgr != null && editText != null) {
                        mgr.showSoftInput(editText, 0);
                    }
                }
            }, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shrinks the view to 30% on both axes and grows it back, with both animators running together
     * over 300 ms. A null view does nothing.
     */
    public static void playPulseAnimation(View paramView)
    {
        long l = 300;
        if (paramView != null) {
            ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(paramView, "scaleX", new float[] { 1.0F, 0.3F, 1.0F });
            ObjectAnimator localObjectAnimator2 = ObjectAnimator.ofFloat(paramView, "scaleY", new float[] { 1.0F, 0.3F, 1.0F });
            AnimatorSet localAnimatorSet = new AnimatorSet();
            localAnimatorSet.playTogether(localObjectAnimator1, localObjectAnimator2);
            localAnimatorSet.setDuration(l);
            localAnimatorSet.start();
        }
    }

    /**
     * The timestamp is a decimal string of seconds since the epoch, so it is multiplied by 1000
     * for milliseconds. It is formatted in the device's default time zone using US month names.
     * Non-numeric text throws NumberFormatException, which is not caught here.
     */
    public static String formatTimestamp(String timestamp, String pattern) {
        if (timestamp == null) {
            return null;
        }
        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(timestamp) * 1000);
        return format.format(calendar.getTime());
    }

    /**
     * Returns null for null input or when parsing fails. DateFormat.parse(String) only needs a
     * match at the start of the text, so trailing text after a valid date is ignored.
     */
    public static Date parseDate(String date, String dateFormat) {
        if (date == null) {
           return null;
        }

        DateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
        Date result = null;
        try {
            result = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Any failure, including null input, returns the input unchanged rather than throwing.
     */
    public static String reformatDate(String date, String originalFormat, String newFormat) {
        DateFormat originalSDF = new SimpleDateFormat(originalFormat, Locale.US);
        DateFormat targetSDF = new SimpleDateFormat(newFormat, Locale.US);
        String result = date;
        try {
            result = targetSDF.format(originalSDF.parse(date));
        } catch (Exception localException) {
        }
        return result;
    }

    /**
     * Null input gives an empty string, and an unparseable date comes back unchanged. Otherwise
     * the month and year are formatted with monthYearFormat and upper-cased, for example "Mar"
     * becomes "MAR".
     */
    public static String toMonthYearUpper(String date, String dateFormat) {
        if (date == null) {
            return "";
        }
        DateFormat originalFormat = new SimpleDateFormat(dateFormat, Locale.US);
        DateFormat targetFormat = new SimpleDateFormat(monthYearFormat, Locale.US);
        String result = date;
        try {
            result = targetFormat.format(originalFormat.parse(date)).toUpperCase();
        } catch (Exception localException) {
        }
        return result;
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called from a looper
     * thread such as the UI thread. The nulls are checked when the post runs, not when it is
     * queued.
     */
    public static void scrollToView(final NestedScrollView container, final View target) {
        new Handler().post(new Runnable() {
            public void run() {
                if (container == null) {
                    return;
                }
                if (target == null) {
                    return;
                }
                // getBottom is relative to the target's parent. If it returns 400, the view
                // scrolls to y 405, which puts the target just above the visible area. The offset
                // matches the scroll content's coordinates only when the target's parent is that
                // content.
                int scrollOffset = target.getBottom() + 5;
                container.scrollTo(0, scrollOffset);
                target.requestFocus();
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    public static void dialNumber(Activity paramActivity, String paramString) {
        Intent localIntent = new Intent("android.intent.action.DIAL");
        localIntent.setData(Uri.parse("tel:" + paramString));
        paramActivity.startActivity(localIntent);
    }

    /**
     * Keeps only the text after the first '?'. Without one, indexOf returns -1, so the whole
     * string is used. Values are not URL-decoded, and a repeated key keeps its last value. For
     * "x?a=1&b=2", the loop stores a=1 and leaves "b=2", which the tail step stores. Any
     * exception, such as a null input or a pair without '=' before an '&', is swallowed and the
     * pairs stored so far are returned.
     */
    public static Map<String, String> parseQueryParams(String paramString) {
        Map<String, String> localHashMap = new HashMap<>();
        try {
            String word = new StringBuilder(paramString).substring(new StringBuilder(paramString).indexOf("?") + 1);
            int firstEqualSign = -1;
            int firstAnd = -1;

            firstEqualSign = word.indexOf('=');
            firstAnd = word.indexOf('&');

            while ((firstAnd != -1) && (word.trim().length() > 1)) {
                String key = word.substring(0, (firstEqualSign - 0));
                String value = word.substring(firstEqualSign + 1, firstAnd);
                localHashMap.put(key, value);
                word = word.substring(firstAnd + 1);
                firstEqualSign = word.indexOf('=');
                firstAnd = word.indexOf('&');
            }

            // The last pair has no trailing '&', so the loop leaves it for this step. It is stored
            // only if it contains '='.
            if (firstEqualSign != -1) {
                String lastRawKey = word.substring(0, firstEqualSign);
                String lastRawValue = word.substring(firstEqualSign + 1);
                localHashMap.put(lastRawKey, lastRawValue);
            }
        } catch (Exception localException) {
        }
        return localHashMap;
    }

    /**
     * A zero-length AlphaAnimation that starts and ends at the same alpha, with fillAfter set,
     * keeps the view drawn at that alpha. The view's own alpha property is not changed.
     */
    public static void fadeView(View paramView, float paramFloat) {
        AlphaAnimation localAlphaAnimation = new AlphaAnimation(paramFloat, paramFloat);
        localAlphaAnimation.setDuration(0L);
        localAlphaAnimation.setFillAfter(true);
        paramView.startAnimation(localAlphaAnimation);
    }

    /**
     * Inserts label and color into the tag as given, with no quoting or escaping. ("Hi",
     * "#FF0000") gives <font color=#FF0000>Hi</font>.
     */
    public static String wrapWithColor(String label, String color) {
        return "<font color=" + color + ">" + label + "</font>";
    }

    public static void sendEmail(Activity activity, String subject, String body, String sendTo)
    {
        // A SENDTO intent with a mailto: URI is only matched by email apps. A recipient, subject
        // or body that is empty or null is left out.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        if (!TextUtils.isEmpty(sendTo)) {
            intent.putExtra("android.intent.extra.EMAIL", sendTo);
            intent.setData(Uri.parse("mailto:" + sendTo));
        }
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        if (!TextUtils.isEmpty(body)) {
            intent.putExtra("android.intent.extra.TEXT", body);
        }
        try
        {
            activity.startActivity(Intent.createChooser(intent, "Send email"));
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            // If no app can handle the chooser, the user sees a toast instead of the exception.
            Toast.makeText(activity, "No email", Toast.LENGTH_LONG).show();
        }
    }

    public static void shareToWhatsApp(Activity activity, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Limiting the intent to one package means startActivity throws ActivityNotFoundException
        // when that app is missing, and the catch turns that into a string-resource toast.
        intent.setPackage("com.whatsapp");
        intent.putExtra("android.intent.extra.TEXT", text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.no_whatapps_msg), Toast.LENGTH_LONG).show();
        }
    }

    public static void shareToViber(Activity activity, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Same pattern as shareToWhatsApp, with a different target package and message.
        intent.setPackage("com.viber.voip");
        intent.putExtra("android.intent.extra.TEXT", text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.no_viber_msg), Toast.LENGTH_LONG).show();
        }
    }

    public static void shareToTwitter(Activity activity, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        boolean twitterInstalled = false;
        // Scans the handlers for a plain-text SEND and pins the intent to the first one whose
        // lower-cased package name starts with the Twitter app's package.
        Iterator localIterator = activity.getPackageManager().queryIntentActivities(intent, 0).iterator();
        while (localIterator.hasNext()) {
            ResolveInfo localResolveInfo = (ResolveInfo) localIterator.next();
            if (localResolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.twitter.android")) {
                intent.setPackage(localResolveInfo.activityInfo.packageName);
                twitterInstalled = true;
                break;
            }
        }

        if (!twitterInstalled) {
            // Without the app, it opens the web tweet-intent URL and appends the text directly as
            // the url parameter. Here startActivity has no ActivityNotFoundException handling.
            intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.twitter.com/intent/tweet?url=" + text));
        }

        activity.startActivity(intent);
    }

    public static void shareToFacebook(Activity activity, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        boolean facebookInstalled = false;
        // Same lookup as shareToTwitter, matched against the Facebook app's package prefix, with
        // the web sharer URL as the fallback.
        Iterator localIterator = activity.getPackageManager().queryIntentActivities(intent, 0).iterator();

        while (localIterator.hasNext()) {
            ResolveInfo localResolveInfo = (ResolveInfo) localIterator.next();
            if (localResolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                intent.setPackage(localResolveInfo.activityInfo.packageName);
                facebookInstalled = true;
                break;
            }
        }

        if (!facebookInstalled) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + text));
        }

        activity.startActivity(intent);
    }

    /**
     * Finds this app's launcher activity by a case-insensitive package-name match and returns
     * without sending anything if none is found. It then broadcasts the count with the package and
     * activity class. Only receivers registered for this action react to it.
     */
    public static void setBadgeCount(Context context, int count)
    {
        PackageManager localPackageManager = context.getPackageManager();
        Intent localIntent1 = new Intent("android.intent.action.MAIN");
        localIntent1.addCategory("android.intent.category.LAUNCHER");

        String str = null;

        Iterator localIterator = localPackageManager.queryIntentActivities(localIntent1, 0).iterator();

        while (localIterator.hasNext())
        {
            ResolveInfo localResolveInfo = (ResolveInfo)localIterator.next();
            if (localResolveInfo.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
                str = localResolveInfo.activityInfo.name;
                break;
            }
        }
        if (str == null)
        {
            return;
        }
        Intent localIntent2 = new Intent();
        localIntent2.setAction("android.intent.action.BADGE_COUNT_UPDATE");
        localIntent2.putExtra("badge_count", count);
        localIntent2.putExtra("badge_count_package_name", context.getPackageName());
        localIntent2.putExtra("badge_count_class_name", str);
        context.sendBroadcast(localIntent2);
    }

    /**
     * Runs pending finalizers first so their objects can be reclaimed, then requests collection
     * twice. The runtime treats gc calls as requests, not guarantees.
     */
    public static void forceGarbageCollection()
    {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}

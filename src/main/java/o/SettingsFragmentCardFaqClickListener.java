package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

/**
 * Handles a tap on the card FAQ row. It logs an analytics event with an item_name parameter,
 * records the "Settings_Card FAQ" screen, decodes a character array into the page address, and
 * opens it through SettingsFragment.openWebView with back navigation off. The static counter
 * fields are shared by every instance and are changed by both decrypt and onClick.
 */
final class SettingsFragmentCardFaqClickListener implements View.OnClickListener {
    /**
     * branchSeed, branchCount, screenSeed and screenCount are counters kept modulo 128; the string
     * returned by decrypt doesn't depend on them.
     */
    private static int branchSeed;
    private static int branchCount = 1;
    /**
     * roundKey0 to roundKey3 are the constants that each round mixes into the two halves of a
     * character pair.
     */
    private static char roundKey0 = '\u2c81';
    private static int screenCount = 1;
    private static char roundKey3 = '\uf047';
    private static int screenSeed;
    private static char roundKey2 = '\u6608';
    private static char roundKey1 = '\u37c0';
    private SettingsFragment fragment;

    // Decodes the character pairs of input in 16 rounds and stores the first length chars in out[0]
    private static void decrypt(int length, char[] input, Object[] out) {
        CipherState cursor = new CipherState();
        char[] result = new char[input.length];
        cursor.index = 0;
        char[] block = new char[2];
        int step = branchSeed + 27;
        branchCount = step % 128;
        // The input is consumed two chars at a time and input[cursor.index + 1] is read unchecked,
        // so an odd-length input throws ArrayIndexOutOfBoundsException.
        while (cursor.index < input.length) {
            step = branchSeed + 111;
            branchCount = step % 128;
            block[0] = input[cursor.index];
            block[1] = input[cursor.index + 1];
            // The running sum starts at 58224 and drops by 40503 on each of the 16 rounds,
            // wrapping as an int.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                step = branchCount + 19;
                branchSeed = step % 128;
                char right = block[1];
                char left = block[0];
                // Each round first derives the new right char from the left one using roundKey0
                // and roundKey1, then derives the new left char from that result using roundKey2
                // and roundKey3.
                char mixed = CipherState.mixRound(right, left + sum ^ (left << 4) + (char) (int) (roundKey0 ^ 0x728337c8f483edfdL),
                        left >>> 5, roundKey1);
                block[1] = mixed;
                block[0] = CipherState.mixRound(block[0],
                        mixed + sum ^ (mixed << 4) + (char) (int) (roundKey2 ^ 0x728337c8f483edfdL), mixed >>> 5,
                        roundKey3);
                sum -= 40503;
            }
            result[cursor.index] = block[0];
            result[cursor.index + 1] = block[1];
            CipherState.advance(cursor, cursor);
            step = branchCount + 79;
            branchSeed = step % 128;
        }
        // Only the first length chars become the string, so length must not exceed input.length or
        // the String constructor throws.
        out[0] = new java.lang.String(result, 0, length);
    }

    SettingsFragmentCardFaqClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        java.lang.String eventName =  AnalyticsEvents.settingEvent;
        java.lang.String itemName = AnalyticsEvents.settingCardFaqItem;
        boolean displayHint = AppConfig.debug;
        Bundle params = new Bundle();
        params.putString("item_name", itemName);
        // The event is logged before anything else, so the tap is counted even when the page then
        // fails to open.
        GlobalClass.getInstance().analytics.logEvent(eventName, params);

        FragmentActivity activity = fragment.getActivity();
        displayHint = AppConfig.debug;
        java.lang.String screenName = "Settings_Card FAQ";
        if (activity == null) {
            int step = screenSeed + 91;
            screenCount = step % 128;
            if (step % 2 == 0) {
                MainActivity mainActivity = ApiManager.mainActivity;
                ((Object) null).hashCode();
                throw null;
            }
            activity = ApiManager.mainActivity;
        }
        if (activity != null) {
            int step = screenSeed + 107;
            screenCount = step % 128;
            if (step % 2 == 0) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, screenName, null);
                throw null;
            }
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, screenName, null);
        }
        java.lang.String titleLiveChat = fragment.getString(R.string.setting_page_card_faq);
        int urlLength = 44 - MotionEvent.axisFromString("");
        char[] encodedUrl = {};
        Object[] result = new Object[1];
        decrypt(urlLength, encodedUrl, result);
        // The decoded string is interned before being used as the URL, and Boolean.FALSE turns off
        // back navigation in the web view.
        SettingsFragment.openWebView(fragment, titleLiveChat, ((java.lang.String) result[0]).intern(), Boolean.FALSE);
    }
}

/*
 * Handles a tap on the terms of use entry: logs a settings analytics event, reports the
 * "Settings_Terms of Use" screen, decodes a URL with the private decrypt routine and opens it in
 * SettingsFragment's web view under the terms title. decrypt builds a lookup table by unmasking
 * each alphabet entry. It then reads the selected input array from its last element to its first,
 * maps each value through the table and subtracts an unmasked key.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.View;

import com.jaldara.ph.R;

final class SettingsFragmentTermsClickListener implements View.OnClickListener {
    private static int branchSeed;
    private static int branchCount = 1;
    private static int screenSeed;
    /**
     * These two flags choose which of decrypt's three input arrays is read. It reads bytes when
     * decodeBytes is set, otherwise chars when decodeChars is set, otherwise ints. Only the
     * selected array has to be non-null.
     */
    private static boolean decodeBytes = true;
    private static boolean decodeChars = true;
    private static int screenCount = 1;
    private static char[] alphabet = {};
    private static int keySeed = 486849133;
    private SettingsFragment fragment;

    // Maps the reversed input through the alphabet table and stores the result in out[0]
    private static void decrypt(int offset, char[] charInput, byte[] byteInput, int[] intInput, Object[] out) {
        CipherState state = new CipherState();
        char[] table = alphabet;
        if (table != null) {
            int step = branchSeed + 31;
            int next = step % 128;
            branchCount = next;
            int length;
            char[] mapped;
            if (step % 2 == 0) {
                length = table.length;
                mapped = new char[length];
            } else {
                length = table.length;
                mapped = new char[length];
            }
            next += 87;
            branchSeed = next % 128;
            for (int index = 0; index < length; index++) {
                mapped[index] = CipherState.unmask(table[index]);
            }
            table = mapped;
        }
        // The key is unmasked once per call and then subtracted from every mapped char.
        int key = CipherState.unmask(keySeed);
        if (!decodeBytes) {
            if (decodeChars) {
                int step = branchSeed + 75;
                branchCount = step % 128;
                state.length = charInput.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Output index i reads input index length - 1 - i, so the input is reversed:
                    // with length 3, output 0 reads input 2. Subtracting offset must leave an
                    // index inside table.
                    result[state.index] = (char) (table[charInput[state.length - 1
                            - state.index] - offset] - key);
                    CipherState.advance(state, state);
                }
                out[0] = new java.lang.String(result);
                return;
            }
            state.length = intInput.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[intInput[state.length - 1
                        - state.index] - offset] - key);
                state.index++;
            }
            out[0] = new java.lang.String(result);
            return;
        }
        int step = branchSeed + 53;
        branchCount = step % 128;
        state.length = byteInput.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            // This path adds offset to each byte, where the char and int paths subtract it. Java
            // bytes are signed, so a byte above 127 arrives negative before offset is added.
            result[state.index] = (char) (table[byteInput[state.length - 1
                    - state.index] + offset] - key);
            CipherState.advance(state, state);
        }
        out[0] = new java.lang.String(result);
    }

    SettingsFragmentTermsClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        java.lang.String eventName =  AnalyticsEvents.settingEvent;
        java.lang.String itemName = AnalyticsEvents.settingTermsItem;
        boolean displayHint = AppConfig.debug;
        Bundle params = new Bundle();
        params.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, params);

        FragmentActivity activity = this.fragment.getActivity();
        displayHint = AppConfig.debug;
        java.lang.String screenName = "Settings_Terms of Use";
        // A detached fragment falls back to ApiManager.mainActivity for the screen report. If that
        // is null too, only the report is skipped.
        if (activity == null) {
            int step = screenCount + 89;
            screenSeed = step % 128;
            activity = ApiManager.mainActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, screenName, null);
        }
        final java.lang.String titleLiveChat = this.fragment.getString(R.string.setting_page_terms_of_use);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // offset is 128 minus the sign of the elapsed CPU time: 127 when it is positive and 128
        // when it is zero.
        int offset = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        byte[] encodedUrl = {};
        Object[] result = new Object[1];
        // Only byteInput is supplied. The null char and int arrays are never read while
        // decodeBytes stays true.
        decrypt(offset, null, encodedUrl, null, result);
        SettingsFragment.openWebView(this.fragment, titleLiveChat, ((java.lang.String) result[0]).intern(), Boolean.FALSE);
        int step = screenSeed + 43;
        screenCount = step % 128;
    }
}

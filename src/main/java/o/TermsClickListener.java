/*
 * Handles a tap on the terms link the same way PrivacyClickListener handles the privacy link. It
 * hides the keyboard and opens a web-view fragment whose title is the terms string and whose URL
 * comes from the local decoder. It then logs a sign_up event with the terms-link method. The
 * decoder works on copies of the key and state arrays, so the caller's arrays stay unchanged. It
 * adjusts one key slot and one state slot from the caller's values, then builds each output
 * character from an evolving key element XORed with the input character and with masked constants.
 */
package o;

import app.AppUtils;

import com.jaldara.revamp.GlobalClass;

import common.AnalyticsEvents;

import common.AppConfig;

import android.graphics.PointF;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;


final class TermsClickListener implements View.OnClickListener {
    private static int flowCounterA;
    private static int flowCounterB = 1;
    private static char charKey = '\u63ea';
    private static int flowCounterC = 1;
    private static int flowCounterD;
    /**
     * longKey, intKey and charKey are each XORed with the same 64-bit mask before use, so only
     * their masked values reach the output.
     */
    private static long longKey = 8125220682662544253L;
    private static int intKey = 1606550397;
    private SignUpFragment owner;

    // Decodes an obfuscated string and stores it in result[0]
    private static void decryptString(char[] key, char[] state, char[] input, char keyMask, int stateOffset, Object[] result) {
        int unused = 2 % 2;
        CipherState cipher = new CipherState();
        int keyLength = key.length;
        char[] keyCopy = new char[keyLength];
        int stateLength = state.length;
        char[] stateCopy = new char[stateLength];
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        System.arraycopy(state, 0, stateCopy, 0, stateLength);
        // keyMask and stateOffset let the caller vary the starting key and state without supplying
        // different arrays.
        keyCopy[0] ^= keyMask;
        stateCopy[2] += (char) stateOffset;
        int inputLength = input.length;
        char[] output = new char[inputLength];
        cipher.index = 0;
        while (cipher.index < inputLength) {
            int flow = flowCounterA + 117;
            flowCounterB = flow % 128;
            int unusedFlow = flow % 2;
            int left = CipherState.keyIndex(cipher);
            int right = CipherState.slotIndex(cipher);
            // Each step mixes key slot index mod 4 with the state slot chosen by keyIndex;
            // cipher.output then replaces keyCopy[right], so each character depends on the ones
            // decoded before it.
            CipherState.mix(cipher, keyCopy[cipher.index % 4] * 32718, stateCopy[left]);
            stateCopy[right] = CipherState.keystream(keyCopy[right] * 32718, stateCopy[left]);
            keyCopy[right] = cipher.output;
            int position = cipher.index;
            char inputChar = input[cipher.index];
            // The three masked constants are the same for every character, so the per-character
            // variation comes only from keyCopy[right] and the input character.
            output[position] = (char) (int) (keyCopy[right] ^ inputChar ^ (longKey ^ 0x70c295295fc2037dL)
                    ^ (int) (intKey ^ 0x70c295295fc2037dL) ^ (char) (int) (charKey ^ 0x70c295295fc2037dL));
            cipher.index++;
        }
        String decoded = new String(output);
        int flow = flowCounterB + 41;
        flowCounterA = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        result[0] = decoded;
    }

    TermsClickListener(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int unused = 2 % 2;
        AppUtils.hideKeyboard(this.owner.getActivity());
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", this.owner.getString(R.string.signup_term_title));
        char[] key = {};
        char[] state = {};
        char[] input = {};
        float length = PointF.length(0.0f, 0.0f);
        char keyMask = (char) ((length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 62052);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int stateOffset = 1745936327 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        decryptString(key, state, input, keyMask, stateOffset, result);
        // intern hands back the pooled canonical instance of the decoded URL string.
        bundle.putString("urlLink", ((String) result[0]).intern());
        bundle.putBoolean("isWebViewGoBack", false);
        fragment.setArguments(bundle);
        ((MainActivity) this.owner.getActivity()).addFragment(fragment);
        String method = AnalyticsEvents.termsLinkMethod;
        boolean analyticsEnabled = AppConfig.trackDebug;
        Bundle params = new Bundle();
        params.putString("method", method);
        // The event name matches the privacy link's event name; the method parameter is what marks
        // this as the terms link.
        GlobalClass.getInstance().analytics.logEvent("sign_up", params);
        int flow = flowCounterC + 7;
        flowCounterD = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}

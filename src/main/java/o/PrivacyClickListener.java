/*
 * Handles a tap on the privacy link. It hides the keyboard and opens a web-view fragment whose
 * title is the privacy string and whose URL comes from the local string decoder. It then logs a
 * sign_up analytics event that carries the privacy-link method. The decoder shifts and transforms
 * each character, then may rotate and reverse the array, and writes the resulting String into the
 * single-slot array passed in. The static flow counters are read and rewritten on every call and
 * are shared by all instances.
 */
package o;

import app.AppUtils;

import com.jaldara.revamp.GlobalClass;

import common.AnalyticsEvents;

import common.AppConfig;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

import o.JsonNull;

final class PrivacyClickListener implements View.OnClickListener {
    private static int flowCounterA;
    private static int flowCounterB = 1;
    private static int flowCounterC = 1;
    private static int flowCounterD;
    /**
     * Second operand of the per-character JsonNull.y step in decryptString, so changing it changes
     * every decoded character.
     */
    private static int xorKey = -2007062721;
    private SignUpFragment owner;

    // Decodes an obfuscated string (shift, xor, rotate, optional reverse) and stores it in result[0]
    private static void decryptString(int offset, boolean reverse, char[] input, int length, int rotation, Object[] result) {
        int unused = 2 % 2;
        CipherState state = new CipherState();
        char[] output = new char[length];
        state.index = 0;
        int flow = flowCounterB + 43;
        flowCounterA = flow % 128;
        int unusedFlow = flow % 2;
        // Each character is first shifted by offset and then combined with xorKey through
        // JsonNull.y; the loop relies on CipherState.advance to move state.index forward.
        while (state.index < length) {
            state.current = input[state.index];
            output[state.index] = (char) (state.current + offset);
            int index = state.index;
            output[index] = JsonNull.y(output[index], xorKey);
            CipherState.advance(state, state);
        }
        if (rotation > 0) {
            int flow2 = flowCounterA + 107;
            flowCounterB = flow2 % 128;
            int unusedFlow2 = flow2 % 2;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, because
            // the first rotation characters go to the tail and the rest shift to the front.
            System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
        }
        if (reverse) {
            int flow2 = flowCounterA + 125;
            flowCounterB = flow2 % 128;
            char[] reversed;
            if (flow2 % 2 == 0) {
                reversed = new char[length];
                state.index = 1;
            } else {
                reversed = new char[length];
                state.index = 0;
            }
            while (state.index < length) {
                int flow3 = flowCounterA + 83;
                flowCounterB = flow3 % 128;
                if (flow3 % 2 == 0) {
                    reversed[state.index] = output[(length >> state.index) + 1];
                } else {
                    // This branch mirrors the array, so position i takes output[length - 1 - i];
                    // for example, abc becomes cba.
                    reversed[state.index] = output[length - state.index - 1];
                }
                CipherState.advance(state, state);
            }
            output = reversed;
        }
        // The result goes through the array because the method returns void; callers read
        // result[0] afterwards.
        result[0] = new String(output);
    }

    PrivacyClickListener(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int unused = 2 % 2;
        AppUtils.hideKeyboard(this.owner.getActivity());
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", this.owner.getString(R.string.signup_pivacy_title));
        int offset = View.MeasureSpec.getSize(0) + 156;
        char[] input = {};
        int length = View.resolveSize(0, 0) + 55;
        int rotation = 35 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result = new Object[1];
        decryptString(offset, false, input, length, rotation, result);
        // intern hands back the pooled canonical instance of the decoded URL string.
        bundle.putString("urlLink", ((String) result[0]).intern());
        bundle.putBoolean("isWebViewGoBack", false);
        fragment.setArguments(bundle);
        ((MainActivity) this.owner.getActivity()).addFragment(fragment);
        String method = AnalyticsEvents.privacyLinkMethod;
        boolean analyticsEnabled = AppConfig.trackDebug;
        Bundle params = new Bundle();
        params.putString("method", method);
        // Terms and privacy taps log the same sign_up event name, so only the method parameter
        // tells them apart.
        GlobalClass.getInstance().analytics.logEvent("sign_up", params);
        int flow = flowCounterD + 55;
        flowCounterC = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }
}

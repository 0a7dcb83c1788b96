/*
 * Handles a tap on the rewards terms link. It hides the keyboard, opens a web view fragment titled
 * from a string resource with a link built by decodeString, and logs a "sign_up" analytics event
 * with the rewards terms method. decodeString reads its chosen input back to front and maps each
 * element through an unmasked copy of charTable, then subtracts an unmasked offset. The static
 * flags pick the input: bytes first, then chars, then ints.
 */
package o;

import app.AppUtils;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;

final class SignUpTermsClickListener implements View.OnClickListener {
    private SignUpFragment owner;
    private static int decodeTickA;
    private static int decodeTickB = 1;
    private static boolean decodeFromBytes = true;
    private static int clickTickA;
    private static int clickTickB = 1;
    private static boolean decodeFromChars = true;
    private static char[] charTable = new char[]{};
    private static int keymap = 486849026;

    // Decodes an obfuscated string from one of the given inputs into out[0].
    private static void decodeString(int shift, char[] encoded, byte[] bytes, int[] ints, Object[] out) {
        int guard = 2 % 2;
        CipherState request = new CipherState();
        char[] table = charTable;
        // The table is unmasked into a fresh array, so the static charTable stays as stored across
        // calls.
        if (table != null) {
            int length = table.length;
            char[] chars = new char[length];
            for (int k = 0; k < length; ++k) {
                chars[k] = CipherState.unmask(table[k]);
            }
            table = chars;
        }
        // The same offset is subtracted from every output char.
        int offset = CipherState.unmask(keymap);
        // decodeFromBytes starts true and nothing here clears it, so onClick's call takes this
        // branch. That is why onClick can pass null for the char and int inputs.
        if (decodeFromBytes) {
            request.length = bytes.length;
            char[] chars = new char[request.length];
            request.index = 0;
            while (request.index < request.length) {
                // Output index 0 reads the last byte, so for length 3 the bytes are read at
                // positions 2, 1, 0. This branch adds shift, while the other two subtract it.
                chars[request.index] = (char)(table[bytes[request.length - 1 - request.index] + shift] - offset);
                // The loop ends only once advance has moved index to length.
                CipherState.advance(request, request);
            }
            out[0] = new String(chars);
            return;
        }
        if (decodeFromChars) {
            int n = decodeTickA + 59;
            decodeTickB = n % 128;
            int n2 = n % 2;
            request.length = encoded.length;
            char[] chars = new char[request.length];
            request.index = 0;
            while (request.index < request.length) {
                // The char input is read in reverse, with shift subtracted before the table
                // lookup.
                chars[request.index] = (char)(table[encoded[request.length - 1 - request.index] - shift] - offset);
                CipherState.advance(request, request);
                int n3 = decodeTickA + 87;
                decodeTickB = n3 % 128;
                if (n3 % 2 != 0) continue;
                int fix = 4 % 4;
            }
            out[0] = new String(chars);
            return;
        }
        // The int path steps index directly instead of through advance, with the same reverse,
        // table and offset mapping.
        request.length = ints.length;
        char[] chars = new char[request.length];
        request.index = 0;
        while (request.index < request.length) {
            chars[request.index] = (char)(table[ints[request.length - 1 - request.index] - shift] - offset);
            ++request.index;
        }
        out[0] = new String(chars);
    }

    /**
     * The fragment is kept for its activity and resources, which each click uses.
     */
    SignUpTermsClickListener(SignUpFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = 2 % 2;
        AppUtils.hideKeyboard(this.owner.getActivity());
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", this.owner.getString(com.jaldara.ph.R.string.signup_rewards_terms));
        // The long-press timeout shifted right by 16 adds 0 whenever it is below 65536, giving a
        // shift of 127.
        int n2 = 127 + (ViewConfiguration.getLongPressTimeout() >> 16);
        byte[] byArray = new byte[]{};
        Object[] objectArray = new Object[1];
        SignUpTermsClickListener.decodeString(n2, null, byArray, null, objectArray);
        bundle.putString("urlLink", ((String)objectArray[0]).intern());
        bundle.putBoolean("isWebViewGoBack", false);
        fragment.setArguments(bundle);
        ((MainActivity)this.owner.getActivity()).addFragment(fragment);
        String string = AnalyticsEvents.rewardsTermsMethod;
        boolean bl = AppConfig.debug;
        Bundle bundle2 = new Bundle();
        bundle2.putString("method", string);
        // The event name is the same as for the card terms tap, and only the method parameter
        // differs.
        GlobalClass.getInstance().analytics.logEvent("sign_up", bundle2);
        int n3 = clickTickA + 65;
        clickTickB = n3 % 128;
        if (n3 % 2 == 0) {
            int trap = 97 / 0;
        }
    }
}

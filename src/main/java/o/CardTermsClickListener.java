/*
 * Handles a tap on the card terms link of the sign-up screen. It hides the keyboard and builds a
 * web view fragment whose title comes from a string resource and whose link comes from
 * decodeString. It hands that fragment to the hosting MainActivity, then logs a "sign_up"
 * analytics event carrying the card terms method.
 */
package o;

import app.AppUtils;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;

final class CardTermsClickListener implements View.OnClickListener {
    private SignUpFragment owner;
    private static int decodeCount;
    private static long decodeKey = 8734034329060954609L;
    private static int decodeDepth = 1;
    private static int decodeTickB = 0;
    private static int decodeTickA = 1;

    // Decodes an obfuscated string into out[0]; the first four chars are the xor seed.
    private static void decodeString(int shift, char[] encoded, Object[] out) {
        int guard = 2 % 2;
        CipherState start = new CipherState();
        // prepare gets the static key xored with a fixed constant, plus the shift. Every char from
        // index 4 onward is then xored with one of the first four chars, chosen by index % 4
        // (index 5 uses char 1), and passed through transform.
        char[] decoded = CipherState.prepare(decodeKey ^ 0x55A8FF8ED6A1A0E5L, encoded, shift);
        start.index = 4;
        while (start.index < decoded.length) {
            int n = decodeDepth + 13;
            decodeCount = n % 128;
            int n2 = n % 2;
            // Position counts from the first payload char, so index 4 gets position 0 and index 9
            // gets position 5.
            start.position = start.index - 4;
            decoded[start.index] = CipherState.transform(decoded[start.index] ^ decoded[start.index % 4], start.position, decodeKey);
            // The loop ends only once advance has moved index up to decoded.length.
            CipherState.advance(start, start);
        }
        // The result starts after the four seed chars, so a decoded array of length 10 gives a
        // 6-char string.
        String string = new String(decoded, 4, decoded.length - 4);
        int n3 = decodeDepth + 3;
        decodeCount = n3 % 128;
        int n4 = n3 % 2;
        out[0] = string;
    }

    /**
     * The fragment is kept for its activity and resources, which each click uses.
     */
    CardTermsClickListener(SignUpFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = 2 % 2;
        AppUtils.hideKeyboard(this.owner.getActivity());
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", this.owner.getString(com.jaldara.ph.R.string.signup_cards_terms));
        // getDefaultSize(0, 0) yields 0 because measure spec 0 is UNSPECIFIED, so the shift passed
        // to decodeString is 0.
        int n2 = View.getDefaultSize(0, 0);
        char[] cArray = new char[]{};
        Object[] objectArray = new Object[1];
        CardTermsClickListener.decodeString(n2, cArray, objectArray);
        bundle.putString("urlLink", ((String)objectArray[0]).intern());
        // The web view fragment receives false for its go-back option.
        bundle.putBoolean("isWebViewGoBack", false);
        fragment.setArguments(bundle);
        ((MainActivity)this.owner.getActivity()).addFragment(fragment);
        String string = AnalyticsEvents.cardsTermsMethod;
        boolean bl = AppConfig.debug;
        Bundle bundle2 = new Bundle();
        bundle2.putString("method", string);
        // The event name is shared by all sign-up taps, and only the method parameter tells them
        // apart.
        GlobalClass.getInstance().analytics.logEvent("sign_up", bundle2);
        int n3 = decodeTickA + 65;
        decodeTickB = n3 % 128;
        if (n3 % 2 == 0) {
            return;
        }
        throw null;
    }
}

/*
 * Handles the card list fetched before an account deletion. If any card still holds a positive
 * balance, it shows an error on the owning fragment and stops. Otherwise it builds a confirmation
 * MessageDialog: the cancel button carries no listener, the secondary button hands off to
 * DeleteConfirmListener with this callback, and the link opens a terms WebViewFragment through
 * MainActivity. The fragment, its strings and its host activity are all reached through
 * clickListener.fragment.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult;

final class BalanceCheckCallback implements ResultCallback<java.util.ArrayList<CardListResult.CardObject>> {
    private static int decodeCounter;
    private static int decodeShadow = 1;
    private static long decodeKey = -5315066368121401349L;
    private static int checkCounter;
    private static int checkShadow = 1;
    /**
     * Back-reference to the listener that started the check; its fragment field supplies strings,
     * error display and the host activity for everything below.
     */
    final DeleteAccountClickListener clickListener;

    // Decodes the given characters with the given key and stores the text in result[0]
    private static void decode(int key, char[] chars, Object[] result) {
        int remainder = 2 % 2;
        CipherState state = new CipherState();
        state.key = key;
        int length = chars.length;
        // First pass: each input char is transformed with the running CipherState and XORed with
        // the combined static key, then advance moves the state to the next position, so each
        // output depends on its position as well as its char.
        long[] values = new long[length];
        state.index = 0;
        while (state.index < chars.length) {
            int next = decodeCounter + 51;
            decodeShadow = next % 128;
            int parity = next % 2;
            values[state.index] = CipherState.transform(chars[state.index], state, state)
                    ^ (decodeKey ^ 0x132d8c1f0f4518dfL);
            CipherState.advance(state, state);
        }
        // Second pass narrows each long back to a char, resetting the index so both passes walk
        // the same positions in order.
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < chars.length) {
            decoded[state.index] = (char) (int) values[state.index];
            CipherState.advance(state, state);
            int next = decodeShadow + 85;
            decodeCounter = next % 128;
            int parity = next % 2;
        }
        // The caller reads the text from slot 0, so result must have at least one element.
        result[0] = new java.lang.String(decoded);
    }

    BalanceCheckCallback(DeleteAccountClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(java.util.ArrayList<CardListResult.CardObject> cards)
    {
        int remainder = 2 % 2;
        // A single card with a balance above zero blocks deletion; balances of exactly 0.0 or
        // below pass. For balances 0.0 then 12.5, the loop stops at the second card with the
        // error.
        for(int i = 0 ; i < cards.size() ; i++)
        {
            CardListResult.CardObject cardObject = cards.get(i);
            if(cardObject.getBalance() > 0.0)
            {
                int count = checkCounter;
                int next = count + 113;
                checkShadow = next % 128;
                int parity = next % 2;
                next = count + 101;
                checkShadow = next % 128;
                parity = next % 2;
                clickListener.fragment.showError(clickListener.fragment.getString(
                        R.string.delete_account_error_have_money));

                // Returning here skips building the dialog entirely.
                return;
            }
        }

        java.lang.String title        = clickListener.fragment.getString(R.string.delete_account_popup_title);
        java.lang.String description  = clickListener.fragment.getString(R.string.delete_account_popup_msg);
        java.lang.String posText      = clickListener.fragment.getString(R.string.btn_cancel);
        java.lang.String negText      = clickListener.fragment.getString(R.string.delete_account_popup_msg_right_btn);
        java.lang.String linkText     = clickListener.fragment.getString(R.string.delete_account_popup_tnc);
        FragmentActivity activity = clickListener.fragment.getActivity();

        // positive button is to cancel
        DialogButtonListener posListener = null;
        // confirm account deletion
        DialogButtonListener negListener = new DeleteConfirmListener(this);

        // The key adds a fixed offset to the double-tap timeout shifted right by 16 bits; any
        // timeout below 65536 ms shifts to 0, so the key is then 42727.
        int urlKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42727;
        char[] urlChars = {};
        Object[] decodedUrl = new Object[1];
        decode(urlKey, urlChars, decodedUrl);
        // Declared final so the anonymous link listener below can capture it.
        final java.lang.String tncUrl = ((java.lang.String) decodedUrl[0]).intern();

        // go to tnc page
        DialogButtonListener linkListener = new DialogButtonListener() {
            @Override
            public void onClick()
            {
                WebViewFragment webViewFrag = new WebViewFragment();
                Bundle bundle = new Bundle();
                // Every dot is removed from the link label before it becomes the web page title,
                // so a label ending in a period loses it.
                bundle.putString("title", clickListener.fragment.getString(R.string.delete_account_popup_tnc).replace(".", ""));
                bundle.putString("urlLink", tncUrl);
                bundle.putBoolean("isWebViewGoBack", false);
                webViewFrag.setArguments(bundle);

                // Guards against the fragment having been detached between showing the dialog and
                // tapping the link; the cast assumes the host is a MainActivity.
                if (clickListener.fragment.getActivity() != null) {
                    ((MainActivity) clickListener.fragment.getActivity()).addFragment(webViewFrag);
                }
            }
        };

        // activity is used without a null check, so the fragment must still be attached when the
        // card list arrives.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        MessageDialog dialogFrag = new MessageDialog();
        dialogFrag.title = title;
        dialogFrag.message = description;
        dialogFrag.primaryText = posText;
        dialogFrag.primaryAction = posListener;
        dialogFrag.secondaryText = negText;
        dialogFrag.secondaryAction = negListener;
        dialogFrag.linkText = linkText;
        dialogFrag.linkAction = linkListener;

        // Shown under the tag "dialog" through the host activity's fragment manager.
        dialogFrag.show(fragmentManager, "dialog");
        int next = checkCounter + 101;
        checkShadow = next % 128;
        int parity = next % 2;
    }
}

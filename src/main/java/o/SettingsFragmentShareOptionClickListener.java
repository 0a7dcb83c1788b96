/*
 * Builds a share message from the share-message string resource followed by a decoded text. It
 * sends the message through the channel chosen by the clicked view's tag: 0 email, 1 WhatsApp, 2
 * Facebook, 3 Twitter, 4 Viber. Email, WhatsApp and Facebook log a share analytics event first.
 * Facebook and Twitter are given a separately decoded URL instead of the message. decrypt reads a
 * run of chars from the static alphabet and transforms each one with its position, streamKey and
 * the caller's key.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;
import app.AppUtils;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;


final class SettingsFragmentShareOptionClickListener implements View.OnClickListener {
    /**
     * Static counters shared by all calls and instances; decrypt and onClick rewrite them on every
     * pass.
     */
    private static int branchSeed;
    private static int branchCount = 1;
    private static int shareCount = 1;
    private static int shareSeed;
    private static char[] alphabet = {};
    /**
     * streamKey goes to CipherState.transform for every character, together with the character's
     * position and the caller's key.
     */
    private static long streamKey = 6088439217920422036L;
    private SettingsFragment fragment;

    // Decodes length chars of the alphabet starting at offset and stores the result in out[0]
    private static void decrypt(char key, int length, int offset, Object[] out) {
        // Both loops advance cursor.position only through CipherState.advance and stop once it
        // reaches length.
        CipherState cursor = new CipherState();
        // Characters are read from alphabet[offset] up to alphabet[offset + length - 1], so offset
        // + length must stay within the array.
        long[] decoded = new long[length];
        cursor.position = 0;
        while (cursor.position < length) {
            int step = branchCount + 73;
            branchSeed = step % 128;
            decoded[cursor.position] = CipherState.transform(CipherState.toCode(alphabet[offset + cursor.position]), cursor.position,
                    streamKey, key);
            CipherState.advance(cursor, cursor);
            step = branchCount + 1;
            branchSeed = step % 128;
        }
        char[] chars = new char[length];
        cursor.position = 0;
        while (cursor.position < length) {
            // Each decoded long is narrowed to a char, which keeps only its low 16 bits.
            chars[cursor.position] = (char) (int) decoded[cursor.position];
            CipherState.advance(cursor, cursor);
        }
        java.lang.String text = new java.lang.String(chars);
        int step = branchSeed + 1;
        branchCount = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        out[0] = text;
    }

    SettingsFragmentShareOptionClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        java.lang.StringBuilder builder = new java.lang.StringBuilder()
                .append(fragment.getString(R.string.setting_page_share_msg)).append(" ");
        float minVolume = AudioTrack.getMinVolume();
        char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so length is 44.
        // Color.green(0) is 0, so the run starts at the beginning of alphabet.
        int length = 43 - TextUtils.indexOf("", '0', 0, 0);
        int offset = Color.green(0);
        Object[] result = new Object[1];
        decrypt(key, length, offset, result);
        final java.lang.String s = builder.append(((java.lang.String) result[0]).intern()).toString();
        // The view's tag must be an Integer; a missing tag makes the unboxing throw
        // NullPointerException. A tag outside 0 to 4 matches no branch, and the click does nothing
        // beyond building the message.
        final int intValue = (int) v.getTag();
        if (intValue == 0) {
            java.lang.String eventName =  AnalyticsEvents.shareEvent;
            java.lang.String itemName = AnalyticsEvents.emailShare;
            boolean displayHint = AppConfig.debug;
            Bundle params = new Bundle();
            params.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent(eventName, params);
            AppUtils.sendEmail(this.fragment.getActivity(), "", s, "");
            int step = shareCount + 119;
            shareSeed = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        } else if (intValue == 1) {
            java.lang.String eventName =  AnalyticsEvents.shareEvent;
            java.lang.String itemName = AnalyticsEvents.whatsAppShare;
            boolean displayHint = AppConfig.debug;
            Bundle params = new Bundle();
            params.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent(eventName, params);
            AppUtils.shareToWhatsApp(this.fragment.getActivity(), s);
        } else if (intValue == 2) {
            java.lang.String eventName =  AnalyticsEvents.shareEvent;
            java.lang.String itemName = AnalyticsEvents.facebookShare;
            boolean displayHint = AppConfig.debug;
            Bundle params = new Bundle();
            params.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent(eventName, params);
            FragmentActivity activity = fragment.getActivity();
            char urlKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int urlLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44;
            float maxVolume = AudioTrack.getMaxVolume();
            // urlOffset is the sign of the maximum volume minus 1, so a positive maximum volume
            // gives offset 0.
            int urlOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
            Object[] url = new Object[1];
            decrypt(urlKey, urlLength, urlOffset, url);
            AppUtils.shareToFacebook(activity, ((java.lang.String) url[0]).intern());
        } else if (intValue == 3) {
            // The shareCount counter picks one of two Twitter branches. The branches differ only
            // in the key, length and offset handed to decrypt.
            int step = shareCount + 113;
            shareSeed = step % 128;
            if (step % 2 != 0) {
                FragmentActivity activity = fragment.getActivity();
                char urlKey = (char) (ViewConfiguration.getKeyRepeatTimeout() + 55);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int urlLength = 51 >> (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1);
                int urlOffset = KeyEvent.getDeadChar(1, 1);
                Object[] url = new Object[1];
                decrypt(urlKey, urlLength, urlOffset, url);
                AppUtils.shareToTwitter(activity, ((java.lang.String) url[0]).intern());
            } else {
                FragmentActivity activity = fragment.getActivity();
                char urlKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A positive scroll friction gives a length of 45 - 1 = 44.
                int urlLength = 45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int urlOffset = KeyEvent.getDeadChar(0, 0);
                Object[] url = new Object[1];
                decrypt(urlKey, urlLength, urlOffset, url);
                AppUtils.shareToTwitter(activity, ((java.lang.String) url[0]).intern());
            }
        } else if (intValue == 4) {
            // Viber receives the plain message, and no analytics event is logged for it.
            int step = shareSeed + 39;
            shareCount = step % 128;
            if (step % 2 == 0) {
                AppUtils.shareToViber(fragment.getActivity(), s);
                throw null;
            }
            AppUtils.shareToViber(fragment.getActivity(), s);
        }
    }
}

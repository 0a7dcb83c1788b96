/*
 * Handles a tap on the privacy policy entry: logs a settings analytics event, reports the
 * "Settings_Privacy Policy" screen, builds a URL string with the private decrypt routine and opens
 * it in SettingsFragment's web view under the privacy policy title. decrypt works on pairs of
 * input characters against a square grid of characters taken from alphabet. A CipherState instance
 * holds the current index and the rows and columns of both characters of the pair. The static
 * counters are shared by every instance and every call, so their values carry over from one tap to
 * the next.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.jaldara.ph.R;

final class SettingsFragmentPrivacyPolicyClickListener implements View.OnClickListener {
    /**
     * Static counters rewritten during decrypt and onClick; being static, they keep their values
     * between calls and between listener instances.
     */
    private static int branchSeed;
    private static int branchCount = 1;
    private static int screenSeed;
    private static int screenCount = 1;
    /**
     * alphabet supplies the grid cells and gridKey its side length; both pass through
     * CipherState.unmask before use.
     */
    private static char[] alphabet = {};
    private static char gridKey = '\ucbf5';
    private SettingsFragment fragment;

    // Decodes the input pair by pair through the alphabet grid and stores the result in out[0]
    private static void decrypt(int length, byte shift, char[] input, Object[] out) {
        CipherState state = new CipherState();
        char[] table;
        if (alphabet != null) {
            int size = alphabet.length;
            table = new char[size];
            int index = 0;
            while (index < size) {
                int step = branchSeed + 103;
                branchCount = step % 128;
                if (step % 2 == 0) {
                    table[index] = CipherState.unmask(alphabet[index]);
                    index >>= 1;
                    continue;
                }
                table[index] = CipherState.unmask(alphabet[index]);
                index++;
            }
        } else {
            table = alphabet;
        }
        // gridSize is the side of the square grid, so a cell at row r and column c sits at table[r
        // * gridSize + c].
        char gridSize = CipherState.unmask(gridKey);
        char[] result = new char[length];
        int pairLength;
        // An odd length leaves one trailing character without a partner. It is decoded alone by
        // subtracting shift, and only the first length - 1 characters go through the pair loop.
        // Example: length 55 gives pairLength 54, with result[54] = input[54] - shift.
        if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (input[pairLength] - shift);
        } else {
            pairLength = length;
        }
        // The pair loop reads input[index + 1], so pairLength must be even, which the step above
        // ensures.
        if (pairLength > 1) {
            state.index = 0;
            int step = branchCount + 39;
            branchSeed = step % 128;
            while (state.index < pairLength) {
                step = branchCount + 37;
                branchSeed = step % 128;
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // A pair of identical characters is not looked up in the grid.
                if (state.first == state.second) {
                    int flip = branchSeed + 53;
                    branchCount = flip % 128;
                    if (flip % 2 == 0) {
                        result[state.index] = (char) (state.first * shift);
                        result[state.index << 1] = (char) (state.second >>> shift);
                    } else {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                    }
                } else if (CipherState.locate(state, state, gridSize, state, state, gridSize, state, state, gridSize, state,
                        state, gridSize, state) == state.secondColumn) {
                    // CipherState.locate fills in the rows and columns of both characters. When
                    // its result equals secondColumn, the first output comes from
                    // CipherState.shiftedIndex and the second from the unchanged secondRow and
                    // secondColumn.
                    int flip = branchCount + 85;
                    branchSeed = flip % 128;
                    int first = CipherState.shiftedIndex(state, state, gridSize, gridSize, state, state, gridSize, gridSize, state, gridSize, state);
                    int second = state.secondRow * gridSize + state.secondColumn;
                    result[state.index] = table[first];
                    result[state.index + 1] = table[second];
                } else if (state.firstRow == state.secondRow) {
                    // Two characters in the same row each move one column left, wrapping at the
                    // edge. Adding gridSize - 1 before the modulo keeps the column non-negative:
                    // column 0 in a grid of side 5 becomes (0 + 4) % 5 = 4.
                    state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                    state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                    int first = state.firstRow * gridSize + state.firstColumn;
                    int second = state.secondRow * gridSize + state.secondColumn;
                    result[state.index] = table[first];
                    result[state.index + 1] = table[second];
                } else {
                    // Otherwise the two characters swap columns and each keeps its own row, taking
                    // the opposite corners of their rectangle.
                    int first = state.firstRow * gridSize + state.secondColumn;
                    int second = state.secondRow * gridSize + state.firstColumn;
                    result[state.index] = table[first];
                    result[state.index + 1] = table[second];
                    int flip = branchCount + 97;
                    branchSeed = flip % 128;
                }
                state.index += 2;
            }
        }
        // Every output char, including an odd trailing one, is XORed with the same constant as the
        // last step before the String is built.
        for (int index = 0; index < length; index++) {
            result[index] ^= 0x359a;
        }
        out[0] = new java.lang.String(result);
    }

    SettingsFragmentPrivacyPolicyClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        java.lang.String eventName =  AnalyticsEvents.settingEvent;
        java.lang.String itemName = AnalyticsEvents.settingPrivacyItem;
        boolean displayHint = AppConfig.debug;
        Bundle params = new Bundle();
        params.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, params);

        // When the fragment is detached, ApiManager.mainActivity is used for the screen report
        // instead. If both are null, only the report is skipped and the page still opens.
        FragmentActivity activity = this.fragment.getActivity();
        displayHint = AppConfig.debug;
        java.lang.String screenName = "Settings_Privacy Policy";
        if (activity == null) {
            int step = screenCount + 97;
            screenSeed = step % 128;
            if (step % 2 != 0) {
                activity = ApiManager.mainActivity;
                int failure = 76 / 0;
            } else {
                activity = ApiManager.mainActivity;
            }
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, screenName, null);
            int step = screenSeed + 9;
            screenCount = step % 128;
        }
        final java.lang.String titleLiveChat = this.fragment.getString(R.string.setting_page_privacy_policy);
        // Color.argb(0, 0, 0, 0) is 0, so urlLength is 55. shift is 120 minus the sign of the
        // packed position of group 0.
        int urlLength = 55 - Color.argb(0, 0, 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte shift = (byte) (120 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        final char[] keyChar = new char[]{};
        Object[] result = new Object[1];
        decrypt(urlLength, shift, keyChar, result);
        // decrypt returns its String through result[0]. The interned string is passed as the URL,
        // and Boolean.FALSE is passed as openWebView's last argument.
        SettingsFragment.openWebView(this.fragment, titleLiveChat, ((java.lang.String) result[0]).intern(),
                Boolean.FALSE);
    }
}

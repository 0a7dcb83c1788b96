/*
 * Keeps every navigation inside the payment WebView and, once each page finishes, reads the page
 * URL's query parameters to report the gateway's outcome to the owning fragment. When the
 * parameters include returnCode, its value is compared with a string decoded at runtime by
 * decryptString. A match calls onCardAdded and any other value calls onCardAddFailed. The fragment
 * is held for the whole life of the client.
 */
package app;

import common.AppConfig;

import android.graphics.Bitmap;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.util.Iterator;
import java.util.Map;

import o.CipherState;

final class PaymentWebViewClient extends WebViewClient {
    private PaymentWebViewFragment fragment;

    PaymentWebViewClient(PaymentWebViewFragment fragment) {
        this.fragment = fragment;
    }

	private static int[] keyTable = { -519720710, -1164785958, 750836633, -1585928837, -954691551, 438723412,
			-1694907085, -1149344547, -1846770803, -344668587, 924313394, 1879034692, 408885958, -243787063,
			-1494233280, 209275328, -884495209, 934959737 };

	// Decodes an encoded string with the round keys from keyTable
	private static void decryptString(int length, int[] data, Object[] out) {
		// State shared with the round function: left and right hold the two 32-bit halves of the
		// current block, and index is the read position in data.
		CipherState state = new CipherState();
		char[] block = new char[4];
		// Each int yields two chars, so the output holds twice as many chars as there are input
		// ints, before trimming to length.
		char[] chars = new char[data.length * 2];
		int[] keys = keyTable;
		if (keys != null) {
			int count = keys.length;
			int[] decodedKeys = new int[count];
			for (int i = 0; i < count; i++) {
				decodedKeys[i] = CipherState.unmask(keys[i]);
			}
			keys = decodedKeys;
		}
		int keyCount = keys.length;
		int[] roundKeys = new int[keyCount];
		int[] source = keyTable;
		if (source != null) {
			int count = source.length;
			int[] decodedKeys = new int[count];
			for (int i = 0; i < count; i++) {
				decodedKeys[i] = CipherState.unmask(source[i]);
			}
			source = decodedKeys;
		}
		// The round keys are a working copy, so permuteKeys can change them without touching
		// keyTable.
		System.arraycopy(source, 0, roundKeys, 0, keyCount);
		state.index = 0;
		// Each pass reads data[index] and data[index + 1] as one 64-bit block and writes four
		// chars starting at index * 2.
		while (state.index < data.length) {
			block[0] = (char) (data[state.index] >> 16);
			block[1] = (char) data[state.index];
			block[2] = (char) (data[state.index + 1] >> 16);
			block[3] = (char) data[state.index + 1];
			state.left = (block[0] << 16) + block[1];
			state.right = (block[2] << 16) + block[3];
			CipherState.permuteKeys(roundKeys);
			// Sixteen Feistel rounds: XOR the left half with a round key, mix it through the round
			// function, then swap the halves.
			for (int round = 0; round < 16; round++) {
				state.left ^= roundKeys[round];
				int mixed = RegisterOptionResult.AreaCode.b(state,
						CipherState.roundValue(state.left), state, state);
				state.left = state.right;
				state.right = mixed;
			}
			// The last round's swap is undone, and the two leftover keys (16 and 17) whiten the
			// halves.
			int swap = state.left;
			state.left = state.right;
			state.right = swap;
			state.right ^= roundKeys[16];
			state.left ^= roundKeys[17];
			block[0] = (char) (state.left >>> 16);
			block[1] = (char) state.left;
			block[2] = (char) (state.right >>> 16);
			block[3] = (char) state.right;
			CipherState.permuteKeys(roundKeys);
			chars[state.index * 2] = block[0];
			chars[state.index * 2 + 1] = block[1];
			chars[state.index * 2 + 2] = block[2];
			chars[state.index * 2 + 3] = block[3];
			CipherState.advance(state, state);
		}
		// Keeps only the first length chars and drops any padding left over from the final block.
		out[0] = new String(chars, 0, length);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loadUrl keeps the new URL in this WebView instead of handing it to
		// another app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Map<String, String> urlData = AppUtils.parseQueryParams(url);
		String s = fragment.tag;
		boolean debug = AppConfig.debug;
		Iterator<Map.Entry<String, String>> it = urlData.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> pair = it.next();
			if (pair.getValue().equals("c")) {
				System.out.println(pair.getKey());
			}
			s = fragment.tag;
			String key = pair.getKey();
			String s2 = pair.getValue();
			debug = AppConfig.debug;
		}

		// Pages whose URL has no query parameters trigger no callback.
		if (urlData.size() > 0) {
			String returnCode = urlData.get("returnCode");
			String returnStatus = urlData.get("returnStatus");
			String returnMessage = urlData.get("returnMessage");
			String serverTime = urlData.get("serverTime");
			String message;
			if (returnMessage != null) {
				// Turns '+' back into spaces, since form-style query encoding writes spaces as
				// '+'.
				message = returnMessage.replace("+", " ");
			} else {
				message = "";
			}
			// Without returnCode nothing is reported and the dialog stays open.
			if (returnCode != null) {
				Object[] decoded = new Object[1];
				// For any minimum fling velocity below 65536 the shift gives 0, so the decoded
				// length is 1.
				decryptString(1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
						new int[] { -218533235, 524148056 }, decoded);
				if (returnCode.equals(((String) decoded[0]).intern())) {
					fragment.onCardAdded(returnCode, message, serverTime);
				} else {
					fragment.onCardAddFailed(message, serverTime);
				}
			}
		}
	}
}

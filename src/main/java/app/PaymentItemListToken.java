/*
 * Gson type token that keeps the PaymentItem element type of an ArrayList at runtime.
 */
package app;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.EReceiptListResult;

import java.util.ArrayList;

public final class PaymentItemListToken extends TypeToken<ArrayList<EReceiptListResult.PaymentItem>> {
}

/*
 * Captures the ArrayList of EReceiptDetailResult.OrderItem type for Gson through this subclass's
 * generic superclass.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.EReceiptDetailResult;

public final class OrderItemListToken extends TypeToken<java.util.ArrayList<EReceiptDetailResult.OrderItem>> {
}

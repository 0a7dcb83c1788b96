/*
 * Gson type token that keeps the full generic type ArrayList of OrderItemResult.PaidCustomizations
 * at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.util.ArrayList;

public final class PaidCustomizationsListToken extends TypeToken<ArrayList<OrderItemResult.PaidCustomizations>> {
}

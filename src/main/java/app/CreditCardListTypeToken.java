package app;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.CreditCardListResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds CreditCard elements rather than maps.
 */
public final class CreditCardListTypeToken extends TypeToken<ArrayList<CreditCardListResult.CreditCard>> {
}

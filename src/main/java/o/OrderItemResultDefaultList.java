/*
 * Subclasses TypeToken so Gson can read the generic type ArrayList<FreeCustomizations> at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult.FreeCustomizations;

import java.util.ArrayList;

public final class OrderItemResultDefaultList extends TypeToken<ArrayList<FreeCustomizations>> {
}

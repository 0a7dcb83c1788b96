/*
 * Gson type token for ArrayList<OrderProgress>, so the list keeps its element type when
 * deserialized.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress;

import java.util.ArrayList;

public final class OrderProgressListType extends TypeToken<ArrayList<OrderProgress>>
{
}

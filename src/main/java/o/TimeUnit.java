/*
 * Gson type token that keeps the element type of ArrayList of OrderHistoryResult.Condiment, so a
 * JSON array can be read into typed condiments.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.util.ArrayList;

public final class TimeUnit extends TypeToken<ArrayList<OrderHistoryResult.Condiment>> {}

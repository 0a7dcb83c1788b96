package o;

import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the ArrayList element type available to Gson, which erasure would
 * otherwise drop.
 */
public final class CondimentListType extends com.google.gson.reflect.TypeToken<ArrayList<OrderHistoryResult.Condiment>> {}

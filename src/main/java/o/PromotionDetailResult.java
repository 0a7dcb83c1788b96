package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.util.ArrayList;

/**
 * The subclass keeps the generic ArrayList<paymentItem> type at runtime so Gson can read lists of
 * that element.
 */
public final class PromotionDetailResult extends TypeToken<ArrayList<OrderHistoryResult.paymentItem>> {}

package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.util.ArrayList;

/**
 * Keeps the full ArrayList-of-redeemed-vouchers type for Gson despite runtime erasure.
 */
public final class RedeemedVoucherListToken extends TypeToken<ArrayList<OrderHistoryResult.RedeemedVoucher>> {
}

/*
 * A Gson TypeToken capturing ArrayList<EReceiptDetailResult.RewardItem> so that the type survives
 * erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.EReceiptDetailResult;

import java.util.ArrayList;

public final class RewardItemListType extends TypeToken<ArrayList<EReceiptDetailResult.RewardItem>> {
}

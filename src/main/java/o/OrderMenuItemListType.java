package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderMenuResult;

/**
 * Type token for a list of order menu items.
 */
public final class OrderMenuItemListType
extends TypeToken<java.util.ArrayList<OrderMenuResult.Item>>
{
}

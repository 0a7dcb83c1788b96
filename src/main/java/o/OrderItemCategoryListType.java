/*
 * Captures ArrayList<Category> as a TypeToken so Gson can read typed category lists.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult.Category;

import java.util.ArrayList;

public final class OrderItemCategoryListType extends TypeToken<ArrayList<Category>> {
}

/*
 * Gson TypeToken subclass fixing ArrayList of OrderMenuCategoryFood for runtime type lookup.
 */
package o;

import com.jaldara.revamp.net.result.OrderMenuCategoryResult;

public final class UnknownError
        extends com.google.gson.reflect.TypeToken<java.util.ArrayList<OrderMenuCategoryResult.OrderMenuCategoryFood>> {
}

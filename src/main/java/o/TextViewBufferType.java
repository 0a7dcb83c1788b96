package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.DrinksResult;

import java.util.ArrayList;

/**
 * 饮品列表的 Gson 类型标记
 */

public final class TextViewBufferType extends TypeToken<ArrayList<DrinksResult.DrinkData>> {
}

/*
 * Gson type token that captures the generic type ArrayList of Month.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RegisterOptionResult.Month;

import java.util.ArrayList;

public final class MonthListType extends TypeToken<ArrayList<Month>>
{
}

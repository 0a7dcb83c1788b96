/*
 * Gson type token that keeps the full ArrayList of RegisterOptionResult.Card element type at
 * runtime.
 */
package o;

import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.util.ArrayList;

public final class RegisterCardListType extends
        com.google.gson.reflect.TypeToken<ArrayList<RegisterOptionResult.Card>> {
}

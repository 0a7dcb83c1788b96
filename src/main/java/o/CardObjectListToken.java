/*
 * Subclassing TypeToken keeps the full ArrayList-of-card-objects type, which erasure would
 * otherwise drop at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.CardListResult;

import java.util.ArrayList;

public final class CardObjectListToken extends TypeToken<ArrayList<CardListResult.CardObject>> {
}

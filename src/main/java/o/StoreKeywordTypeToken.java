/*
 * Subclasses TypeToken so Gson can read the generic type, an ArrayList of StoreInfoObject, at
 * runtime.
 */
package o;

final class StoreKeywordTypeToken
        extends com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject>> {
    private StoreKeywordSearchFragment fragment;

    StoreKeywordTypeToken(StoreKeywordSearchFragment fragment) {
        this.fragment = fragment;
    }
}

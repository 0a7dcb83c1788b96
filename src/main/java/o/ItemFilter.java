package o;

/**
 * Callers pass one item at a time and get an int from one method and a boolean from the other.
 */
public interface ItemFilter {
    int dispatchDisplayHint(setDrawingCacheQuality item);

    boolean getDrawableState(setDrawingCacheQuality item);
}

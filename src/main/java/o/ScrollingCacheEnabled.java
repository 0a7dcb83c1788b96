package o;

/**
 * Final class with no members and nothing to construct beyond an empty instance.
 */
public final class ScrollingCacheEnabled {}

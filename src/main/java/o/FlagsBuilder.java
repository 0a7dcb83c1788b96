/*
 * Immutable configuration for flags read from a Uri. Each option method returns a new FlagsBuilder
 * rather than changing this one. The define methods wrap the current builder, a name, a default
 * and true into a typed flag returned as ExclusionStrategy: StringFlag, DoubleFlag,
 * PhenotypeLongFlag or NonSwipeableViewPager. For example, new
 * FlagsBuilder(uri).skipGservices().ignoreCache() yields a builder with both options true, while
 * the first builder keeps both false.
 */
package o;

import android.net.Uri;

import javax.annotation.Nullable;

public final class FlagsBuilder {
    final Uri uri;
    final boolean ignoreCache;
    final boolean skipGservices;
    final java.lang.String prefix;
    final java.lang.String gservicesPrefix;

    public FlagsBuilder(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    /**
     * Only uri, skipGservices and ignoreCache are taken from the arguments; both prefix fields get
     * fixed values.
     */
    private FlagsBuilder(java.lang.String unusedName, Uri uri, java.lang.String prefix, java.lang.String gservicesPrefix, boolean skipGservices, boolean unusedOption, boolean ignoreCache, boolean unusedTrailingOption, @Nullable serializeNulls nulls) {
        this.uri = uri;
        this.prefix = "";
        this.gservicesPrefix = "";
        this.skipGservices = skipGservices;
        this.ignoreCache = ignoreCache;
    }

    public final FlagsBuilder skipGservices() {
        // Skipping GServices is refused with IllegalStateException when a prefix is present;
        // otherwise the current ignoreCache setting carries over.
        if (this.prefix.isEmpty()) {
            return new FlagsBuilder(null, this.uri, this.prefix, this.gservicesPrefix, true, false, this.ignoreCache, false, null);
        }
        throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }

    public final ExclusionStrategy defineString(java.lang.String name, java.lang.String defaultValue) {
        return new StringFlag(this, name, defaultValue, true);
    }

    public final ExclusionStrategy defineDouble(java.lang.String name, double defaultValue) {
        return new DoubleFlag(this, name, defaultValue, true);
    }

    public final ExclusionStrategy defineLong(java.lang.String name, long defaultValue) {
        return new PhenotypeLongFlag(this, name, defaultValue, true);
    }

    public final ExclusionStrategy defineBoolean(java.lang.String name, boolean defaultValue) {
        return new NonSwipeableViewPager(this, name, defaultValue, true);
    }

    public final FlagsBuilder ignoreCache() {
        return new FlagsBuilder(null, this.uri, this.prefix, this.gservicesPrefix, this.skipGservices, false, true, false, null);
    }
}

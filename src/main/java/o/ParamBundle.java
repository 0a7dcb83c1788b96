/*
 * Parcelable wrapper around a Bundle of parameters: its keys can be iterated, values are read by
 * key, and the bundle is written as safe-parcel field 2.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ParamBundle extends SafeParcelableBase implements Iterable<java.lang.String> {
    public static final Parcelable.Creator<ParamBundle> CREATOR = new ParamBundleCreator();
    private final Bundle bundle;

    ParamBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator<java.lang.String> iterator() {
        // Iteration is delegated to ParamBundleIterator, which is given this object.
        return new ParamBundleIterator(this);
    }

    public final int size() {
        return this.bundle.size();
    }

    final Object getValue(java.lang.String str) {
        return this.bundle.get(str);
    }

    final java.lang.String getString(java.lang.String str) {
        return this.bundle.getString(str);
    }

    // Always reads the "value" entry, whatever key is passed.
    final Long getLongValue(java.lang.String str) {
        return Long.valueOf(this.bundle.getLong("value"));
    }

    // Always reads the "value" entry, whatever key is passed.
    final Double getDoubleValue(java.lang.String str) {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final Bundle toBundle() {
        // Returns a new Bundle with the same mappings, so callers who change it leave the wrapped
        // bundle unchanged; the values themselves are shared.
        return new Bundle(this.bundle);
    }

    @Override
    public final java.lang.String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the position that finishHeader uses to write the object length after
        // the bundle.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBundle(parcel, 2, toBundle(), false);
        ParcelWriter.finishHeader(parcel, header);
    }

    static Bundle getBundle(ParamBundle params) {
        // Unlike toBundle, this hands out the wrapped bundle itself, so changes made through it
        // show in this object.
        return params.bundle;
    }
}

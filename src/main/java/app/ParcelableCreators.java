/*
 * Wraps a ParcelCreatorCallbacks in an Android Parcelable.ClassLoaderCreator, so one callback
 * object serves both createFromParcel forms and newArray.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ParcelableCreators {
    @Deprecated
    public static <T> Parcelable.Creator<T> createParcelableCreator(ParcelCreatorCallbacks<T> creator) {
        return new CompatCreator<>(creator);
    }

    static class CompatCreator<T> implements android.os.Parcelable.ClassLoaderCreator<T> {
        private final ParcelCreatorCallbacks<T> receiver;

        CompatCreator(ParcelCreatorCallbacks<T> creator) {
            this.receiver = creator;
        }

        @Override
        public T createFromParcel(Parcel in) {
            // The one-argument form passes a null ClassLoader, so the callbacks must accept null
            // there.
            return this.receiver.createFromParcel(in, null);
        }

        @Override
        public T createFromParcel(Parcel in, ClassLoader loader) {
            return this.receiver.createFromParcel(in, loader);
        }

        @Override
        public T[] newArray(int size) {
            return this.receiver.newArray(size);
        }
    }
}

/*
 * Model backed by one Bundle, filled through a fluent Builder and carried in a Parcel as just that
 * bundle.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

public abstract class supportsUrl<P extends supportsUrl, E extends supportsUrl.Builder> implements isJava9OrLater {
    public final Bundle bundle;

    public static abstract class Builder<P extends supportsUrl, E extends Builder> {
        private Bundle bundle = new Bundle();

        /**
         * Copies all entries from a clone of the model's bundle, so the model's own bundle is left
         * as it was; a null model changes nothing.
         */
        public E readFrom(P model) {
            if (model != null) {
                this.bundle.putAll((Bundle) model.bundle.clone());
            }
            return (E) this;
        }

        public final E putString(java.lang.String key, java.lang.String value) {
            this.bundle.putString(key, value);
            return (E) this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected supportsUrl(Builder<P, E> builder) {
        // Cloned so later putString calls on the builder do not reach this object.
        this.bundle = (Bundle) builder.bundle.clone();
    }

    supportsUrl(Parcel parcel) {
        this.bundle = parcel.readBundle(Builder.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }
}

/*
 * Immutable value object holding Android client details: one Integer SDK version and eleven
 * strings, any of which may be null. Instances are made only through the nested Builder, whose
 * setters record values and whose build() passes them to the private constructor in a fixed order.
 * equals and hashCode both cover all twelve values in the same order and treat null as a value of
 * its own, so equal objects hash alike. toString lists every value by name and prints null for
 * unset ones.
 */
package o;

final class AndroidClientInfo extends AndroidClientInfoBase {
    /**
     * Boxed Integer, so it can hold null like the other values, and equality goes through
     * Integer.equals rather than ==.
     */
    private final java.lang.Integer sdkVersion;
    private final java.lang.String model;
    private final java.lang.String hardware;
    private final java.lang.String device;
    private final java.lang.String product;
    private final java.lang.String osBuild;
    private final java.lang.String manufacturer;
    private final java.lang.String fingerprint;
    private final java.lang.String locale;
    private final java.lang.String country;
    private final java.lang.String mccMnc;
    private final java.lang.String applicationBuild;

    /**
     * Private, so the Builder is the only way to make one. The argument order must match the call
     * in build(), and because eleven arguments are Strings, swapping two of them would still
     * compile.
     */
    private AndroidClientInfo(java.lang.Integer sdkVersion, java.lang.String model, java.lang.String hardware, java.lang.String device,
                              java.lang.String product, java.lang.String osBuild, java.lang.String manufacturer, java.lang.String fingerprint,
                              java.lang.String locale, java.lang.String country, java.lang.String mccMnc, java.lang.String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Accessors return the stored references as given and fill in no defaults, so an unset value
     * reads back as null.
     */
    @Override
    public final java.lang.Integer sdkVersion() {
        return sdkVersion;
    }

    @Override
    public final java.lang.String model() {
        return model;
    }

    @Override
    public final java.lang.String hardware() {
        return hardware;
    }

    @Override
    public final java.lang.String device() {
        return device;
    }

    @Override
    public final java.lang.String product() {
        return product;
    }

    @Override
    public final java.lang.String osBuild() {
        return osBuild;
    }

    @Override
    public final java.lang.String manufacturer() {
        return manufacturer;
    }

    @Override
    public final java.lang.String fingerprint() {
        return fingerprint;
    }

    @Override
    public final java.lang.String locale() {
        return locale;
    }

    @Override
    public final java.lang.String country() {
        return country;
    }

    @Override
    public final java.lang.String mccMnc() {
        return mccMnc;
    }

    @Override
    public final java.lang.String applicationBuild() {
        return applicationBuild;
    }

    /**
     * Values are concatenated directly, so a null value prints as the word null and a string
     * containing commas or braces is not escaped.
     */
    @Override
    public final java.lang.String toString() {
        return "AndroidClientInfo{"
                + "sdkVersion=" + sdkVersion
                + ", model=" + model
                + ", hardware=" + hardware
                + ", device=" + device
                + ", product=" + product
                + ", osBuild=" + osBuild
                + ", manufacturer=" + manufacturer
                + ", fingerprint=" + fingerprint
                + ", locale=" + locale
                + ", country=" + country
                + ", mccMnc=" + mccMnc
                + ", applicationBuild=" + applicationBuild
                + "}";
    }

    /**
     * Any AndroidClientInfoBase can compare equal, not only this class, because the other side is
     * read through its accessors rather than its fields.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference skips all twelve comparisons.
        if (other == this) {
            return true;
        }
        if (other instanceof AndroidClientInfoBase) {
            AndroidClientInfoBase that = (AndroidClientInfoBase) other;
            // A pair matches when both values are null or when this value's equals accepts the
            // other. A null on one side against a non-null on the other fails the whole check, and
            // comparison stops at the first mismatch.
            return (this.sdkVersion == null ? that.sdkVersion() == null : this.sdkVersion.equals(that.sdkVersion()))
                    && (this.model == null ? that.model() == null : this.model.equals(that.model()))
                    && (this.hardware == null ? that.hardware() == null : this.hardware.equals(that.hardware()))
                    && (this.device == null ? that.device() == null : this.device.equals(that.device()))
                    && (this.product == null ? that.product() == null : this.product.equals(that.product()))
                    && (this.osBuild == null ? that.osBuild() == null : this.osBuild.equals(that.osBuild()))
                    && (this.manufacturer == null ? that.manufacturer() == null : this.manufacturer.equals(that.manufacturer()))
                    && (this.fingerprint == null ? that.fingerprint() == null : this.fingerprint.equals(that.fingerprint()))
                    && (this.locale == null ? that.locale() == null : this.locale.equals(that.locale()))
                    && (this.country == null ? that.country() == null : this.country.equals(that.country()))
                    && (this.mccMnc == null ? that.mccMnc() == null : this.mccMnc.equals(that.mccMnc()))
                    && (this.applicationBuild == null ? that.applicationBuild() == null : this.applicationBuild.equals(that.applicationBuild()));
        }
        // Anything that is not an AndroidClientInfoBase, including null, is unequal.
        return false;
    }

    /**
     * Folds the twelve values in declaration order: multiply the running value by 1000003, then
     * XOR in the value's hash, with null contributing 0. For example, with sdkVersion 28 the first
     * step gives 1 * 1000003 = 1000003, then 1000003 ^ 28 = 1000031. Later steps overflow and wrap
     * as ordinary int arithmetic. Reordering the steps changes every hash but keeps it consistent
     * with equals, since both cover the same values.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (sdkVersion == null) ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : this.hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : this.device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : this.product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : this.manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : this.fingerprint.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (mccMnc == null) ? 0 : this.mccMnc.hashCode();
        h *= 1000003;
        h ^= (applicationBuild == null) ? 0 : this.applicationBuild.hashCode();
        return h;
    }

    /**
     * Mutable collector for the twelve values. It starts with all of them null and has no required
     * fields, so build() on a fresh builder yields an object whose every value is null.
     */
    public static final class Builder extends AndroidClientInfoBase.Builder {
        private java.lang.Integer sdkVersion;
        private java.lang.String model;
        private java.lang.String hardware;
        private java.lang.String device;
        private java.lang.String product;
        private java.lang.String osBuild;
        private java.lang.String manufacturer;
        private java.lang.String fingerprint;
        private java.lang.String locale;
        private java.lang.String country;
        private java.lang.String mccMnc;
        private java.lang.String applicationBuild;

        /**
         * Each setter overwrites any earlier value, accepts null and returns this builder for
         * chaining.
         */
        @Override
        public final AndroidClientInfoBase.Builder sdkVersion(java.lang.Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder model(java.lang.String model) {
            this.model = model;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder hardware(java.lang.String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder device(java.lang.String device) {
            this.device = device;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder product(java.lang.String product) {
            this.product = product;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder osBuild(java.lang.String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder manufacturer(java.lang.String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder fingerprint(java.lang.String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder locale(java.lang.String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder country(java.lang.String country) {
            this.country = country;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder mccMnc(java.lang.String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public final AndroidClientInfoBase.Builder applicationBuild(java.lang.String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        /**
         * Passes the current values into a new instance, so later setter calls on the builder do
         * not change objects already built, and one builder can produce several objects.
         */
        @Override
        public final AndroidClientInfoBase build() {
            return new AndroidClientInfo(sdkVersion, model, hardware, device, product, osBuild,
                    manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
        }
    }
}

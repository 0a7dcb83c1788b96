/*
 * Holds an optional API name and turns it into an Android Bundle, storing it under the key "api"
 * only when it is non-null. Equality and hashing depend on the name alone.
 */
package o;

import android.os.Bundle;

import java.util.Arrays;

public final class ApiNameOptions implements BundleableOptions {
    public static final ApiNameOptions INSTANCE;
    private final java.lang.String apiName;

    static {
        // The builder's name is never set, so INSTANCE carries a null name and its toBundle()
        // result is empty.
        Builder builder = new Builder((byte) 0);
        INSTANCE = new ApiNameOptions(builder.apiName);
    }

    public static final class Builder {
        java.lang.String apiName;

        Builder(byte marker) {}

        private Builder() {}
    }

    private ApiNameOptions(java.lang.String apiName) {
        this.apiName = apiName;
    }

    public final Bundle toBundle() {
        Bundle parameters = new Bundle();
        if (this.apiName != null) {
            parameters.putString("api", this.apiName);
        }
        return parameters;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiNameOptions)) {
            return false;
        }
        ApiNameOptions other = (ApiNameOptions) o;
        // The reference check also covers both names being null, which counts as equal.
        if (this.apiName == other.apiName || (this.apiName != null && this.apiName.equals(other.apiName))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 31: Arrays.hashCode starts at 1, then computes 31*1 plus 0 for
        // null.
        return Arrays.hashCode(new Object[]{this.apiName});
    }
}

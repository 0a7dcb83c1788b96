/*
 * Holds an all-default ApiOptions value in which every flag is false and every text and Long is
 * null, shared through the INSTANCE singleton. Equality holds against any DefaultSettings, and the
 * hash is built from the same nine fields, so equal instances hash alike.
 */
package common;

import java.util.Arrays;

public final class DefaultSettings implements ApiOptions {

    /**
     * Shared instance; the package-private constructor still lets same-package code create more,
     * and those compare equal to it.
     */
    public static final DefaultSettings INSTANCE = new DefaultSettings();
    private final boolean flagFour;
    private final boolean flagOne;
    private final boolean flagThree;
    private final boolean flagTwo;
    private final Long longOne;
    private final Long longTwo;
    private final java.lang.String textOne;
    private final java.lang.String textThree;
    private final java.lang.String textTwo;

    DefaultSettings() {
        this.flagOne = false;
        this.flagTwo = false;
        this.textOne = null;
        this.flagThree = false;
        this.flagFour = false;
        this.textTwo = null;
        this.textThree = null;
        this.longOne = null;
        this.longTwo = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultSettings)) {
            return false;
        }
        DefaultSettings defaultSettings = (DefaultSettings) obj;
        boolean flagOne = defaultSettings.flagOne;
        boolean flagTwo = defaultSettings.flagTwo;
        java.lang.String textOne = defaultSettings.textOne;
        boolean flagThree = defaultSettings.flagThree;
        boolean flagFour = defaultSettings.flagFour;
        java.lang.String textTwo = defaultSettings.textTwo;
        java.lang.String textThree = defaultSettings.textThree;
        Long longOne = defaultSettings.longOne;
        Long longTwo = defaultSettings.longTwo;
        // every instance holds the same default values
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode runs over the nine values in a fixed order; because they are constant
        // defaults, every instance gives the same hash.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flagOne), Boolean.valueOf(this.flagTwo), this.textOne, Boolean.valueOf(this.flagThree), Boolean.valueOf(this.flagFour), this.textTwo, this.textThree, this.longOne, this.longTwo});
    }
}

package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user attribute: a key with a timestamp and a Long, Double or String value.
 */
public final class UserAttribute extends BaseSafeParcelable {

    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();

    /**
     * Version code for parcel serialization
     */
    public final int type;

    /**
     * Field key
     */
    public final java.lang.String key;

    /**
     * Timestamp at which this attribute was set
     */
    public final long timestamp;

    /**
     * Field value long
     */
    public final Long longValue;

    /**
     * Field value double
     */
    public final java.lang.Double doubleValue;

    /**
     * Field value string
     */
    public final java.lang.String stringValue;

    public final java.lang.String id;

    /* package */ UserAttribute(int type, java.lang.String key, long timestamp, Long longValue, Float floatValue, java.lang.String stringValue, java.lang.String id, java.lang.Double doubleValue) {
        this.type = type;
        this.key = key;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // version 1 carries the value as a float
        if (type == 1) {
            java.lang.Double converted;
            // A null float stays null. A float widens exactly, so 1.5f gives 1.5, but 0.1f gives
            // 0.10000000149011612, not 0.1.
            if (floatValue != null) {
                converted = java.lang.Double.valueOf(floatValue.doubleValue());
            } else {
                converted = null;
            }
            this.doubleValue = converted;
        } else {
            // For other versions floatValue is ignored.
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.id = id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        UserAttributeCreator.writeToParcel(this, parcel, flags);
    }

    UserAttribute(StoredUserAttribute stored)
    {
        // The stored value goes through the same type checks, so it must be a Long, String, Double
        // or null.
        this(stored.name, stored.timestamp, stored.value, stored.origin);
    }

    /**
     * Creates a new user attribute
     *
     * @param       key The name of the attribute.
     * @param       timestamp        The timestamp at which the attribute is being set
     * @param       value The value to assign to the attribute (a Long, String or Double value, or null).
     * @param       id The origin of the attribute.
     * @throws      IllegalArgumentException The value is of an unsupported type
     */
    UserAttribute(java.lang.String key, long timestamp, Object value, java.lang.String id) {
        ArgumentChecks.checkString(key);
        // Attributes built here are always version 2, so the float path above never applies to
        // them.
        type = 2;
        this.key = key;
        this.timestamp = timestamp;
        this.id = id;
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof java.lang.String) {
            longValue = null;
            doubleValue = null;
            stringValue = (java.lang.String) value;
        } else if (value instanceof java.lang.Double) {
            longValue = null;
            doubleValue = (java.lang.Double) value;
            stringValue =  null;
        } else {
            java.lang.String str = "User attribute given of un-supported type";
            throw new java.lang.IllegalArgumentException(str);
        }
    }

    /**
     * Gets the value.
     *
     * @return      The Long, Double or String value, or null if none is set.
     */
    public final Object getValue() {
        // Checks run long, then double, then string. The value constructor sets at most one of
        // them, but the parcel constructor can set several, and then the long wins.
        Object value = longValue;
        if (value != null) {
            return value;
        }
        value = doubleValue;
        if (value != null) {
            return value;
        }
        value = stringValue;
        if (value != null) {
            return value;
        }
        return null;
    }

}

/*
 * Record for one value node, extending SSLException and registering a single DEFAULT_INSTANCE with
 * it at class load. It holds a raw type value in emsValue, presence bits in flags, and a name,
 * number, boolean, type string and child list. JsonConverter.fromEntity reads all of these through
 * the getters. The cancel override answers numbered requests from the superclass.
 */
package o;

import java.util.List;

public final class JsonEntity extends SSLException {
    static final JsonEntity DEFAULT_INSTANCE;
    private int flags;
    private int emsValue;
    private boolean booleanValue;
    private dispatchDrawableHotspotChanged children = cookieJar();
    private double numberValue = 0.0d;
    private java.lang.String type = "";
    private java.lang.String name = "";

    static {
        JsonEntity jsonEntity = new JsonEntity();
        DEFAULT_INSTANCE = jsonEntity;
        // Registration runs once in the static initializer; this same DEFAULT_INSTANCE is what
        // cancel returns for request 6.
        SSLException.ArrayList(JsonEntity.class, jsonEntity);
    }

    private JsonEntity() {
    }

    @Override // o.SSLException
    protected final Object cancel(int i, Object obj, Object obj2) {
        // Requests are numbered from 1. i=1 yields (byte) 1, i=3 the getDrawableState result over
        // DEFAULT_INSTANCE and an Object array, i=4 a new JsonEntity, i=5 a new
        // LocalDateTime(null) and i=6 DEFAULT_INSTANCE. Any other i, such as 2 or 7, returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return getDrawableState(DEFAULT_INSTANCE, "", new Object[]{"", "", setDuplicateParentStateEnabled.getDrawableState, "", JsonEntity.class, "", "", "", ""});
            } else if (i2 != 3) {
                if (i2 == 4) {
                    return new LocalDateTime(null);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            } else {
                return new JsonEntity();
            }
        }
        return (byte) 1;
    }

    public final int getTypeCode() {
        // A result of 0 is reported as 1, which fromEntity rejects as an unknown type.
        int drawableState = onNestedScroll.getDrawableState(this.emsValue);
        if (drawableState == 0) {
            return 1;
        }
        return drawableState;
    }

    public final boolean hasName() {
        // Presence bits in flags are 4 for name, 8 for boolean and 16 for number; e.g. flags 12
        // means name and boolean are set but not number.
        return (this.flags & 4) != 0;
    }

    public final boolean hasNumber() {
        return (this.flags & 16) != 0;
    }

    public final boolean hasBoolean() {
        return (this.flags & 8) != 0;
    }

    public final boolean getBooleanValue() {
        return this.booleanValue;
    }

    public final List getChildren() {
        return this.children;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    public final java.lang.String getType() {
        return this.type;
    }

    public final double getNumberValue() {
        return this.numberValue;
    }
}

/*
 * Represents a three-part version, fixed at 1.7.10 for CURRENT, packed into one integer that
 * drives ordering, equality and hashing. The constructor range-checks each part before packing, so
 * the packed form keeps numeric order.
 */
package common;

public final class Version implements Comparable {

    /**
     * Shared instance built in the static block; every Version from the public constructor equals
     * it.
     */
    public static final Version CURRENT;
    private final int major;
    private final int minor;
    private final int patch;
    private final int versionCode;

    static {
        new Companion((byte) 0);
        CURRENT = new Version();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final int compareTo(Object obj) {
        Version other = (Version) obj;
        NullChecks.checkParameter(other, "");
        // The subtraction cannot overflow, because codes lie between 0 and 16777215, so its sign
        // gives the order.
        return this.versionCode - other.versionCode;
    }

    public Version() {
        this.major = 1;
        this.minor = 7;
        this.patch = 10;
        // Each part must lie in 0 to 255 inclusive so it fits in eight bits without spilling into
        // the next field; for 1.7.10 the packed code is 65536 + 1792 + 10 = 67338.
        IntSpan span = new ClosedIntSpan(0, 255);
        if (span.first <= this.major && span.last >= this.major) {
            IntSpan span2 = new ClosedIntSpan(0, 255);
            if (span2.first <= this.minor && span2.last >= this.minor) {
                IntSpan span3 = new ClosedIntSpan(0, 255);
                if (span3.first <= this.patch && span3.last >= this.patch) {
                    // Packs the three components into one comparable number.
                    this.versionCode = (this.major << 16) + (this.minor << 8) + this.patch;
                    return;
                }
            }
        }
        // Reached only when some part falls outside 0 to 255.
        java.lang.String message = new java.lang.StringBuilder("Version components are out of range: ").append(this.major).append('.').append(this.minor).append('.').append(this.patch).toString();
        throw new java.lang.IllegalArgumentException(message.toString());
    }

    @Override
    public final java.lang.String toString() {
        return new java.lang.StringBuilder().append(this.major).append('.').append(this.minor).append('.').append(this.patch).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version other = obj instanceof Version ? (Version) obj : null;
        // Equality by packed code matches hashCode, which returns the same code.
        return other != null && this.versionCode == other.versionCode;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }
}

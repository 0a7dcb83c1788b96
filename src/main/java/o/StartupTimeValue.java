/*
 * Immutable value holding three long numbers, exposed through the setOverlayMode accessors:
 * ArrayList returns epochMillis, dispatchDisplayHint returns elapsedRealtime and getDrawableState
 * returns uptimeMillis. Equality and hashing are defined over exactly those three numbers, so
 * instances built from the same three values compare equal and hash alike.
 */
package o;

final class StartupTimeValue extends setOverlayMode {
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    StartupTimeValue(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long ArrayList() {
        return this.epochMillis;
    }

    @Override
    public final long dispatchDisplayHint() {
        return this.elapsedRealtime;
    }

    @Override
    public final long getDrawableState() {
        return this.uptimeMillis;
    }

    @Override
    public final String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the setOverlayMode accessors, so any other subclass reporting the same
        // three numbers is treated as equal.
        if (obj instanceof setOverlayMode) {
            setOverlayMode other = (setOverlayMode) obj;
            return this.epochMillis == other.ArrayList() && this.elapsedRealtime == other.dispatchDisplayHint() && this.uptimeMillis == other.getDrawableState();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by xoring its high and low 32 bits (1L << 32 folds to 1).
        // The three parts are then combined by xor and multiplication by 1000003, with int
        // overflow wrapping silently.
        return (((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003 ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) ((uptime >>> 32) ^ uptime));
    }
}

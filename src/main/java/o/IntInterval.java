/*
 * Closed int range from first to last with step 1, built on SteppedInterval. An interval is empty
 * whenever first exceeds last, and the shared EMPTY instance is 1..0. equals and hashCode treat
 * every empty interval as one value, so 3..1 equals 1..0 and both hash to -1.
 */
package o;

public final class IntInterval extends SteppedInterval
{
    public static final Token token;
    private static final IntInterval EMPTY;
    
    static {
        token = new Token((byte) 0);
        EMPTY = new IntInterval(1, 0);
    }
    
    public IntInterval(final int n, final int n2) {
        super(n, n2, 1);
    }
    
    public static final IntInterval empty() {
        return IntInterval.EMPTY;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof IntInterval) {
            final SteppedInterval other = (SteppedInterval)o;
            // Any two empty intervals are equal, whatever their bounds.
            if (this.isEmpty() && other.isEmpty()) {
                return true;
            }
            // Non-empty intervals compare by bounds only, for example 2..5 equals any other 2..5.
            return this.first == other.first && this.last == other.last;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int n;
        if (this.isEmpty()) {
            n = -1;
        }
        else {
            // For 2..5 this gives 2 * 31 + 5 = 67. Empty intervals take the -1 branch instead,
            // which keeps the hash consistent with equals.
            n = this.first * 31 + this.last;
        }
        return n;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }
    
    @Override
    public final java.lang.String toString() {
        final java.lang.StringBuilder sb = new java.lang.StringBuilder();
        // Bounds are printed even when empty, so EMPTY prints as 1..0.
        sb.append(this.first);
        sb.append("..");
        sb.append(this.last);
        return sb.toString();
    }
    
    public static final class Token
    {
        private Token() {
        }

        public Token(byte b) {
            this();
        }
    }
}

/*
 * Value object holding the wait before the next request, in milliseconds, and comparing equal to
 * any AbstractLogResponse with the same wait.
 */
package o;

final class LogResponse extends AbstractLogResponse {

    private final long nextRequestWaitMillis;

    LogResponse(long paramLong) {
        this.nextRequestWaitMillis = paramLong;
    }

    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        }
        // Checking against the abstract type lets another subclass with the same wait compare
        // equal.
        if (!(paramObject instanceof AbstractLogResponse))
            return false;
        AbstractLogResponse localResponse = (AbstractLogResponse) paramObject;
        if (this.nextRequestWaitMillis != localResponse.getNextRequestWaitMillis())
            return false;
        return true;
    }

    public int hashCode() {
        long l = this.nextRequestWaitMillis;
        // XORs the high and low 32-bit halves of the wait, then XORs the result with a constant; a
        // wait of 0 hashes to 0xF4243.
        return (int) (l ^ l >>> 32) ^ 0xF4243;
    }

}

/*
 * An immutable value object that implements BackendResponse with a status and a wait time in
 * milliseconds. The constructor rejects a null status, so equals, hashCode and toString can use
 * status without null checks. equals accepts any BackendResponse and compares it through the
 * getters, so an instance can equal another BackendResponse implementation that has the same
 * status and wait.
 */
package o;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class BackendResponseValue extends BackendResponse {
    private final long nextRequestWaitMillis;
    private final BackendResponse.Status status;

    public BackendResponseValue(BackendResponse.Status status, long nextRequestWaitMillis) {
        if (status == null) {
            throw new java.lang.NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override // com.google.android.datatransport.runtime.backends.BackendResponse
    public final BackendResponse.Status getStatus() {
        return this.status;
    }

    @Override // com.google.android.datatransport.runtime.backends.BackendResponse
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return new java.lang.StringBuilder("BackendResponse{status=").append(this.status).append(", nextRequestWaitMillis=").append(this.nextRequestWaitMillis).append("}").toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            return this.status.equals(backendResponse.getStatus()) && this.nextRequestWaitMillis == backendResponse.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // The long is folded to an int by XORing its high half into its low half. For example,
        // 0x1_0000_0005 becomes 0x1_0000_0004 after the XOR with 0x1, and the cast keeps 4.
        return (((this.status.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) ^ 0;
    }
}

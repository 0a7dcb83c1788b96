/*
 * Runnable that, when run, calls ArrayList(key, ...) on the object returned by
 * concatLengthPrefixed.isWrapperType(owner). A null value passes null; otherwise it passes a
 * setTextMetricsParams built from label, value and timestamp. Every argument is captured at
 * construction, so later changes elsewhere do not affect the write.
 */
package o;

final class DeferredWriteTask implements Runnable {
    final concatLengthPrefixed owner;
    final java.lang.String value;
    final java.lang.String key;
    final java.lang.String label;
    final long timestamp;

    @Override // java.lang.Runnable
    public final void run() {
        java.lang.String currentValue = this.value;
        if (currentValue == null) {
            concatLengthPrefixed.isWrapperType(this.owner).ArrayList(this.key, (setTextMetricsParams) null);
        } else {
            setTextMetricsParams params = new setTextMetricsParams(this.label, currentValue, this.timestamp);
            concatLengthPrefixed.isWrapperType(this.owner).ArrayList(this.key, params);
        }
    }

    DeferredWriteTask(concatLengthPrefixed owner, java.lang.String value, java.lang.String key, java.lang.String label, long timestamp) {
        this.owner = owner;
        this.value = value;
        this.key = key;
        this.label = label;
        this.timestamp = timestamp;
    }
}

/*
 * Abstract RequestTask that subclasses extend to accept pending requests and report their
 * features.
 */
package app;

public abstract class ClipBounds extends RequestTask {
    public ClipBounds(int limit) {
        super(limit);
    }

    public abstract boolean canHandle(PendingRequest<?> request);

    public abstract RequestFeature[] getFeatures(PendingRequest<?> request);
}

/*
 * An immutable wrapper holding one AppMeasurementHost reference, set at construction.
 */
package o;

public final class CompanionHolder {
    public final AppMeasurementHost companion;

    public CompanionHolder(AppMeasurementHost companion) {
        this.companion = companion;
    }
}

/*
 * Subclass of PartBase that adds only a public no-argument constructor.
 */
package o;

class PartHolder extends PartBase {
    public PartHolder() {
    }
}

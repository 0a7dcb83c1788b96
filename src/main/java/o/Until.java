/*
 * BundleTransform that returns a copy of a fixed source bundle with the given value stored under a
 * fixed name.
 */
package o;

final class Until implements BundleTransform {
    private final ValueBundle source;
    private final java.lang.String name;

    @Override // o.BundleTransform
    public final ValueBundle apply(BundleValue value) {
        ValueBundle copy = this.source.copy();
        // The put goes to the copy returned by copy(), not to the source field, so repeated apply
        // calls each start from the source.
        copy.put(this.name, value);
        return copy;
    }

    public Until(ValueBundle source, java.lang.String name) {
        this.source = source;
        this.name = name;
    }
}

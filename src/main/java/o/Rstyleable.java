/*
 * Mutable pair of Class values used as a key; equals and hashCode compare both classes, so equal
 * pairs match in hash collections.
 */
package o;

public final class Rstyleable {
    public Class<?> first;
    public Class<?> second;

    public Rstyleable() {
    }

    public Rstyleable(Class<?> first, Class<?> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final java.lang.String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o != null && getClass() == o.getClass() && this.first.equals(((Rstyleable) o).first) && this.second.equals(((Rstyleable) o).second);
    }

    @Override
    public final int hashCode() {
        // For hashes 7 and 2 this gives 7*31+2 = 219; both fields must be non-null here and in
        // equals, or a NullPointerException follows.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }
}

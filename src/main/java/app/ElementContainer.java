/*
 * Element lookup interface with nested Key and Element marker types.
 */
package app;

public interface ElementContainer {

    public interface Key<E extends Element> {
    }

    public interface Element extends ElementContainer {
    }

    <E extends Element> E element();
}

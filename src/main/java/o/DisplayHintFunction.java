/*
 * Value factory with a fixed size of 20 that checks a string key is non-empty and returns the
 * value its owner loads for that name.
 */
package o;

final class DisplayHintFunction extends ValueFactory {
    final ValueLoader owner;

    DisplayHintFunction(ValueLoader owner, int capacity) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object cancel(Object key) {
        java.lang.String name = (java.lang.String) key;
        Guard.checkNotEmpty(name);
        return ValueLoader.access$1000(this.owner, name);
    }
}

/*
 * Wraps one boolean as an immutable script value, giving its number, string and boolean forms and
 * value-based equality, and answering only toString when invoked.
 */
package app;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements ScriptValue {
    private final boolean value;

    public BooleanValue(Boolean bool) {
        // A null Boolean becomes false, so the wrapper never holds a missing value.
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override // app.ScriptValue
    public final java.lang.Double toNumber() {
        // True maps to 1.0 and false to 0.0.
        return java.lang.Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override // app.ScriptValue
    public final ScriptValue invoke(java.lang.String name, ScriptContext context, List list) {
        // toString is the only callable name; any other, such as "foo" on true, throws with the
        // message "true.foo is not a function."
        if ("toString".equals(name)) {
            return new StringValue(Boolean.toString(this.value));
        }
        Object[] args = {Boolean.toString(this.value), name};
        throw new java.lang.IllegalArgumentException(java.lang.String.format("%s.%s is not a function.", args));
    }

    @Override // app.ScriptValue
    public final ScriptValue copy() {
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash code depend only on the wrapped flag, so two separate wrappers of true
        // are equal and hash alike.
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        return this.value == ((BooleanValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override // app.ScriptValue
    public final java.lang.String asString() {
        return Boolean.toString(this.value);
    }

    @Override // app.ScriptValue
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final java.lang.String toString() {
        return java.lang.String.valueOf(Boolean.toString(this.value));
    }

    @Override // app.ScriptValue
    public final Iterator propertyIterator() {
        return null;
    }
}

/*
 * Immutable value combining a Key, a hint and a string tag. Two instances are equal when all three
 * parts are equal, and the hash is computed once at construction from the same three parts.
 */
package o;

import java.util.Arrays;

public final class KeyedValue<O extends Key.Hint> {
    public final Key<O> key;
    private final O hint;
    private final java.lang.String tag;
    private final int hashValue;

    public static <O extends Key.Hint> KeyedValue<O> of(Key<O> key, O hint, java.lang.String tag) {
        return new KeyedValue<>(key, hint, tag);
    }

    private KeyedValue(Key<O> key, O hint, java.lang.String tag) {
        this.key = key;
        this.hint = hint;
        this.tag = tag;
        // Arrays.hashCode combines each part's hashCode, with null counting as 0, so equal
        // instances always get the same cached hash.
        this.hashValue = Arrays.hashCode(new Object[]{key, hint, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyedValue)) {
            return false;
        }
        KeyedValue other = (KeyedValue) obj;
        // Each part matches when both are the same reference, including both null, or when equals
        // holds; a null tag never matches a tag "a".
        if ((this.key == other.key || (this.key != null && this.key.equals(other.key))) && ((this.hint == other.hint || (this.hint != null && this.hint.equals(other.hint))) && (this.tag == other.tag || (this.tag != null && this.tag.equals(other.tag))))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}

/*
 * Script object value backed by a HashMap from property name to ScriptValue. Reading a missing
 * name returns UNDEFINED, and writing null deletes the name. invoke answers "toString" itself and
 * hands every other name to ValueUtils.invokeMethod. As a value it is always truthy, gives NaN as
 * its number and "[object Object]" as its string, while toString() builds a brace-wrapped listing
 * of the properties. Equality and the hash code come from the property map.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NestedValueMap implements ScriptValue, PropertyHolder {
    /**
     * HashMap keeps no key order, so keys(), keyIterator and toString list properties in hash
     * order.
     */
    final Map properties = new java.util.HashMap<>();

    @Override
    public ScriptValue invoke(java.lang.String str, ScriptEnvironment environment, List list) {
        return "toString".equals(str) ? new StringValue(toString()) : ValueUtils.invokeMethod(this, new StringValue(str), environment, list);
    }

    @Override
    public final java.lang.Double numberValue() {
        return java.lang.Double.NaN;
    }

    public final List keys() {
        // Returns a snapshot, so later puts and removes do not change it.
        return new java.util.ArrayList<>(this.properties.keySet());
    }

    @Override
    public final Iterator keyIterator() {
        return ValueUtils.keyIterator(this.properties);
    }

    @Override
    public final ScriptValue get(final java.lang.String str) {
        if (this.properties.containsKey(str)) {
            return (ScriptValue) this.properties.get(str);
        }
        return UNDEFINED;
    }

    @Override
    public final void put(final java.lang.String str, final ScriptValue value) {
        // Putting null deletes the name. Stored values are therefore never null, and get returns
        // UNDEFINED for that name afterwards.
        if (value == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, value);
        }
    }

    @Override
    public final boolean has(final java.lang.String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final ScriptValue copy() {
        final NestedValueMap result = new NestedValueMap();
        for (final Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
            // Property holders are shared as they are, all other values are copied
            if (entry.getValue() instanceof PropertyHolder) {
                result.properties.put((java.lang.String) entry.getKey(), (ScriptValue) entry.getValue());
            } else {
                // Because holders are shared, a change made to a nested object reached through the
                // copy also shows in the original.
                result.properties.put((java.lang.String) entry.getKey(), ((ScriptValue) entry.getValue()).copy());
            }
        }
        return result;
    }

    @Override
    public final Boolean booleanValue() {
        // Every instance is truthy, even one with no properties.
        return true;
    }

    @Override
    public final java.lang.String toString() {
        final java.lang.StringBuilder sb = new java.lang.StringBuilder("{");
        // An empty map skips the loop and yields just "{}".
        if (!this.properties.isEmpty()) {
            final Iterator iterator = this.properties.keySet().iterator();
            while (iterator.hasNext()) {
                final java.lang.String key = (java.lang.String) iterator.next();
                sb.append(java.lang.String.format("", new Object[]{key, this.properties.get(key)}));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        return sb.append("}").toString();
    }

    @Override
    public final java.lang.String stringValue() {
        return "[object Object]";
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof NestedValueMap && this.properties.equals(((NestedValueMap) other).properties));
    }

    @Override
    public final int hashCode() {
        // Uses the same map as equals, so instances that are equal get equal hash codes.
        return this.properties.hashCode();
    }
}

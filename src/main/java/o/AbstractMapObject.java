/*
 * Base for named script objects whose properties live in a plain map. It is always truthy,
 * converts to NaN as a number and to its name as a string, and compares and hashes by that name
 * alone. Writing a null value deletes the property, so a later getProperty falls back to
 * UNDEFINED. Subclasses supply call, and invoke answers toString itself and hands every other
 * method name to ScriptValues.invokeMethod.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractMapObject implements ScriptValue, PropertyHolder {

    protected final java.lang.String name;
    protected final Map properties = new java.util.HashMap();

    public AbstractMapObject(java.lang.String name) {
        this.name = name;
    }

    @Override
    public final Boolean toBoolean() {
        return true;
    }

    @Override
    public final java.lang.String asString() {
        return this.name;
    }

    @Override
    public final java.lang.Double toNumber() {
        return java.lang.Double.NaN;
    }

    @Override
    public final ScriptValue invoke(java.lang.String s, ScriptContext oContext, List
            oArgs) {

        // toString is answered here with the object's name rather than going through the generic
        // method lookup.
        if ("toString".equals(s)) return new ScriptString(this.name);

        return ScriptValues.invokeMethod(this, new ScriptString(s), oContext, oArgs);
    }

    @Override
    public final void setProperty(java.lang.String s, ScriptValue oValue) {
        // A null value counts as deletion, so hasProperty turns false for that key afterwards.
        if (oValue == null) properties.remove(s);
        else properties.put(s, oValue);
    }

    @Override
    public final Iterator keys() {
        return ScriptValues.keyIterator(this.properties);
    }

    @Override
    public ScriptValue copy() {
        // Returns the same instance, so a copy shares its property map with the original.
        return this;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that)
            return true;
        else if (!(that instanceof AbstractMapObject))
            return false;

        AbstractMapObject Obj = (AbstractMapObject) that;
        // Two distinct objects with a null name are never equal; only the same instance matches
        // itself.
        if (this.name != null) {
            if (this.name.equals(Obj.name)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int a;
        int i = 0;
        // A null name hashes to 0 and any other name to its own hash, which keeps this consistent
        // with equals by name.
        if ((a = (null == this.name ? 0 : this.name.hashCode())) != 0) i += a;
        return i;
    }

    public final java.lang.String getName() {
        return name;
    }

    @Override
    public final boolean hasProperty(java.lang.String s) {
        return properties.containsKey(s);
    }

    @Override
    public final ScriptValue getProperty(java.lang.String s) {
        // The containsKey check makes a missing key yield UNDEFINED rather than null.
        return (properties.containsKey(s)) ? (ScriptValue) properties.get(s) :
                UNDEFINED;
    }

    public abstract ScriptValue call(ScriptContext oContext,
                                     List oArgs);
}

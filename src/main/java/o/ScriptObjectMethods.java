/*
 * Helpers for script objects: keyIterator wraps a map's key-set iterator in a KeyIterator, and
 * invokeMethod calls a named member function.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScriptObjectMethods
{
    public static Iterator keyIterator(final Map map) {
        return new KeyIterator(map.keySet().iterator());
    }
    
    /**
     * A member of that name must be a ScriptFunction and is called with the state and the argument
     * list. If no member exists, only "hasOwnProperty" is handled: its first argument is evaluated
     * and then looked up on the object. For example, an object holding "x" gives TRUE_VALUE for
     * hasOwnProperty("x"). A member actually named "hasOwnProperty" takes precedence.
     */
    public static ScriptValue invokeMethod(final ScriptObject object, final ScriptValue methodName, final ScriptState state, final List list) {
        if (object.has(methodName.asString())) {
            final ScriptValue member = object.get(methodName.asString());
            if (!(member instanceof ScriptFunction)) {
                throw new java.lang.IllegalArgumentException(java.lang.String.format("%s is not a function", methodName.asString()));
            }
            return ((ScriptFunction)member).call(state, list);
        }
        else {
            if (!"hasOwnProperty".equals(methodName.asString())) {
                throw new java.lang.IllegalArgumentException(java.lang.String.format("Object has no function %s", methodName.asString()));
            }
            ArgumentChecks.requireCount("hasOwnProperty", 1, list);
            if (object.has(state.evaluate((ScriptValue)list.get(0)).asString())) {
                return ScriptValue.TRUE_VALUE;
            }
            return ScriptValue.FALSE_VALUE;
        }
    }
}

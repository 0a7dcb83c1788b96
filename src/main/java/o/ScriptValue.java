/*
 * Common interface for script runtime values, offering conversions to Boolean, Double and String,
 * iteration, normalization, and a with call that takes a name, a scope and an argument list.
 */
package o;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {
    /**
     * Shared constant values created once; the break, continue and return markers are ControlValue
     * instances that differ only by their label.
     */
    public static final ScriptValue BREAK = new ControlValue("break");
    public static final ScriptValue CONTINUE = new ControlValue("continue");
    public static final ScriptValue EMPTY_STRING = new StringValue("");
    public static final ScriptValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    public static final ScriptValue HEADER = new HeaderValue();
    public static final ScriptValue NOOP = new NoopValue();
    public static final ScriptValue RETURN = new ControlValue("return");
    public static final ScriptValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);

    Boolean asBoolean();

    java.lang.Double asDouble();

    java.lang.String asString();

    Iterator iterator();

    ScriptValue normalize();

    ScriptValue with(java.lang.String name, Scope scope, List args);
}

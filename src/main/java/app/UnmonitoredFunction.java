/*
 * Script function named "unmonitored" whose call returns the function itself, ignoring the scope
 * and the arguments.
 */
package app;

import java.util.List;

final class UnmonitoredFunction extends NamedFunction {

    UnmonitoredFunction(FunctionContext context, java.lang.String str) {
        super("unmonitored");
    }

    @Override
    public final ScriptValue call(Scope scope, List list) {
        return this;
    }
}

/*
 * Holds a named function: its parameter names, a list of body statements and the context it was
 * defined in. Calling evaluate binds the arguments into a copy of that context, runs the
 * statements in order, and returns the first wrapped result or UNDEFINED.
 */
package app;

public final class FunctionExpression extends NamedValue {
    protected final java.util.List arguments;
    protected final java.util.List argumentNames;
    protected EvalContext context;

    @Override
    public final Value copy() {
        return new FunctionExpression(this);
    }

    @Override
    public final Value evaluate(EvalContext context, java.util.List args) {
        // Copying keeps each call's parameter bindings out of the captured context and out of
        // other calls.
        EvalContext scope = this.context.copy();
        // The loop runs over the names, not the args. With two names and three args the third arg
        // is ignored; with two names and one arg the second name gets UNDEFINED.
        for (int i = 0; i < argumentNames.size(); i++) {
            if (i < args.size()) {
                // Arguments are resolved in the caller's context, not in the function's scope.
                scope.put((java.lang.String) argumentNames.get(i), context.resolve((Value) args.get(i)));
            } else {
                scope.put((java.lang.String) argumentNames.get(i), Value.UNDEFINED);
            }
        }
        Value value;
        for (Value statement : (java.util.List<Value>) arguments) {
            value = scope.resolve(statement);
            if (value instanceof Reference) {
                value = scope.resolve(value);
            }
            // A ValueWrapper ends the body early, and its inner value becomes the call's result;
            // all other statement values are discarded.
            if (value instanceof ValueWrapper) {
                return ((ValueWrapper) value).getValue();
            }
        }
        return Value.UNDEFINED;
    }

    public FunctionExpression(java.lang.String name, java.util.List nameArguments, java.util.List argumentsList, EvalContext evalContext) {
        super(name);
        this.argumentNames = new java.util.ArrayList();
        this.context = evalContext;
        if (!nameArguments.isEmpty()) {
            for (Value value : (java.util.List<Value>) nameArguments) {
                // Only each parameter's name is kept.
                this.argumentNames.add(value.getName());
            }
        }
        this.arguments = new java.util.ArrayList(argumentsList);
    }

    private FunctionExpression(FunctionExpression other) {
        super(other.name);
        this.argumentNames = new java.util.ArrayList(
                other.argumentNames.size());
        this.argumentNames.addAll(other.argumentNames);
        this.arguments = new java.util.ArrayList(
                other.arguments.size());
        this.arguments.addAll(other.arguments);
        // The captured context is shared between the copy and the original, not duplicated.
        this.context = other.context;
    }
}

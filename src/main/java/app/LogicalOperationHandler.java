/*
 * Evaluates the logical operators AND, NOT and OR for a script interpreter. It checks argument
 * counts and evaluates arguments in the given scope only when they are needed. Any other operator
 * name is passed to the base handler.
 */
package app;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class LogicalOperationHandler extends OperationHandler {
    protected LogicalOperationHandler() {
        this.supportedOperations.add(zzbl.AND);
        this.supportedOperations.add(zzbl.NOT);
        this.supportedOperations.add(zzbl.OR);
    }

    @Override
    public final ScriptValue apply(java.lang.String str, Scope scope, List list) {
        zzbl operation = zzbl.ADD;
        switch (Operations.fromName(str)) {
            case AND:
                Operations.checkArgCount(zzbl.AND.name(), 2, list);
                ScriptValue fromEntity = scope.evaluate((ScriptValue) list.get(0));
                // This short-circuits: a falsy first operand is returned as is and the second is
                // never evaluated. Otherwise the value of the second operand is the result.
                return fromEntity.asBoolean() ? scope.evaluate((ScriptValue) list.get(1)) : fromEntity;
            case NOT:
                Operations.checkArgCount(zzbl.NOT.name(), 1, list);
                boolean truthy = scope.evaluate((ScriptValue) list.get(0)).asBoolean();
                return new BooleanValue(!truthy);
            case OR:
                Operations.checkArgCount(zzbl.OR.name(), 2, list);
                ScriptValue fromEntity2 = scope.evaluate((ScriptValue) list.get(0));
                // This mirrors AND: a truthy first operand is returned without the second operand
                // being evaluated.
                if (!fromEntity2.asBoolean()) {
                    return scope.evaluate((ScriptValue) list.get(1));
                }
                return fromEntity2;
            default:
                return super.handleUnknown(str);
        }
    }
}

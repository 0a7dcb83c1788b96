/*
 * Evaluates arithmetic script commands. The constructor registers ten command names in the
 * inherited supportedCommands collection. handle maps a command name to its case, checks the
 * argument count and evaluates each argument through the scope. It then builds a new NumberValue
 * or StringValue from the results, and names that match no case fall through to the parent's
 * unhandled.
 */
package o;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class ArithmeticOperations extends CommandHandler {
    /**
     * Registers the command names this handler accepts; handle still dispatches by case, so a name
     * added here needs a matching case or it goes to unhandled.
     */
    protected ArithmeticOperations() {
        super();
        supportedCommands.add(zzbl.ADD);
        supportedCommands.add(zzbl.DIVIDE);
        supportedCommands.add(zzbl.MODULUS);
        supportedCommands.add(zzbl.MULTIPLY);
        supportedCommands.add(zzbl.NEGATE);
        supportedCommands.add(zzbl.POST_DECREMENT);
        supportedCommands.add(zzbl.POST_INCREMENT);
        supportedCommands.add(zzbl.PRE_DECREMENT);
        supportedCommands.add(zzbl.PRE_INCREMENT);
        supportedCommands.add(zzbl.SUBTRACT);
    }

    @Override
    public final ScriptValue handle(String str, ScriptScope scope, List list) {
        ScriptValue left;
        ScriptValue right;
        // Cases are ordinals of the looked-up zzbl command.
        switch (CommandUtils.lookup(str).ordinal()) {
            case 0:
                CommandUtils.checkArgCount(zzbl.ADD.name(), 2, list);
                left = scope.evaluate((ScriptValue) list.get(0));
                right = scope.evaluate((ScriptValue) list.get(1));
                // Any string or composite operand turns addition into concatenation of both
                // stringValue results; only two plain operands are added numerically, e.g. 2 and 3
                // give 5.
                if ((left instanceof CompositeValue) || (left instanceof StringValue) || (right instanceof CompositeValue) || (right instanceof StringValue)) {
                    String leftText = left.stringValue();
                    String rightText = right.stringValue();
                    return new StringValue(String.valueOf(leftText).concat(String.valueOf(rightText)));
                }
                return new NumberValue(left.numberValue() + right.numberValue());
            case 59:
                CommandUtils.checkArgCount(zzbl.SUBTRACT.name(), 2, list);
                left = scope.evaluate((ScriptValue) list.get(0));
                right = scope.evaluate((ScriptValue) list.get(1));
                // Subtraction is done as adding the negated right operand: 5 and 3 give 5 + (-3) =
                // 2.
                left = new NumberValue(left.numberValue() + new NumberValue(-right.numberValue()).numberValue());
                return left;
            case 21:
                CommandUtils.checkArgCount(zzbl.DIVIDE.name(), 2, list);
                left = scope.evaluate((ScriptValue) list.get(0));
                right = scope.evaluate((ScriptValue) list.get(1));
                left = new NumberValue(left.numberValue() / right.numberValue());
                return left;
            // These two cases check the count against the given name itself, evaluate both
            // arguments in order, and return the first value unchanged; the second is evaluated
            // but its value is dropped.
            case 52:
            case 53:
                CommandUtils.checkArgCount(str, 2, list);
                right = scope.evaluate((ScriptValue) list.get(0));
                scope.evaluate((ScriptValue) list.get(1));
                left = right;
                return left;
            case 44:
                CommandUtils.checkArgCount(zzbl.MODULUS.name(), 2, list);
                left = scope.evaluate((ScriptValue) list.get(0));
                right = scope.evaluate((ScriptValue) list.get(1));
                // Uses Java's % on the numberValue results, so the sign follows the left operand:
                // -7 and 3 give -1.
                left = new NumberValue(left.numberValue() % right.numberValue());
                return left;
            case 45:
                CommandUtils.checkArgCount(zzbl.MULTIPLY.name(), 2, list);
                left = scope.evaluate((ScriptValue) list.get(0));
                right = scope.evaluate((ScriptValue) list.get(1));
                left = new NumberValue(left.numberValue() * right.numberValue());
                return left;
            // Single-argument cases that return the evaluated argument as is, with no arithmetic
            // applied.
            case 55:
            case 56:
                CommandUtils.checkArgCount(str, 1, list);
                left = scope.evaluate((ScriptValue) list.get(0));
                return left;
            case 46:
                CommandUtils.checkArgCount(zzbl.NEGATE.name(), 1, list);
                left = scope.evaluate((ScriptValue) list.get(0));
                left = new NumberValue(-left.numberValue());
                return left;
            default:
                return super.unhandled(str);
        }
    }
}

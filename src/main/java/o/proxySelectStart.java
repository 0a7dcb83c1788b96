/*
 * Evaluates binary comparisons between setSubtitleTextColor values. The constructor adds eight
 * zzbl comparison constants to the inherited dispatchDisplayHint list. dispatchDisplayHint
 * evaluates both operands, picks a branch from the operator's ordinal and maps each helper's
 * boolean result to indexOfElementdefault or setDevice_id. The private helpers implement ordering
 * and equality, coercing between operand kinds.
 */
package o;

import java.util.List;

public final class proxySelectStart extends isMeasurementUpToDate {
    public proxySelectStart() {
        this.dispatchDisplayHint.add(com.google.android.gms.internal.measurement.zzbl.EQUALS);
        this.dispatchDisplayHint.add(com.google.android.gms.internal.measurement.zzbl.GREATER_THAN);
        this.dispatchDisplayHint.add(com.google.android.gms.internal.measurement.zzbl.GREATER_THAN_EQUALS);
        this.dispatchDisplayHint.add(com.google.android.gms.internal.measurement.zzbl.IDENTITY_EQUALS);
        this.dispatchDisplayHint.add(com.google.android.gms.internal.measurement.zzbl.IDENTITY_NOT_EQUALS);
        this.dispatchDisplayHint.add(com.google.android.gms.internal.measurement.zzbl.LESS_THAN);
        this.dispatchDisplayHint.add(com.google.android.gms.internal.measurement.zzbl.LESS_THAN_EQUALS);
        this.dispatchDisplayHint.add(com.google.android.gms.internal.measurement.zzbl.NOT_EQUALS);
    }

    /**
     * Returns whether left orders before right. containsKey operands are first rebuilt as
     * getWindowSystemUiVisibility from indexOfChild(). Two such values compare by indexOfChild(),
     * and any other pair compares as doubles taken from ArrayList().
     */
    private static boolean ArrayList(setSubtitleTextColor left, setSubtitleTextColor right) {
        if (left instanceof containsKey) {
            left = new getWindowSystemUiVisibility(left.indexOfChild());
        }
        if (right instanceof containsKey) {
            right = new getWindowSystemUiVisibility(right.indexOfChild());
        }
        if ((left instanceof getWindowSystemUiVisibility) && (right instanceof getWindowSystemUiVisibility)) {
            return left.indexOfChild().compareTo(right.indexOfChild()) < 0;
        } else {
            double doubleValue = left.ArrayList().doubleValue();
            double otherValue = right.ArrayList().doubleValue();
            // A NaN on either side gives false, so NaN never orders before anything.
            if (java.lang.Double.isNaN(doubleValue) || java.lang.Double.isNaN(otherValue)) {
                return false;
            }
            // Two zeros count as unordered: for left -0.0 and right 0.0, == is true for each, so
            // false is returned even though Double.compare(-0.0, 0.0) is -1.
            if ((doubleValue == 0.0d && otherValue == 0.0d) || (doubleValue == 0.0d && otherValue == 0.0d)) {
                return false;
            }
            if (java.lang.Double.compare(doubleValue, otherValue) < 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns whether left orders at or before right, computed as not (right before left). For 2
     * and 2, ArrayList(2, 2) is false, so the result is true.
     */
    private static boolean getDrawableState(setSubtitleTextColor left, setSubtitleTextColor right) {
        if (left instanceof containsKey) {
            left = new getWindowSystemUiVisibility(left.indexOfChild());
        }
        if (right instanceof containsKey) {
            right = new getWindowSystemUiVisibility(right.indexOfChild());
        }
        // Unless both operands are getWindowSystemUiVisibility, a NaN operand returns false here.
        // Otherwise ArrayList would be false for NaN, and the negation would make NaN compare
        // at-or-before every value.
        if (!(((left instanceof getWindowSystemUiVisibility) && (right instanceof getWindowSystemUiVisibility))
                || (!java.lang.Double.isNaN(left.ArrayList().doubleValue())
                && !java.lang.Double.isNaN(right.ArrayList().doubleValue())))) {
            return false;
        }
        return !ArrayList(right, left);
    }

    /**
     * Equality with coercion between kinds. Same-class pairs compare by kind: setTxnIcon and
     * HeaderCompanion always equal their own class, LazilyParsedNumber compares by double value,
     * getWindowSystemUiVisibility by indexOfChild(), AndroidPlatformCompanion by isWrapperType(),
     * and anything else by reference.
     */
    private static boolean isWrapperType(setSubtitleTextColor left, setSubtitleTextColor right) {
        if (left.getClass().equals(right.getClass())) {
            if (!((left instanceof setTxnIcon) || (left instanceof HeaderCompanion))) {
                if (left instanceof LazilyParsedNumber) {
                    double doubleValue = left.ArrayList().doubleValue();
                    // Two NaN numbers are unequal, in line with the NaN rule of the ordering
                    // helpers.
                    if (!(java.lang.Double.isNaN(doubleValue) || java.lang.Double.isNaN(right.ArrayList().doubleValue()))) {
                        if (doubleValue == right.ArrayList().doubleValue()) {
                            return true;
                        }
                    }
                    return false;
                } else if (left instanceof getWindowSystemUiVisibility) {
                    return left.indexOfChild().equals(right.indexOfChild());
                } else {
                    if (left instanceof AndroidPlatformCompanion) {
                        return left.isWrapperType().equals(right.isWrapperType());
                    }
                    return left == right;
                }
            }
        } else if (!((left instanceof setTxnIcon) || (left instanceof HeaderCompanion))
                || !((right instanceof setTxnIcon) || (right instanceof HeaderCompanion))) {
            // Mixed classes, where at least one side is neither setTxnIcon nor HeaderCompanion,
            // are coerced and retried. For example, AndroidPlatformCompanion against containsKey
            // becomes a number against containsKey, then a number against
            // getWindowSystemUiVisibility, and finally two numbers compared by value.
            if ((left instanceof LazilyParsedNumber) && (right instanceof getWindowSystemUiVisibility)) {
                return isWrapperType(left, new LazilyParsedNumber(right.ArrayList()));
            }
            if ((left instanceof getWindowSystemUiVisibility) && (right instanceof LazilyParsedNumber)) {
                return isWrapperType(new LazilyParsedNumber(left.ArrayList()), right);
            }
            if (left instanceof AndroidPlatformCompanion) {
                return isWrapperType(new LazilyParsedNumber(left.ArrayList()), right);
            }
            if (right instanceof AndroidPlatformCompanion) {
                return isWrapperType(left, new LazilyParsedNumber(right.ArrayList()));
            }
            if (((left instanceof getWindowSystemUiVisibility) || (left instanceof LazilyParsedNumber)) && (right instanceof containsKey)) {
                return isWrapperType(left, new getWindowSystemUiVisibility(right.indexOfChild()));
            }
            // Mixed pairs that match none of the coercions are unequal.
            return (left instanceof containsKey) && ((right instanceof getWindowSystemUiVisibility) || (right instanceof LazilyParsedNumber)) && isWrapperType(new getWindowSystemUiVisibility(left.indexOfChild()), right);
        }
        // Reached for same-class setTxnIcon or HeaderCompanion pairs, and for mixed pairs drawn
        // only from those two classes; all of these count as equal.
        return true;
    }

    @Override
    public final setSubtitleTextColor dispatchDisplayHint(java.lang.String str, setTitleOptional settitleoptional, List list) {
        // addEncoded.cancel receives the operator's name, 2 and the argument list before items 0
        // and 1 are read.
        addEncoded.cancel(addEncoded.isWrapperType(str).name(), 2, list);
        // Each operand is evaluated through settitleoptional.cancel before any comparison: left
        // from item 0 and right from item 1.
        setSubtitleTextColor left = settitleoptional.cancel((setSubtitleTextColor) list.get(0));
        setSubtitleTextColor right = settitleoptional.cancel((setSubtitleTextColor) list.get(1));
        int ordinal = addEncoded.isWrapperType(str).ordinal();
        // Ordinals 23 and 48 use equality, with 48 negated. 37 and 38 call the ordering helpers
        // with swapped operands, so they test right before left and right at-or-before left. 42
        // and 43 test left before right and left at-or-before right. 39 and 40 use
        // addEncoded.getDrawableState, with 40 negated. Any other ordinal goes to
        // super.cancel(str).
        if (ordinal != 23) {
            if (ordinal != 48) {
                switch (ordinal) {
                    case 37:
                        // For left 5 and right 3, ArrayList(3, 5) is true, so
                        // indexOfElementdefault is returned.
                        return ArrayList(right, left) ? setSubtitleTextColor.indexOfElementdefault : setSubtitleTextColor.setDevice_id;
                    case 38:
                        if (getDrawableState(right, left)) {
                            return setSubtitleTextColor.indexOfElementdefault;
                        }
                        return setSubtitleTextColor.setDevice_id;
                    case 39:
                        if (addEncoded.getDrawableState(left, right)) {
                            return setSubtitleTextColor.indexOfElementdefault;
                        }
                        return setSubtitleTextColor.setDevice_id;
                    case 40:
                        if (!addEncoded.getDrawableState(left, right)) {
                            return setSubtitleTextColor.indexOfElementdefault;
                        }
                        return setSubtitleTextColor.setDevice_id;
                    default:
                        switch (ordinal) {
                            case 42:
                                if (ArrayList(left, right)) {
                                    return setSubtitleTextColor.indexOfElementdefault;
                                }
                                return setSubtitleTextColor.setDevice_id;
                            case 43:
                                if (getDrawableState(left, right)) {
                                    return setSubtitleTextColor.indexOfElementdefault;
                                }
                                return setSubtitleTextColor.setDevice_id;
                            default:
                                return super.cancel(str);
                        }
                }
            } else if (!isWrapperType(left, right)) {
                return setSubtitleTextColor.indexOfElementdefault;
            } else {
                return setSubtitleTextColor.setDevice_id;
            }
        } else if (isWrapperType(left, right)) {
            return setSubtitleTextColor.indexOfElementdefault;
        } else {
            return setSubtitleTextColor.setDevice_id;
        }
    }
}

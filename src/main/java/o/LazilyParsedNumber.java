/*
 * Wraps a double as a script-style number value that can be copied, compared, tested for truth and
 * turned into text. A null input is stored as NaN, so every method can read the Double without a
 * null check. The text built by indexOfChild is also used by toString and by the "toString" call
 * path.
 */
package o;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public final class LazilyParsedNumber implements setSubtitleTextColor {
    private final java.lang.Double value;

    public LazilyParsedNumber(java.lang.Double d) {
        if (d == null) {
            this.value = java.lang.Double.NaN;
        } else {
            this.value = d;
        }
    }

    @Override // o.setSubtitleTextColor
    public final setSubtitleTextColor ArrayList(java.lang.String str, setTitleOptional settitleoptional, List list) {
        if (!"toString".equals(str)) {
            throw new java.lang.IllegalArgumentException(java.lang.String.format("%s.%s is not a function.", indexOfChild(), str));
        }
        return new getWindowSystemUiVisibility(indexOfChild());
    }

    @Override // o.setSubtitleTextColor
    public final setSubtitleTextColor dispatchDisplayHint() {
        return new LazilyParsedNumber(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazilyParsedNumber)) {
            return false;
        }
        LazilyParsedNumber lazilyParsedNumber = (LazilyParsedNumber) obj;
        // Double.equals compares bit patterns, so NaN equals NaN here, while 0.0 and -0.0 are
        // unequal.
        return this.value.equals(lazilyParsedNumber.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // o.setSubtitleTextColor
    public final java.lang.String indexOfChild() {
        java.lang.String format;
        if (java.lang.Double.isNaN(this.value.doubleValue())) {
            return "NaN";
        }
        if (java.lang.Double.isInfinite(this.value.doubleValue())) {
            return this.value.doubleValue() > 0.0d ? "Infinity" : "-Infinity";
        }
        // BigDecimal.valueOf starts from the double's shortest decimal string, and stripping zeros
        // leaves only the significant digits: 100.0 becomes 1E+2, which later prints as "100".
        BigDecimal stripTrailingZeros = BigDecimal.valueOf(this.value.doubleValue()).stripTrailingZeros();
        java.text.NumberFormat decimalFormat = new java.text.DecimalFormat("0E0");
        decimalFormat.setRoundingMode(java.math.RoundingMode.HALF_UP);
        // The mantissa keeps every significant digit: 1.23E-7 has scale 9 and precision 3, which
        // gives 2 fraction digits and "1.23E-7". NumberFormat raises negative counts to zero.
        decimalFormat.setMinimumFractionDigits((stripTrailingZeros.scale() > 0 ? stripTrailingZeros.precision() : stripTrailingZeros.scale()) - 1);
        java.lang.String format2 = decimalFormat.format(stripTrailingZeros);
        int indexOf = format2.indexOf("E");
        if (indexOf > 0) {
            int parseInt = java.lang.Integer.parseInt(format2.substring(indexOf + 1));
            // Exponents from -6 through 20 print in plain form, so 0.00000123 (exponent -6) stays
            // "0.00000123". Exponent -7 falls outside this range, so 1.23E-7 becomes "1.23e-7".
            if ((parseInt < 0 && parseInt > -7) || (parseInt >= 0 && parseInt < 21)) {
                format = stripTrailingZeros.toPlainString();
                return format;
            }
            format = format2.replace("E-", "e-").replace("E", "e+");
            return format;
        }
        return format2;
    }

    @Override // o.setSubtitleTextColor
    public final Boolean isWrapperType() {
        // Returns false only for NaN and for either zero; infinities are true.
        return Boolean.valueOf((java.lang.Double.isNaN(this.value.doubleValue()) || this.value.doubleValue() == 0.0d) ? false : true);
    }

    @Override
    public final java.lang.String toString() {
        return indexOfChild();
    }

    @Override // o.setSubtitleTextColor
    public final java.lang.Double ArrayList() {
        return this.value;
    }

    @Override // o.setSubtitleTextColor
    public final Iterator ParameterHandlerBody() {
        return null;
    }
}

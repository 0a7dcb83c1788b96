/*
 * Evaluates audience filter conditions on numeric and string values, with null meaning "cannot be
 * decided" rather than false. Numbers of any source are turned into BigDecimal and compared
 * against decimal strings taken from the filter. Strings are matched by prefix, suffix, substring,
 * equality, regular expression or list membership, with optional case folding. negateIf flips a
 * decided result and keeps an undecided one undecided.
 */
package app;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class AudienceFilterEvaluator {
    Boolean firstResult;
    Long firstTimestamp;
    Boolean secondResult;
    Long secondTimestamp;
    final java.lang.String name;
    final int id;

    /**
     * Strings that NumberFormats rejects, or that BigDecimal cannot parse, give null. An exact
     * zero tolerance is used.
     */
    static Boolean evaluateNumericString(java.lang.String str, NumberFilter filter) {
        if (!NumberFormats.isDecimal(str)) {
            return null;
        }
        try {
            return evaluateDecimal(new BigDecimal(str), filter, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Boolean evaluateLong(long value, NumberFilter filter) {
        try {
            return evaluateDecimal(new BigDecimal(value), filter, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value and throws NumberFormatException for NaN
     * or infinity, which gives null here. The tolerance is the ulp of the value itself, so 1.0
     * counts as equal to any comparand within about 4.4e-16 of it.
     */
    static Boolean evaluateDouble(double d, NumberFilter filter) {
        try {
            return evaluateDecimal(new BigDecimal(d), filter, Math.ulp(d));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Comparison types: 2 less than, 3 greater than, 4 equal (within twice the tolerance), 5 between
    static Boolean evaluateDecimal(BigDecimal bigDecimal, NumberFilter filter, double d) {
        BigDecimal lowerBound;
        BigDecimal upperBound;
        BigDecimal comparand;
        ArgumentChecks.checkNotNull(filter);
        if (!filter.hasComparisonType() || filter.getComparisonType() == 1) {
            return null;
        }
        if (filter.getComparisonType() == 5) {
            if (!filter.hasMinValue() || !filter.hasMaxValue()) {
                return null;
            }
        } else if (!filter.hasComparisonValue()) {
            return null;
        }
        int comparisonType = filter.getComparisonType();
        if (filter.getComparisonType() == 5) {
            if (!NumberFormats.isDecimal(filter.getMinValue()) || !NumberFormats.isDecimal(filter.getMaxValue())) {
                return null;
            }
            try {
                lowerBound = new BigDecimal(filter.getMinValue());
                upperBound = new BigDecimal(filter.getMaxValue());
                comparand = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!NumberFormats.isDecimal(filter.getComparisonValue())) {
                return null;
            }
            try {
                comparand = new BigDecimal(filter.getComparisonValue());
                lowerBound = null;
                upperBound = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (comparisonType == 5 ? lowerBound == null : comparand == null) {
            return null;
        }
        switch (comparisonType) {
            case 2:
                return bigDecimal.compareTo(comparand) < 0;
            case 3:
                return bigDecimal.compareTo(comparand) > 0;
            case 4:
                if (d != 0.0d) {
                    return bigDecimal.compareTo(comparand.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) > 0
                            && bigDecimal.compareTo(comparand.add(new BigDecimal(d).multiply(new BigDecimal(2)))) < 0;
                }
                return bigDecimal.compareTo(comparand) == 0;
            case 5:
                return bigDecimal.compareTo(lowerBound) >= 0 && bigDecimal.compareTo(upperBound) <= 0;
            default:
                return null;
        }
    }

    /**
     * Exclusive-or with negate: (true, true) gives false and (false, true) gives true. null passes
     * through unchanged.
     */
    static Boolean negateIf(Boolean bool, boolean negate) {
        if (bool == null) {
            return null;
        }
        return Boolean.valueOf(bool.booleanValue() != negate);
    }

    /**
     * Match type 7 needs a non-empty values list, and every other type needs a single value.
     * Unless the match is case-sensitive, both sides are uppercased with Locale.ENGLISH, so case
     * folding does not depend on the device locale. The regex type (2) is the exception: its
     * pattern is left as written and folded by flags instead.
     */
    static Boolean evaluateStringFilter(java.lang.String str, StringFilter filter, FilterLogSource logSource) {
        List values;
        ArgumentChecks.checkNotNull(filter);
        if (str == null || !filter.hasMatchType() || filter.getMatchType() == 1) {
            return null;
        }
        if (filter.getMatchType() == 7) {
            if (filter.getValuesCount() == 0) {
                return null;
            }
        } else if (!filter.hasValue()) {
            return null;
        }
        int matchType = filter.getMatchType();
        boolean caseSensitive = filter.isCaseSensitive();
        // For list matching (7) this single value is read but not compared. For the regex type it
        // is also passed on as the pattern.
        java.lang.String expected = (caseSensitive || matchType == 2 || matchType == 7) ? filter.getValue() : filter.getValue().toUpperCase(Locale.ENGLISH);
        if (filter.getValuesCount() == 0) {
            values = null;
        } else {
            values = filter.getValuesList();
            if (!caseSensitive) {
                List upperCaseValues = new java.util.ArrayList(values.size());
                for (java.lang.String value : (List<java.lang.String>) values) {
                    upperCaseValues.add(value.toUpperCase(Locale.ENGLISH));
                }
                values = Collections.unmodifiableList(upperCaseValues);
            }
        }
        return matchString(str, matchType, caseSensitive, expected, values, matchType == 2 ? expected : null, logSource);
    }

    /**
     * matchType is shifted down by one before the switch, so case 1 handles type 2 (regex) and
     * case 6 handles type 7 (list).
     */
    private static Boolean matchString(java.lang.String str, int matchType, boolean caseSensitive, java.lang.String expected, List<java.lang.String> list, java.lang.String regex, FilterLogSource logSource) {
        if (matchType == 7) {
            if (list == null || list.isEmpty()) {
                return null;
            }
        } else if (expected == null) {
            return null;
        }
        // The regex type keeps the original input, because its case handling comes from the
        // Pattern flags.
        if (!caseSensitive && matchType != 2) {
            str = str.toUpperCase(Locale.ENGLISH);
        }
        switch (matchType - 1) {
            case 1:
                if (regex == null) {
                    return null;
                }
                // 66 is CASE_INSENSITIVE | UNICODE_CASE
                int flags = caseSensitive ? 0 : 66;
                boolean matches;
                try {
                    // matches() requires the whole input to match, not just a part of it.
                    matches = Pattern.compile(regex, flags).matcher(str).matches();
                } catch (PatternSyntaxException e) {
                    if (logSource != null) {
                        logSource.getLogger().log("Invalid regular expression in REGEXP audience filter. expression", regex);
                    }
                    // An invalid pattern is reported through the log source when one is given, and
                    // leaves the result undecided.
                    return null;
                }
                return matches;
            case 2:
                return str.startsWith(expected);
            case 3:
                return str.endsWith(expected);
            case 4:
                return str.contains(expected);
            case 5:
                return str.equals(expected);
            case 6:
                if (list == null) {
                    return null;
                }
                return list.contains(str);
            default:
                return null;
        }
    }

    AudienceFilterEvaluator(java.lang.String name, int id) {
        this.name = name;
        this.id = id;
    }

    abstract boolean isSessionScoped();

    abstract boolean isSequenceStep();

    abstract int getFilterId();
}

/*
 * Null-or-blank string test; a false result tells the nullness checker that the argument is
 * non-null.
 */
package core;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class StringChecks {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    @EnsuresNonNullIf(expression = "#1", result = false)
    public static boolean isNullOrBlank(String str) {
        // Whitespace-only input such as "  " counts as blank after trim.
        return str == null || str.trim().isEmpty();
    }
}

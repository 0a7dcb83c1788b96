/*
 * Alternates the characters of two strings, starting with the first string.
 */
package o;

public final class StringInterleaver {
    static java.lang.String interleave(java.lang.String input, java.lang.String ivStr) {
        int n = input.length() - ivStr.length();
        // The first string must be as long as the second or one longer. For example, "ace" and
        // "bd" give "abcde".
        if (n < 0 || n > 1) {
            throw new java.lang.IllegalArgumentException("Invalid input received");
        }
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder(input.length() + ivStr.length());
        for (n = 0; n < input.length(); ++n) {
            stringBuilder.append(input.charAt(n));
            if (ivStr.length() <= n) continue;
            stringBuilder.append(ivStr.charAt(n));
        }
        return stringBuilder.toString();
    }
}

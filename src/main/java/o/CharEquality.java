/*
 * Compares two characters for equality, optionally ignoring case by comparing their upper-case
 * forms and then the lower-case forms of those.
 */
package o;

public class CharEquality extends AbstractCharMatcher
{
    public static final boolean charsEqual(final char c, final char c2, final boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        final char upper = java.lang.Character.toUpperCase(c);
        final char upper2 = java.lang.Character.toUpperCase(c2);
        // The lower-case check catches letters whose upper-case forms differ but whose lower-case
        // forms match.
        return upper == upper2 || java.lang.Character.toLowerCase(upper) == java.lang.Character.toLowerCase(upper2);
    }
}

/*
 * String helpers layered on StringUtilsBase. replace substitutes every occurrence of a search
 * string; startsWith and startsWithAt test prefixes with optional case folding; isBlank tests for
 * whitespace only; regionMatches picks the case-sensitive or case-insensitive String overload.
 */
package o;

import java.util.Iterator;

public class StringUtils extends StringUtilsBase
{

    public static java.lang.String replace(java.lang.String s, java.lang.String s1, java.lang.String s2)
    {
        boolean flag = true;
        MatchConfig.checkParameterNotNull((Object) s, "");
        MatchConfig.checkParameterNotNull((Object) s1, "");
        MatchConfig.checkParameterNotNull((Object) s2, "");
        CharSequence charsequence = s;
        int j = Strings.indexOf(charsequence, s1, 0, false);
        if (j < 0)
        {
            return s;
        }
        int k = s1.length();
        if (k > 0)
        {
            flag = false;
        }
        int l = k;
        if (flag)
        {
            // an empty search string still has to advance past each match
            l = 1;
        }
        // The capacity fits one replacement, and the builder grows if there are more. If the sum
        // overflows int it turns negative, and OutOfMemoryError is thrown before anything is
        // allocated.
        int i1 = (s.length() - k) + s2.length();
        if (i1 < 0)
        {
            throw new OutOfMemoryError();
        }
        java.lang.StringBuilder stringbuilder = new java.lang.StringBuilder(i1);
        int i2 = 0;
        // Each pass copies the text since the last match, then the replacement, and resumes
        // searching past the match. Example: replace("aXbX", "X", "-") finds 1, then 3, then no
        // further match, and appending the remaining text gives "a-b-".
        do
        {
            stringbuilder = stringbuilder.append(charsequence, i2, j).append(s2);
            i2 = j + k;
            // Stops once a match sits at the very end of s, which only an empty search string can
            // reach.
            if (j >= s.length())
            {
                break;
            }
            j = Strings.indexOf(charsequence, s1, j + l, false);
        } while (j > 0);

        s2 = stringbuilder.append(charsequence, i2, s.length()).toString();
        MatchConfig.checkResultNotNull(s2, "");
        return s2;
    }

    public static final boolean startsWith(java.lang.String s, java.lang.String s1, boolean flag)
    {
        MatchConfig.checkParameterNotNull((Object) s, "");
        MatchConfig.checkParameterNotNull((Object) s1, "");
        // The case-insensitive prefix test compares s1.length() characters of s starting at index
        // 0.
        if (!flag)
        {
            return s.startsWith(s1);
        }
        return Strings.regionMatches(s, 0, s1, 0, s1.length(), flag);
    }

    public static final boolean startsWithAt(java.lang.String s, java.lang.String s1, int j, boolean flag)
    {
        MatchConfig.checkParameterNotNull((Object) s, "");
        MatchConfig.checkParameterNotNull((Object) s1, "");
        if (!flag)
        {
            return s.startsWith(s1, j);
        }
        return Strings.regionMatches(s, j, s1, 0, s1.length(), flag);
    }

    public static final boolean isBlank(CharSequence charsequence)
    {
        MatchConfig.checkParameterNotNull(charsequence, "");
        // Empty input counts as blank. Otherwise each char must pass Character.isWhitespace or
        // Character.isSpaceChar, so a no-break space also counts as blank.
        if (charsequence.length() != 0)
        {
            MatchConfig.checkParameterNotNull(charsequence, "");
            Iterator iterator = (new IndexRange(0, charsequence.length() - 1)).iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                char c = charsequence.charAt(((IndexIterator)iterator).nextIndex());
                if (!java.lang.Character.isWhitespace(c) && !java.lang.Character.isSpaceChar(c))
                {
                    return false;
                }
            } while (true);
        } else
        {
            return true;
        }
        return true;
    }

    public static final boolean regionMatches(java.lang.String s, int j, java.lang.String s1, int k, int l, boolean flag)
    {
        MatchConfig.checkParameterNotNull((Object) s, "");
        MatchConfig.checkParameterNotNull((Object) s1, "");
        if (!flag)
        {
            return s.regionMatches(j, s1, k, l);
        } else
        {
            return s.regionMatches(flag, j, s1, k, l);
        }
    }
}

/*
 * Joins prefix and suffix, cutting any result longer than 23 characters down to its first 23.
 */
package o;

public final class LogTags {
    public static String tag(String prefix, String suffix) {
        String tag = new StringBuilder().append(prefix).append(suffix).toString();
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}

/*
 * Accepts a file by its name alone through FileMatcher; the directory argument is ignored.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class FileMatcherNameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return FileMatcher.access$1000(str);
    }
}

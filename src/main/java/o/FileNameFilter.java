/*
 * A filename filter that ignores the directory and delegates each name to FileStore.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, java.lang.String name) {
        return FileStore.access$1900(name);
    }
}

/*
 * Creates an empty file named fileName inside directory.path and returns true only if this call
 * made it. An IOException is reported through ErrorReporter and gives false.
 */
package o;

import java.io.File;
import java.io.IOException;

final class FileCreator {

    final java.lang.String fileName;
    final FileDirectory directory;

    public FileCreator(java.lang.String fileName, FileDirectory directory) {
        this.fileName = fileName;
        this.directory = directory;
    }

    public final boolean createFile() {
        try {
            return new File(directory.path, fileName).createNewFile();
        } catch (IOException e) {
            ErrorReporter.get().report();
            return false;
        }
    }
}

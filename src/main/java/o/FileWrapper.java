/*
 * A ValueWrapper of File that passes the file straight to the superclass.
 */
package o;

import java.io.File;

public final class FileWrapper extends ValueWrapper<File> {
  public FileWrapper(File paramFile) {
    super(paramFile);
  }
}

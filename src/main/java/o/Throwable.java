package o;

import java.io.IOException;
import java.io.Writer;

/**
 * Turns an object into text, either as a string or onto a writer.
 */
public interface Throwable
{
  java.lang.String serialize(Object object);

  /**
   * Writes to the given writer; write failures propagate as IOException.
   */
  void write(Object object, Writer writer) throws IOException;
}

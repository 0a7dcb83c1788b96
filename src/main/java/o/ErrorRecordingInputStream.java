/*
 * Wraps another InputStream and forwards each call to it, but read and skip catch any IOException,
 * store it and return -1 or 0 as if the stream had ended. Instances come from obtain, which takes
 * one from the shared POOL or builds a new one, then points it at the given stream. The wrapped
 * stream must be set before any other method is called.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

// Read errors are stored in exception instead of being thrown.
public final class ErrorRecordingInputStream extends InputStream
{
  /**
   * obtain locks on this queue while polling it, so threads can share it.
   */
  public static final Queue<ErrorRecordingInputStream> POOL;
  /**
   * Holds the most recent IOException caught by read or skip; callers check it after reading,
   * because those methods report only -1 or 0.
   */
  public IOException exception;
  public InputStream stream;

  static
  {
    POOL = QueueUtils.createQueue(0);
  }

  // Reuses a pooled instance when one is available.
  public static ErrorRecordingInputStream obtain(InputStream stream)
  {
    ErrorRecordingInputStream wrapper;
    synchronized (POOL)
    {
      wrapper = POOL.poll();
    }
    if (wrapper == null)
      wrapper = new ErrorRecordingInputStream();
    // A pooled instance is pointed at the new stream here, replacing whatever it wrapped before.
    wrapper.stream = stream;
    return wrapper;
  }

  ErrorRecordingInputStream()
  {
  }

  public final int available()
      throws IOException
  {
    return this.stream.available();
  }

  public final void close()
      throws IOException
  {
    this.stream.close();
  }

  public final void mark(int readLimit)
  {
    this.stream.mark(readLimit);
  }

  public final boolean markSupported()
  {
    return this.stream.markSupported();
  }

  public final int read()
      throws IOException
  {
    try
    {
      int value = this.stream.read();
      return value;
    }
    catch (IOException e)
    {
      this.exception = e;
    }
    return -1;
  }

  public final int read(byte[] buffer)
      throws IOException
  {
    try
    {
      int count = this.stream.read(buffer);
      return count;
    }
    catch (IOException e)
    {
      this.exception = e;
    }
    return -1;
  }

  public final int read(byte[] buffer, int offset, int length)
      throws IOException
  {
    try
    {
      int count = this.stream.read(buffer, offset, length);
      return count;
    }
    catch (IOException e)
    {
      this.exception = e;
    }
    return -1;
  }

  public final void reset()
      throws IOException
  {
    synchronized (this)
    {
      this.stream.reset();
    }
  }

  public final long skip(long byteCount)
      throws IOException
  {
    try
    {
      long skipped = this.stream.skip(byteCount);
      return skipped;
    }
    catch (IOException e)
    {
      this.exception = e;
    }
    // A failed skip reports zero bytes skipped.
    return 0L;
  }
}

package app;

/**
 * Obtains current time from {@link System#currentTimeMillis()}.
 */
public final class SystemTimeSource implements TimeSource {
  @Override
  public final long currentTime() {
    // Wall-clock time, so values can jump when the system clock is changed.
    return System.currentTimeMillis();
  }
}

/*
 * Tracks time since the last reset against a fixed, non-null TimeInterval. It reports the
 * remaining interval or whether time is left through route, which picks a case by id modulo
 * DispatchKey.value() ^ 0xf15ead13.
 */
package app.auth;

import java.util.Objects;

class ElapsedTimer {

  private final TimeInterval timeout;
  /**
   * Stays zero until reset runs, so a call made before reset measures from the epoch.
   */
  private long startTime;

  ElapsedTimer(TimeInterval timeout) {
    Objects.requireNonNull(timeout);
    this.timeout = timeout;
  }

  private Object route(int id, Object... args) {
    Object result;
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 1:
        TimeInterval remaining = timeout.withNanos(System.currentTimeMillis() - startTime);
        result = remaining;
        // A negative remainder is clamped to TimeInterval.ZERO, so callers never get a negative
        // interval.
        if (remaining.getTotalSeconds() < 0) {
          result = TimeInterval.ZERO;
        }
        break;
      case 2:
        // True only while getElapsed reports a positive number of seconds.
        result = getElapsed().getTotalSeconds() > 0;
        break;
      case 3:
        startTime = System.currentTimeMillis();
        result = null;
        break;
      default:
        result = null;
    }
    return result;
  }

  public boolean hasElapsed() {
    return (Boolean) route(155064);
  }

  public void reset() {
    route(220091);
    return;
  }

  public TimeInterval getElapsed() {
    return (TimeInterval) route(75031);
  }

  public Object dispatch(int id, Object... args) {
    return route(id, args);
  }
}

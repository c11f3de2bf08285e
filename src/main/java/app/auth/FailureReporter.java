/*
 * A Runnable that carries an owner, a message and an exception. When run, it hands them to
 * PayloadDecoderImpl.logFailure, but only if run's fixed selector reduces to 1968 under the
 * MersenneTwister-derived modulus. Otherwise it does nothing.
 */
package app.auth;

public final class FailureReporter implements Runnable {
  public final PayloadDecoderImpl owner;
  public final String message;
  public final Exception cause;

  public FailureReporter(PayloadDecoderImpl owner, String message, Exception cause) {
    this.owner = owner;
    this.message = message;
    this.cause = cause;
  }

  // Only the selector that reduces to 1968 reports the failure.
  private Object handle(int selector, Object... args) {
    if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
      return null;
    }
    PayloadDecoderImpl.logFailure(owner, message, cause);
    return null;
  }

  @Override
  public final void run() {
    handle(234561);
  }

  public Object invoke(int n, Object... args) {
    return handle(n, args);
  }
}

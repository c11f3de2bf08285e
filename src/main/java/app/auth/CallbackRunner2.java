/*
 * Adapts a FingerprintVerificationHandler to Runnable; run hands the held handler to the static
 * handle method.
 */
package app.auth;

public final class CallbackRunner2 implements Runnable {
  public final FingerprintVerificationHandler operation;

  public CallbackRunner2(final FingerprintVerificationHandler operation) {
    this.operation = operation;
  }

  @Override
  public final void run() {
    FingerprintVerificationHandler.handle(operation);
  }
}

package app.auth;

public final class NullPointerRunnable implements Runnable {

  public final NullPointerException exception;

  public NullPointerRunnable(NullPointerException exception) {
    this.exception = exception;
  }

  @Override
  public final void run() {
    AuthHelper.reportError(this.exception);
  }
}

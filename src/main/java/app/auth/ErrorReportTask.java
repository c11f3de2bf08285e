package app.auth;

public final class ErrorReportTask implements Runnable {
  public final PayloadDecoderImpl reporter;
  public final String message;
  public final Exception cause;

  private Object runReport(int id, Object... args) { switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) { case 1968:
      PayloadDecoderImpl.logWarning(this.reporter, this.message, this.cause);
     
      return null;
 default: return null; }}

  

  public ErrorReportTask(PayloadDecoderImpl reporter, String message, Exception cause) {
    this.reporter = reporter;
    this.message = message;
    this.cause = cause;
  }

  @Override public final void run() { runReport(197046);

}public Object invoke(int method, Object... args) {
  return runReport(method, args);
}
}

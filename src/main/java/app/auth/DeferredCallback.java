/*
 * Captures a decoder, a payload and out-of-band data so that PayloadDecoderImpl.deliverSuccess can
 * run later, on whatever thread runs this Runnable. The three fields are passed through unchanged.
 */
package app.auth;

public final class DeferredCallback implements Runnable {

  public final PayloadDecoderImpl handler;
  public final OutOfBandPayload3 callback;
  public final OutOfBandData target;

  public DeferredCallback(PayloadDecoderImpl handler, OutOfBandPayload3 callback, OutOfBandData target) {
    this.handler = handler;
    this.callback = callback;
    this.target = target;
  }

  @Override
  public final void run() {
    PayloadDecoderImpl.deliverSuccess(this.handler, this.callback, this.target);
  }
}

/*
 * A Runnable that holds a consumer, an HTTP status code and a message, and when run passes all
 * three to RequestCallback4.notifyHttpError if its selector's remainder matches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerTask4 implements Runnable {
  private Object runTask(int selector, Object... args) {
    // Any other remainder does nothing and returns null, so in that case run has no effect.
    if (selector % (SeedSource.value() ^ PRIME_DISPATCH_BASE) == 1968) {
      RequestCallback4.notifyHttpError(__consumer, __statusCode, __message);
    }
    
    return null;
  }
  
  /**
   * These fields are public but final, so they are set only once, in the constructor.
   */
  public final Consumer __consumer;
  public final int __statusCode;
  public final String __message;
  
  public ConsumerTask4(Consumer consumer, int statusCode, String message) {
    __consumer = consumer;
    __statusCode = statusCode;
    __message = message;
  }
  
  @Override
  public final void run() {
    runTask(222056);
  }
  
  public Object invoke(int selector, Object... args) {
    return runTask(selector, args);
  }
  
  private static final int PRIME_DISPATCH_BASE = 0xf15ead13;
}

/*
 * Runnable that captures one consumer and, each time it runs, passes it to
 * ClientContext.notifyComplete.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class NoSessionsTask implements java.lang.Runnable {

  public final Consumer f$0;

  public NoSessionsTask(Consumer consumer) {
    this.f$0 = consumer;
  }

  @Override
  public final void run() {
    ClientContext.notifyComplete(this.f$0);
  }
}

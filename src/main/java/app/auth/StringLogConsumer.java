package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class StringLogConsumer implements Consumer {
  @Override
  public final void accept(Object logLine) { invoke(197690, logLine); }

  private Object dispatch(int n, Object... args) {
    switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 111: SdkLogger.log((String) args[0]);
    }
    return null;
  }

  public Object invoke(int n, Object... args) { return dispatch(n, args); }
}

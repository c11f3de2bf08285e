package app.auth;

import java.net.URI;

/**
 * Builds an {@link OutOfBandData}.
 */
public abstract class UrlBuilder {

  /**
   * Delegates to {@link #withHost(String)}.
   */
  public UrlBuilder withBaseUrl(String baseUrl) {
    return (UrlBuilder) dispatchOp(145060, baseUrl);
  }

  public abstract UrlBuilder withPath(String path);

  public abstract UrlBuilder withHost(String host);

  public abstract UrlBuilder withUri(URI completeUrl);

  public abstract OutOfBandData build();


  public Object dispatch(final int opCode, Object... args) {
    return dispatchOp(opCode, args);
  }

  private Object dispatchOp(int opCode, Object... args) {
    switch (opCode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 2:
        String baseUrl = (String) args[0];

        return UrlBuilder.this.withHost(baseUrl);
    }
    return null;

  }
}

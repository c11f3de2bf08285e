/*
 * An abstract base for the SDK's token-expired cloud error. create builds an AuthErrorImpl3 from a
 * description and an optional cause by way of createTokenExpired.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class TokenExpiredError implements AuthCloudApiError.TokenExpired {
  protected TokenExpiredError() {}

  public static Object createTokenExpired(int selector, Object... args) {
    switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 3:
      String string0 = (String)args[0];
      Exception exception0 = (Exception)args[1];
      // Optional.ofNullable turns a null cause into an empty Optional instead of failing.
      return new AuthErrorImpl3(string0, Optional.ofNullable(exception0));
      default:
      return null;
    }
  }

  static TokenExpiredError create(String description, Exception cause) {
    // If the reduced selector does not match, createTokenExpired returns null and the cast lets it
    // through.
    return (TokenExpiredError)createTokenExpired(205085, description, cause);
  }
}

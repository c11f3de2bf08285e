/*
 * Abstract base for operation errors, typed as the AuthCloudApi clock-skew error. ofException goes
 * through create, whose case 3 builds a FidoErrorImpl3 from the message, the exception wrapped in
 * an Optional that is empty when the exception is null, and FidoErrorCode.UNKNOWN.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Optional;

/**
 * Abstract Operation Error.
 */
public abstract class GenericOperationError implements AuthCloudApiError.OperationError.ClockSkewTooBig {

  /**
   * Protected so that only subclasses can be created.
   */
  protected GenericOperationError() {
  }

  static GenericOperationError ofException(String message, Exception exception) {
    return (GenericOperationError) create(117550, message, exception);
  }

  public static Object create(int command, Object... args) {
    switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 3: return new FidoErrorImpl3(((String) args[0]), Optional.ofNullable(((Exception) args[1])), FidoErrorCode.UNKNOWN);
      default: return null;
    }
  }
}

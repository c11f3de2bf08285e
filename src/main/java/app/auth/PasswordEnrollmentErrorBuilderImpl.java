/*
 * Builds a password enrollment error from a required description and an optional cause. Each
 * public method sends a fixed selector to dispatch, which reduces it modulo a MersenneTwister key
 * and branches on the remainder: 3 stores a non-null description, 4 stores the cause, 454 and 243
 * forward to withDescription and createError, and 1 checks the description and returns an
 * ErrorDetail. Unmatched remainders go on to the superclass's invokeDispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentError;

final class PasswordEnrollmentErrorBuilderImpl extends PasswordEnrollmentErrorBuilder {
  private String descriptionText;

  private Exception cause;

  private Object dispatch(int selector, Object... args) {
    int id = selector % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    switch (id) {
      case 3:
      String string0 = (String)args[0];
      // A null description is rejected at once with NullPointerException, so descriptionText never
      // holds null once it has been set.
      if (string0 == null) {
        throw new NullPointerException(SecurityChecks.decodeString("", (short)(RandomSource3.nextInt3() ^ 25640)));
      }
      descriptionText = string0;
      return this;
      case 4:
      cause = (Exception)args[0];
      return this;
      case 454:
      String string01 = (String)args[0];
      return withDescription(string01);
      case 243:
      return createError();
      case 1:
      // Building before any description is set throws IllegalStateException; the cause may stay
      // null and is passed to ErrorDetail as it is.
      if (descriptionText == null) {
        throw new IllegalStateException(ReflectionHelper.decodeString("", (short)(RandomSource3.nextInt3() ^ 255)) + DeviceIntegrityChecks.decodeWith("", (short)(ConstantPool.getKey() ^ 466), (short)(ConstantPool.getKey() ^ 26400)));
      }
      return new ErrorDetail(descriptionText, cause);
      default:
      return super.invokeDispatch(id, args);
    }
  }

  @Override
  public PasswordEnrollmentError build() {
    return (PasswordEnrollmentError)dispatch(217830);
  }

  @Override
  public PasswordEnrollmentError.Builder description(String string) {
    return (PasswordEnrollmentError.Builder)dispatch(215540, string);
  }

  @Override
  public PasswordEnrollmentErrorBase createError() {
    return (PasswordEnrollmentErrorBase)dispatch(215087);
  }

  @Override
  public PasswordEnrollmentErrorBuilder withDescription(String string) {
    return (PasswordEnrollmentErrorBuilder)dispatch(212588, string);
  }

  @Override
  public Object invokeDispatch(int selector, Object... args) {
    return dispatch(selector, args);
  }

  @Override
  PasswordEnrollmentErrorBuilder causedBy(Exception exception) {
    return (PasswordEnrollmentErrorBuilder)dispatch(10008, exception);
  }
}

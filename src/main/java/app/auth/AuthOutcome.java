/*
 * Abstract authentication outcome whose static factories wrap a status result in a RecordKey, and
 * whose getConfig turns the error's numeric status code into a ChainElement.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.util.ArrayList;
import java.util.List;

public abstract class AuthOutcome implements ConfigProvider {

  protected AuthOutcome() {}

  public static AuthOutcome fromStatusCode(AuthenticatorStatusCode statusCode) {
    return fromError(AuthStatusResult.ofCode(statusCode));
  }

  public static AuthOutcome fromError(AuthResult error) {
    return new RecordKey(error);
  }

  public abstract AuthResult getError();

  public Object invoke(int i, Object... objArr) {
    return null;
  }

  @Override
  public ChainElement getConfig() {
    // The status code's int is converted to bytes, parsed into one element, and wrapped as a
    // single-item combination; a UafException from either step surfaces as IllegalStateException.
    final int code = getError().getStatusCode().code();
    try {
      final ChainElement codeDer = ChainElement.parse(
          CipherMode.PARSE_MODE,
          ByteCodec2.intToBytes(code));
      List<ChainElement> elements = new ArrayList<>();
      elements.add(codeDer);
      return ChainElement.combine(
          CipherMode.COMBINE_MODE,
          elements);
    } catch (UafException e) {
      throw new IllegalStateException(e);
    }
  }

    public static AuthOutcome fromStatusResult(AuthStatusResult p0) {
        return fromError(p0);
    }
}

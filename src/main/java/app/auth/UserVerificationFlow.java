/*
 * Abstract builder: each with-method returns a UserVerificationFlow, so calls can be chained,
 * createStep produces an AuthPayloadBase, and every subclass must supply dispatch.
 */
package app.auth;

public abstract class UserVerificationFlow {
    public abstract AuthPayloadBase createStep();
  public abstract UserVerificationFlow withName(String token);
  public abstract UserVerificationFlow withOptions(JsonModel label);
  public abstract UserVerificationFlow withCallback(OperationHeader callback);
  public abstract UserVerificationFlow withLabel(String callback);

public abstract Object dispatch(int op, Object... args);
}

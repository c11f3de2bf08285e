package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;

public final class PasswordChangeOperation implements ThrowingFunction {

  public final PasswordOperation2 session;
  public final String username;
  public final PasswordChanger changer;

  public PasswordChangeOperation(PasswordOperation2 session, String username,
                          PasswordChanger changer) {
    this.session = session;
    this.username = username;
    this.changer = changer;
  }

  @Override
  public final Object apply(Object input) {
    return executeChange(152515, input);
  }

  public Object dispatch(int opcode, Object... args) {
    return executeChange(opcode, args);
  }

  private Object executeChange(int opcode, Object... args) {
    if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
      return null;
    }

    Object p = args[0];
    return CredentialOperations2.changePassword(session, username, changer, (Void) p);
  }
}

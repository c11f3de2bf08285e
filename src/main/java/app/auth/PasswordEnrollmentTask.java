/*
 * Function that captures a session, username and PasswordEnroller and, when applied, runs
 * CredentialOperations2.enrollPassword with them; its input is cast to Void, so only null passes.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;

public final class PasswordEnrollmentTask implements ThrowingFunction {

  public final PasswordOperation2 session;
  public final String username;
  public final PasswordEnroller enroller;

  public PasswordEnrollmentTask(PasswordOperation2 session, String username, PasswordEnroller enroller) {
    this.session = session;
    this.username = username;
    this.enroller = enroller;
  }

  @Override
  public final Object apply(Object input) {
    return CredentialOperations2.enrollPassword(session, username, enroller, (Void) input);
  }
}

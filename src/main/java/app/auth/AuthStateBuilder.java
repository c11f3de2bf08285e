/*
 * Abstract builder for auth state: subclasses supply the name, token and Account setters, dispatch
 * and build, while withVersion and withKeyId simply forward to withName and withToken.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

public abstract class AuthStateBuilder {
  AuthStateBuilder() {
  }

  abstract AuthStateBuilder withName(String name);

  abstract AuthStateBuilder withToken(String token);

  abstract AuthStateBuilder withAccount(Account account);

  public abstract Object dispatch(int chunk, Object... values);

  abstract MissingAuthenticatorHandler build();

  AuthStateBuilder withVersion(String aaid) {
    return withName(aaid);
  }

  AuthStateBuilder withKeyId(String keyId) {
    return withToken(keyId);
  }
}

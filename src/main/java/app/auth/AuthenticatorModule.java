/*
 * Dagger module that binds CryptographyServiceValidator wherever a CryptographyValidator is
 * injected.
 */
package app.auth;

import dagger.Binds;

@dagger.Module
public abstract class AuthenticatorModule {

  @Binds
  public abstract CryptographyValidator bindAuthenticator(
      CryptographyServiceValidator cryptographyService);

  public abstract Object invoke(int methodId, Object... args);

}

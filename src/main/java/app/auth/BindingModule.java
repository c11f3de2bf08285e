/*
 * Dagger module whose only binding answers every ClientProvider request with the injected
 * CredentialStore2.
 */
package app.auth;

import dagger.Binds;

@dagger.Module
public abstract class BindingModule {

    @Binds
    public abstract ClientProvider bindVerifier(CredentialStore2 credentialStore2);

    public abstract Object dispatch(int i, Object... objArr);
}

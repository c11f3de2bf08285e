package app.auth;

import dagger.internal.Provider;

/** The graph's name for AuthFactorSetFactory: hands the providers on to it. */
public final class AccountResolver_Factory {
    public static AuthFactorSetFactory create(Provider p0, Provider p1) {
        return AuthFactorSetFactory.create(p0, p1);
    }
}

/*
 * Dagger Factory that produces AuthenticatorInfoRepository from providers of CredentialStore and
 * AuthenticatorRegistry2. The instance methods get and getRepository send selectors to an instance
 * switch, and one of its branches pulls a fresh value from each provider and calls newInstance.
 * The static newInstance and create send selectors to a static switch, which constructs either the
 * repository or the factory from its arguments. Whether repeated calls share dependencies is
 * decided by the providers, not by this factory.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory9 implements Factory {
  private final Provider<CredentialStore> contextProvider;

  private final Provider<AuthenticatorRegistry2> authenticatorsProvider;

  public SessionFactory9(Provider<CredentialStore> contextProvider,
                        Provider<AuthenticatorRegistry2> authenticatorsProvider) {
    this.contextProvider = contextProvider;
    this.authenticatorsProvider = authenticatorsProvider;
  }

  private Object dispatch(int selector, Object... args) {

    switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)){
            case 1:
                // Calls both providers on every pass, so any caching or scoping has to come from
                // the providers themselves.
                return newInstance(contextProvider.get(), authenticatorsProvider.get());

            case 647:
                return getRepository();

            default: return null;
        }

  }

  public static Object dispatchStatic(int selector, Object... args) {

    switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)){
            case 3:
                // The arguments are cast unchecked, so they must arrive in the order
                // contextProvider, authenticatorsProvider.
                return new SessionFactory9(((Provider<CredentialStore>) args[0]),
                        ((Provider<AuthenticatorRegistry2>) args[1]));

            case 4:
                // Here args[0] must be a CredentialStore and args[1] an AuthenticatorRegistry2, or
                // the casts throw ClassCastException.
                return new AuthenticatorInfoRepository(((CredentialStore) args[0]),
                        ((AuthenticatorRegistry2) args[1]));

            default: return null;
        }

  }

  public static AuthenticatorInfoRepository newInstance(CredentialStore context,
                                                        AuthenticatorRegistry2 authenticators) {
    return (AuthenticatorInfoRepository) dispatchStatic(55026, context, authenticators);
  }

  public static SessionFactory9 create(Provider<CredentialStore> contextProvider,
                                       Provider<AuthenticatorRegistry2> authenticatorsProvider) {
    return (SessionFactory9) dispatchStatic(147562, contextProvider, authenticatorsProvider);
  }

    @Override
    public Object get() {
        return dispatch(100687, new Object[]{});
    }

    public Object invoke(int methodId, Object... args) {
        return this.dispatch(methodId, args);
    }

    public AuthenticatorInfoRepository getRepository() {
        return (AuthenticatorInfoRepository) dispatch(232594);
    }
}

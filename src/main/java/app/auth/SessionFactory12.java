/*
 * Dagger Factory that turns a Provider of OperationResolver into AuthorizationResolver instances.
 * get and createSession pull a resolver from the stored provider and pass it to the static
 * provideSession, which wraps it in a new AuthorizationResolver. The static create builds the
 * factory itself. Each public method reaches its work through dispatch or handle, chosen by a
 * fixed key's remainder against a divisor from Settings.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory12 implements Factory {
    /**
     * The provider is called on every request and its result is never cached in this class.
     */
    private final Provider<OperationResolver> resolverProvider;
    public SessionFactory12(final Provider<OperationResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }
    
    // Selects the static member by the remainder of the key.
    public static Object dispatch(int key, Object... args) {
        switch (key % (Settings.getInt() ^ 0xf15ead13)) {
            case 4:
            {
                // args[0] must be an OperationResolver, or the cast throws ClassCastException.
                OperationResolver auth = (OperationResolver) args[0];
                return new AuthorizationResolver(auth);
            }
            case 3:
            {
                Provider<OperationResolver> ops = (Provider<OperationResolver>) args[0];
                return new SessionFactory12(ops);
            }
        }
        return null;
    }

    // Selects the instance member by the remainder of the key.
    private Object handle(int key, Object... args) {
        switch (key % (Settings.getInt() ^ 0xf15ead13)) {
            case 1:
            {
                // The resolver is fetched fresh and passed through the static provideSession, so
                // instance and static paths build the resolver the same way.
                return provideSession(resolverProvider.get());
            }
            case 647:
            {
                return createSession();
            }
        }
        return null;
    }

    public static AuthorizationResolver provideSession(final OperationResolver auth) {
        return (AuthorizationResolver) dispatch(165070, auth);
    }

    public static SessionFactory12 create(final Provider<OperationResolver> ops) {
        return (SessionFactory12) dispatch(12508, ops);
    }

    public AuthorizationResolver createSession() {
        return (AuthorizationResolver) handle(30013);
    }

    @Override
    public Object get() {
        // Returns null when the remainder matches no case, which the Factory contract passes
        // straight to its caller.
        return handle(33160);
    }

    public Object invoke(int i, Object... objects) {
        return handle(i, objects);
    }
    

}

/*
 * Dagger factory for SessionResetter3: get() and createInstance() each return a new instance,
 * while getInstance() returns the factory from DefaultInstanceHolder4.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory13 implements Factory {
    public static ProviderFactory13 getInstance() {
        return DefaultInstanceHolder4.getInstance();
    }

    public static SessionResetter3 createDefault() {
        return new SessionResetter3();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return createInstance();
    }

    public SessionResetter3 createInstance() {
        return createDefault();
    }
}

/*
 * Dagger factory whose get, createModule and static provideModule each return a new
 * CredentialStore2. getInstance returns whatever SingletonHolder23 holds.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory7 implements Factory {

    @Override
    public Object get() {
        // Each call builds a fresh CredentialStore2, and nothing is cached.
        return createModule();
    }

    public CredentialStore2 createModule() {
        return provideModule();
    }

    public static ProviderFactory7 getInstance() {
        return SingletonHolder23.getInstance();
    }

    public static CredentialStore2 provideModule() {
        return new CredentialStore2();
    }
}

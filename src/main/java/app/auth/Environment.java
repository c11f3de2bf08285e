/*
 * Four environment constants that share key-store accessors for provider, type, password and
 * whether to store. Every accessor returns null or false for all four constants. The static fields
 * settings and instance are mutable and start as null.
 */
package app.auth;

public enum Environment {
    DEFAULT, ANDROID_KEYSTORE, PRIMARY, DEFAULT_ENVIRONMENT;
    public String getProvider() {
        return null;
    }
    public static Environment settings;
    public boolean shouldStore() {
        return false;
    }
    public char[] getPassword(String p0) {
        return null;
    }
    public static Environment instance;
    public String getProviderName() {
        return null;
    }
    public String getKeyStoreType() {
        return null;
    }
    public String getKeyStoreProvider() {
        return null;
    }
    public char[] getKeyStorePassword() {
        return null;
    }
}

package app.auth;

/** The graph's name for ProviderFactory7: hands the providers on to it. */
public final class CryptoSettings_Factory {
    public static ProviderFactory7 create() {
        return ProviderFactory7.getInstance();
    }
}

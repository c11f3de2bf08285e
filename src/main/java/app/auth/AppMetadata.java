/*
 * Holds a CryptoHelper, set once at construction, and declares nothing else.
 */
package app.auth;

public class AppMetadata {
    private final CryptoHelper cryptoHelper;

    public AppMetadata(CryptoHelper cryptoHelper) {
        this.cryptoHelper = cryptoHelper;
    }

}

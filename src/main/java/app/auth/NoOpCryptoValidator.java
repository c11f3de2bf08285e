/*
 * Injectable CryptographyValidator whose two validation methods return at once without checking
 * anything.
 */
package app.auth;

import javax.inject.Inject;

public class NoOpCryptoValidator implements CryptographyValidator {
    @Inject
    public NoOpCryptoValidator() {
    }

    @Override
    public void validateKeyStore() {
    }

    @Override
    public void validateCryptographyServices() {
    }
}

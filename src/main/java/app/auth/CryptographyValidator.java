package app.auth;

public interface CryptographyValidator {

    void validateKeyStore() throws SdkException2;

    /**
     * Tests whether the cryptography services are functional.
     *
     * @throws WrappedException2 if cryptography services are not functional
     */
    void validateCryptographyServices() throws WrappedException2;

    default void validate() throws WrappedException2 {
        validateCryptographyServices();
    }
}

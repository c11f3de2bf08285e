/*
 * Lists credential kinds. getKeyAlgorithm() returns the constant's name, so RSA gives RSA, while
 * getAlgorithmName() returns null.
 */
package app.auth;

public enum Credential {
    DEFAULT, EC, RSA, DEFAULT_TYPE, SECONDARY, PRIMARY, DEFAULT_CREDENTIAL;
    public String getAlgorithmName() {
        return null;
    }
    public String getKeyAlgorithm() {
        return name();
    }
}

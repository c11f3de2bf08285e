package app.auth;

public enum Credential {
    DEFAULT, EC, RSA, DEFAULT_TYPE, SECONDARY, PRIMARY, DEFAULT_CREDENTIAL;
    public Object getAlgorithmName() {
        return null;
    }
    public Object getKeyAlgorithm() {
        return null;
    }
}

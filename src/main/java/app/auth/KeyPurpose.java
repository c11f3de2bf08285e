package app.auth;

public enum KeyPurpose {
    SIGNING, ENCRYPTION;
}

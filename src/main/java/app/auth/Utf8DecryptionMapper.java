package app.auth;

/** Reads the decrypted bytes of a stored session as UTF-8 text. */
final class Utf8DecryptionMapper implements ThrowingFunction<byte[], String, RuntimeException> {

    @Override
    public String apply(byte[] bytes) {
        return SecureSessionStore.toUtf8String(bytes);
    }
}

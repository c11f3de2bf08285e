package app.auth;

/** Puts the decrypted bytes of a stored token back into its descriptor. */
final class DescriptorDecryptionMapper implements ThrowingFunction<byte[], Descriptor2, RuntimeException> {
    private final Descriptor2 descriptor;

    DescriptorDecryptionMapper(Descriptor2 descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Descriptor2 apply(byte[] bytes) {
        return SecureSessionStore.encryptPayload(descriptor, bytes);
    }
}

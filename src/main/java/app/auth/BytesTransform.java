/*
 * Abstract fluent builder that takes an IV, a nonce and a salt, each through a setter that returns
 * a BytesTransform, and then builds a LengthPrefixedMessage.
 */
package app.auth;

public abstract class BytesTransform {
    public abstract BytesTransform withIv(byte[] iv);

    public abstract BytesTransform withNonce(byte[] nonce);

    public abstract BytesTransform withSalt(byte[] salt);

    public abstract LengthPrefixedMessage build();

    public abstract Object invoke(int i, Object... objArr);
}

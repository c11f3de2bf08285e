/*
 * Fluent builder contract for a request: each with-method sets one byte-array or object part and
 * returns the builder for chaining, and build produces an AbstractEnvelopeFactory.
 */
package app.auth;

public abstract class RequestBuilder13 {

    public abstract RequestBuilder13 withDigest(byte[] digest);

    public abstract RequestBuilder13 withHeader(byte[] header);

    public abstract RequestBuilder13 withNonce(byte[] nonce);

    public abstract RequestBuilder13 withPayload(byte[] payload);

    public abstract RequestBuilder13 withPolicy(TokenSource policy);

    public abstract RequestBuilder13 withSignature(byte[] signature);

    public abstract RequestBuilder13 withSigner(AbstractPayload2 signer);

    public abstract AbstractEnvelopeFactory build();

    public abstract Object dispatch(int selector, Object... args);
}

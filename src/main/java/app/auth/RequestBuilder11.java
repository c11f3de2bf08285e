/*
 * Abstract fluent builder in which each setter returns the builder so calls can chain. getReader
 * exposes a RequestBuilder7, and subclasses supply dispatchSwitch.
 */
package app.auth;

public abstract class RequestBuilder11 {

    public abstract RequestBuilder7 getReader();

    public abstract RequestBuilder11 setPayload(byte[] p0);

    public abstract RequestBuilder11 setSignature(byte[] p0);

    public abstract RequestBuilder11 setMessage(EncodedMessage p0);

    public abstract RequestBuilder11 setDigest(byte[] p0);

    public abstract RequestBuilder11 setNonce(byte[] p0);

    public abstract RequestBuilder11 setSettings(TokenDecoder p0);

    public abstract Object dispatchSwitch(int p0, Object... p1);

    public abstract RequestBuilder11 setHeader(EncodedMessage p0);
}

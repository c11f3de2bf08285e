/*
 * Abstract fluent builder: each of the five public from...Bytes methods forwards its byte array to
 * one abstract hook, decodeV1 through decodeV5, and returns what that hook returns, so subclasses
 * decide how each form is read. parseHeader, ofCode and parseBody also return the builder for
 * chaining, and options yields the finished AbstractPayload.
 */
package app.auth;

/**
 * Builder of an {@link AbstractPayload}: each from...Bytes call sets one of the optional parts.
 */
public abstract class PayloadDecoder {

    abstract PayloadDecoder decodeV1(byte[] data);

    abstract PayloadDecoder decodeV2(byte[] data);

    abstract PayloadDecoder decodeV3(byte[] data);

    abstract PayloadDecoder decodeV4(byte[] data);

    abstract PayloadDecoder decodeV5(byte[] data);

    public abstract PayloadDecoder parseHeader(byte[] header);

    public abstract PayloadDecoder ofCode(int code);

    public abstract PayloadDecoder parseBody(byte[] body);

    public abstract AbstractPayload options();

    public PayloadDecoder fromChunkedBytes(byte[] data) {
        return decodeV1(data);
    }

    public PayloadDecoder fromStreamBytes(byte[] data) {
        return decodeV2(data);
    }

    public PayloadDecoder fromRawBytes(byte[] data) {
        return decodeV3(data);
    }

    public PayloadDecoder fromCompressedBytes(byte[] data) {
        return decodeV4(data);
    }

    public PayloadDecoder fromEncodedBytes(byte[] data) {
        return decodeV5(data);
    }

    /**
     * invoke and withCode ignore their arguments and return null unless a subclass overrides them.
     */
    public Object invoke(int code, Object... args) {
        return null;
    }

    public Object withCode(int p0) {
        return null;
    }
}

/*
 * Abstract fluent builder. withCode, withParams and withOptions each return a builder for
 * chaining, and context returns an EncodedMessage.
 */
package app.auth;

public abstract class OperationBuilder9 {
    public abstract OperationBuilder9 withCode(int code);

    public abstract OperationBuilder9 withParams(DeviceHandle params);

    public abstract OperationBuilder9 withOptions(RequestOptions options);

    public abstract Object dispatch(int key, Object... data);

    public abstract EncodedMessage context();
}

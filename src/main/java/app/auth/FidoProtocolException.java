package app.auth;

public class FidoProtocolException extends Throwable {
    public FidoProtocolException(WrappedException p0) {
    }
    public FidoProtocolException() {
    }
}

package app.auth;

public class FidoProtocolException extends Exception {
    public FidoProtocolException(WrappedException p0) {
    }
    public FidoProtocolException() {
    }
}

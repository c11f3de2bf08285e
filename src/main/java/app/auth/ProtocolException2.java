package app.auth;

public class ProtocolException2 extends Throwable {
    public Object getError() {
        return null;
    }
    public ProtocolException2(StatusDetails p0, String p1) {
    }
}

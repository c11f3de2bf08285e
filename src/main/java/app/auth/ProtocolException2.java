package app.auth;

public class ProtocolException2 extends Exception {
    public Object getError() {
        return null;
    }
    public ProtocolException2(ErrorCode p0, String p1) {
    }
}

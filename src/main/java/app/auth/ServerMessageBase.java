package app.auth;

public abstract class ServerMessageBase {
    public Object statusCode() {
        return null;
    }
    public Object entries() {
        return null;
    }
    public Object description() {
        return null;
    }
    public Object location() {
        return null;
    }
    public Object postData() {
        return null;
    }
    public Object newUafRequest() {
        return null;
    }
    public abstract Object invoke(int p0, Object... p1);
}

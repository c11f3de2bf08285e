package app.auth;

public abstract class RequestBuilder4 {

    public abstract SessionToken build();

    public abstract RequestBuilder4 withName(String name);

    public abstract RequestBuilder4 withTimeout(long timeout);

    public abstract RequestBuilder4 withTag(String tag);

    public abstract Object invoke(int _token, Object... args);

    public RequestBuilder4 withId(String p0) {
        return withTag(p0);
    }
    public Object jwtId(String p0) {
        return null;
    }
}

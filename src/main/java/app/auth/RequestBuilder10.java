package app.auth;

public abstract class RequestBuilder10 {
    public abstract RequestBuilder10 withUsername(String str);

    public abstract RequestBuilder10 withPassword(String str);

    public abstract Object dispatch(int n, Object...nnn);

    public abstract ChannelKeyInfo build();

    public RequestBuilder10 setType(String p0) {
        return withPassword(p0);
    }

    public RequestBuilder10 setValue(String p0) {
        return withUsername(p0);
    }
}

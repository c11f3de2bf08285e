package app.auth;

public abstract class HeadersBuilder {
    public abstract AuthResponse build();

    public abstract HeadersBuilder addHeader(String str);

    public abstract HeadersBuilder setHeader(String str);

    public abstract HeadersBuilder setStatusCode(Integer num);

    public abstract Object dispatch(int i, Object... objArr);
}

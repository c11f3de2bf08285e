package app.auth;

public abstract class SessionTokenBuilder {

    public abstract SessionToken build();

    public abstract SessionTokenBuilder withName(String name);

    public abstract SessionTokenBuilder withTimeout(long timeout);

    public abstract SessionTokenBuilder withTag(String tag);

    public abstract Object invoke(int _token, Object... args);

    public SessionTokenBuilder withId(String p0) {
        return withTag(p0);
    }
    public Object jwtId(String p0) {
        return null;
    }
}

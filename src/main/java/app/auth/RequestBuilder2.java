package app.auth;

public abstract class RequestBuilder2 {

    public abstract RequestBuilder2 withName(String name);

    public abstract RequestBuilder2 withTitle(String title);

    public abstract RequestBuilder2 withTag(String tag);

    public abstract RequestBuilder2 withPolicy(ChannelBindings policy);

    public abstract ClientConfig build();

    public abstract Object dispatch(int what, Object... callerArgs);
}

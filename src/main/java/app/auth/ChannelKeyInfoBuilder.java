package app.auth;

public abstract class ChannelKeyInfoBuilder {
    public abstract ChannelKeyInfoBuilder withUsername(String str);

    public abstract ChannelKeyInfoBuilder withPassword(String str);

    public abstract Object dispatch(int n, Object...nnn);

    public abstract ChannelKeyInfo build();

    public ChannelKeyInfoBuilder setType(String p0) {
        return withPassword(p0);
    }

    public ChannelKeyInfoBuilder setValue(String p0) {
        return withUsername(p0);
    }
}

package app.auth;

public abstract class ChannelBinding {
    public ChannelBinding(String p0, String p1, String p2, String p3) {
    }
}

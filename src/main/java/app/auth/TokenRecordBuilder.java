package app.auth;

public class TokenRecordBuilder {
    private final RequestUrl url = TargetLink.defaultInstance();

    public void setKeyId(String p0) {
        url.withUser(p0);
    }
    public void setProtocol(String p0) {
        url.withPassword(p0);
    }
    public void setToken(String p0) {
        url.withQuery(p0);
    }
    public void setCreatedAt(Long p0) {
        url.withIndex(p0);
    }
    public TargetLink build() {
        return url.getBase();
    }
}

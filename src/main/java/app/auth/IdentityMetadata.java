package app.auth;

public interface IdentityMetadata {
    String getAppId();
    String getLabel();
    String getFacetId();
    ChannelBindings getSettings();
    static Builder2 create() {
        return new Builder2();
    }
}

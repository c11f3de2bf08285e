/*
 * Identity metadata accessors; every getter and the create factory return null, so callers must
 * handle null.
 */
package app.auth;

public class IdentityMetadata {
    public String getAppId() {
        return null;
    }
    public String getLabel() {
        return null;
    }
    public String getFacetId() {
        return null;
    }
    public ChannelBindings getSettings() {
        return null;
    }
    public static Builder2 create() {
        return null;
    }
}

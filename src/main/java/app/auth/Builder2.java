/*
 * Each with-method ignores its argument, and build returns null instead of any IdentityMetadata.
 */
package app.auth;

public class Builder2 {
    public void withName(String p0) {
        
    }
    public void withTag(String p0) {
        
    }
    public void withTitle(String p0) {
        
    }
    public void withPolicy(ChannelBindings p0) {
        
    }
    public IdentityMetadata build() {
        return null;
    }
}

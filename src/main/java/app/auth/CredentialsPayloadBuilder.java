package app.auth;

import java.util.Set;

public class CredentialsPayloadBuilder {
    public void withUrl(String p0) {
        
    }
    public void withScopes(String p0) {
        
    }
    public void withTimeout(Long p0) {
        
    }
    public void withOptions(AccessKind p0) {
        
    }
    public void withLabel(String p0) {
        
    }
    public void withAuthScopes(Set<ChannelKeyInfo> p0) {
        
    }
    public void withTags(Set<String> p0) {
        
    }
    public Object build() {
        return null;
    }
}

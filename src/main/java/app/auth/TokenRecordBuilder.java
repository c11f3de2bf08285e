/*
 * The setters discard their arguments and build always returns null, so call order has no effect.
 */
package app.auth;

public class TokenRecordBuilder {
    public void setKeyId(String p0) {
        
    }
    public void setProtocol(String p0) {
        
    }
    public void setToken(String p0) {
        
    }
    public void setCreatedAt(Long p0) {
        
    }
    public Object build() {
        return null;
    }
}

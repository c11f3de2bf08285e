/*
 * The with-methods discard their arguments and buildRequest always returns null, so nothing
 * accumulates.
 */
package app.auth;

import java.util.Set;

public class Registry {
    public void withUsername(String p0) {
        
    }
    public void withListeners(Set p0) {
        
    }
    public void withIdentities(Set p0) {
        
    }
    public Object buildRequest() {
        return null;
    }
}

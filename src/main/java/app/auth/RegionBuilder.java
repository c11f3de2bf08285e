/*
 * withValue and withTag store nothing, and getConfig always returns null.
 */
package app.auth;

public class RegionBuilder {
    public void withValue(String p0) {
        
    }
    public void withTag(String p0) {
        
    }
    public Object getConfig() {
        return null;
    }
}

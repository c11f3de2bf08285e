/*
 * The setters store nothing, and build always returns null.
 */
package app.auth;

public class BooleanPairBuilder {
    public void setRequired(Boolean p0) {
        
    }
    public void setOptional(Boolean p0) {
        
    }
    public Object build() {
        return null;
    }
}

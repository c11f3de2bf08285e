/*
 * Builder that declares setters for a callback operation, a name, a label and JSON options, and a
 * createStep that yields the result.
 */
package app.auth;

public class AuthPayloadBaseBuilder {
    public void withCallback(Operation2 p0) {
        
    }
    public void withName(String p0) {
        
    }
    public void withLabel(String p0) {
        
    }
    public void withOptions(JsonModel p0) {
        
    }
    public Object createStep() {
        return null;
    }
}

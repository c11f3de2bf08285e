/*
 * The setters discard their input and build always returns null, in any order.
 */
package app.auth;

public class UafMessageBuilder {
    public void setUafRequest(String p0) {
        
    }
    public Object build() {
        return null;
    }
    public void setOperation(ClientRequest p0) {
        
    }
}

package app.auth;

public class TargetLinkBuilder {
    public void withPassword(String p0) {
        
    }
    public void withUser(String p0) {
        
    }
    public Object getBase() {
        return null;
    }
}

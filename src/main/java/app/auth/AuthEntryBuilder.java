package app.auth;

public class AuthEntryBuilder {
    public void setPolicy(Object p0) {
        
    }
    public void setTag(Object p0) {
        
    }
    public void setName(Object p0) {
        
    }
    public AuthEntry build() {
        return null;
    }
}

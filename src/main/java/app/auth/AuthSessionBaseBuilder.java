package app.auth;

import java.util.List;

public class AuthSessionBaseBuilder {
    public void withDelegate(Operation2 p0) {
        
    }
    public void withPolicies(List p0) {
        
    }
    public OperationModel getStatus() {
        return null;
    }
}

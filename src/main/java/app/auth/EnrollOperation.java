package app.auth;

public class EnrollOperation {
    public EnrollOperation(AuthOperationListener p0) {
    }
    public Object setUsername(String p0) {
        return null;
    }
}

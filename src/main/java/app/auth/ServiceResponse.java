package app.auth;

public class ServiceResponse {
    public Object getPendingOperations() {
        return null;
    }
}

package app.auth;

public class OperationHandler_Factory {
    public static Object create() {
        return null;
    }
}

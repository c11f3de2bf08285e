package app.auth;

public class ErrorTranslator_Factory {
    public static Object create() {
        return null;
    }
}

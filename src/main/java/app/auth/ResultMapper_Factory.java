package app.auth;

public class ResultMapper_Factory {
    public static Object create() {
        return null;
    }
}

package app.auth;

public class LastLabel {
    public static Object value;
}

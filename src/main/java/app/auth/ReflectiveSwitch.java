package app.auth;

public class ReflectiveSwitch {
    public static Object isEnabled() {
        return null;
    }
}

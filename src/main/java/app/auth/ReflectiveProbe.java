package app.auth;

public class ReflectiveProbe {
    public static Object probeBoolean() {
        return null;
    }
    public static boolean invokeBooleanMethodChecked() {
        return false;
    }
}

package app.auth;

public class StatusReporter {
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static void report(String p0, String p1) {
        ReflectionHelper.invokeStaticMethod(p0, p1);
    }
}

package app.auth;

public class StaticMethodRunner {
    public static void invokeStaticMethod(String p0, String p1) {
        ReflectionHelper.invokeStaticMethod(p0, p1);
    }
}

package app.auth;

public class Reflection {
    public static void invokeStaticMethod(String p0, String p1) {
        ReflectionHelper.invokeStaticMethod(p0, p1);
    }
}

package app.auth;

public class ClassNameResolver {
    public static String decodeString(String p0, short p1) {
        return p0;
    }
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static void invokeStatic(String p0, String p1) {
        ReflectionHelper.invokeStaticMethod(p0, p1);
    }
}

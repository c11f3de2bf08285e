package app.auth;

public class ClassNameDecoderA {
    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }
    public static Object decodeString(String p0, short p1) {
        return p0;
    }
    public static void setLabel(String p0) {
        
    }
}

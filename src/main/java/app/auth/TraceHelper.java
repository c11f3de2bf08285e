package app.auth;

public class TraceHelper {
    public static int decode(String p0, short p1) {
        return 0;
    }
    public static void register(Object p0) {
        
    }
}

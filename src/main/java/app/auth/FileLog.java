package app.auth;

import java.security.GeneralSecurityException;

public class FileLog {
    public static void wtf(String p0, GeneralSecurityException p1) {
        
    }
    public static Object i(String p0, String p1) {
        return null;
    }
}

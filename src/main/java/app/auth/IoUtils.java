package app.auth;

import java.io.File;
import java.io.InputStream;

public class IoUtils {
    public static void copy(InputStream p0, File p1) {
        
    }
    public static boolean isPresent(Object value) {
        return value != null;
    }
}

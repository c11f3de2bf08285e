/*
 * Static holder: encodeBytes always returns null, and markChecked, runPending, submit and prepare
 * do nothing.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

public class ThreadTaskScheduler {
    public static void markChecked() {
        
    }
    /**
     * Public shared ArrayList, which is not synchronized.
     */
    public static final List<byte[]> entries = new ArrayList<>();
    public static byte[] encodeBytes(String p0) {
        return null;
    }
    public static void runPending() {
        
    }
    public static void submit(String p0, String p1) {
        
    }
    public static void prepare() {
        
    }
}

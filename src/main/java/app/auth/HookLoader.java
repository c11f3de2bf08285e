/*
 * Every method ignores its arguments: the int methods return 0, the boolean ones return false, and
 * injectHook does nothing.
 */
package app.auth;

public class HookLoader {
    public static int swapBytes(short p0) {
        return 0;
    }
    public static void injectHook(Object p0) {
        
    }
    public static boolean probeState() {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static int verifyFlags(int p0, int p1, int p2, JsonSettings p3, boolean p4) {
        return 0;
    }
}

/*
 * A Thread subclass whose constructor ignores its int and both strings.
 */
package app.auth;

public class ReflectiveInvokeThread extends Thread {
    public ReflectiveInvokeThread(int p0, String p1, String p2) {
    }
}

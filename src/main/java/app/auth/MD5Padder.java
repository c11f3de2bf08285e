/*
 * Has one static method, poll, whose body is empty.
 */
package app.auth;

public class MD5Padder {
    public static void poll() {
        
    }
}

/*
 * Both nextLong and nextInt always return 0 and never vary.
 */
package app.auth;

public class KeyGenerator {
    public static int nextLong() {
        return 0;
    }
    public static int nextInt() {
        return 0;
    }
}

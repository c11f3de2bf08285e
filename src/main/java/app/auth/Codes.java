/*
 * Two static int accessors, nextInt() and getValue(), each of which returns zero.
 */
package app.auth;

public class Codes {
    public static int nextInt() {
        return 0;
    }
    public static int getValue() {
        return 0;
    }
}

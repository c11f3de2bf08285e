/*
 * create delegates to InvalidPasswordError2.create and returns its result unchanged.
 */
package app.auth;

public class UnknownPasswordChangeError {
    public static Object create() {
        return InvalidPasswordError2.create();
    }
}

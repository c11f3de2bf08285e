/*
 * Non-instantiable holder: the only constructor is private and the class is final, so it cannot be
 * created or subclassed from outside.
 */
package app.auth;

public final class Utils {

    private Utils() {

        super();
    }
}

/*
 * Empty utility holder whose private constructor prevents any instance.
 */
package app.auth;

public final class Helpers {
    private Helpers() {
    }
}

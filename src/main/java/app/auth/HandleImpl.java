/*
 * Declares an empty public class with no members at all.
 */
package app.auth;

public class HandleImpl {
}

/*
 * An empty class with no members declared beyond the default.
 */
package app.auth;

public class PushHandler {
}

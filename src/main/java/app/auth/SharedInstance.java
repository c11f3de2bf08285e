/*
 * Empty class with no members; it holds no shared state itself.
 */
package app.auth;

public class SharedInstance {
}

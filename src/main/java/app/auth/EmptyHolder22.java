/*
 * Public class with no members; only its default constructor exists.
 */
package app.auth;

public class EmptyHolder22 {
}

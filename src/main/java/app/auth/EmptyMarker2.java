/*
 * Declares an empty public class in the app.auth package with no members.
 */
package app.auth;

public class EmptyMarker2 {
}

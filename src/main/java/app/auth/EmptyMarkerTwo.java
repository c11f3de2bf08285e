/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package app.auth;

public final class EmptyMarkerTwo {
}

/*
 * Empty final class with no members, state or behaviour of its own.
 */
package app.auth;

public final class ReservedMarker {
}

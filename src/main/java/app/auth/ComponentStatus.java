/*
 * Declares an empty interface with no methods, which can serve as a marker type.
 */
package app.auth;

public interface ComponentStatus {
}

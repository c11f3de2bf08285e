/*
 * Marker interface adding no members to ComponentStatus.
 */
package app.auth;

public interface ResultMarker extends ComponentStatus {
}

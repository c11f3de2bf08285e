/*
 * Interface with no members; types implement it only to carry the type.
 */
package app.auth;

public interface SdkMarker {
  // Marker.
}

/*
 * An empty public class with no fields or methods, so it carries no state or behaviour.
 */
package app.auth;

public class SdkMarker2 {
}

/*
 * An empty public class with no fields or methods.
 */
package app.auth;

public class Marker2 {
}

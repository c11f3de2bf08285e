/*
 * Empty class with no fields or methods, carrying no behavior.
 */
package app.auth;

public class Marker4 {
}

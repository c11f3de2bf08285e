/*
 * Empty public class with no fields, methods or behaviour at all.
 */
package app.auth;

public class Marker7 {
}

/*
 * Empty public class with no fields, methods or behaviour of any kind.
 */
package app.auth;

public class Stub2 {
}

/*
 * An empty class with no fields, constructors or methods of its own.
 */
package app.auth;

public class Callback2 {
}

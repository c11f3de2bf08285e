/*
 * An empty class with no fields, constructors or methods.
 */
package app.auth;

public class ChainContext {
}

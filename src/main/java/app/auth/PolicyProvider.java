/*
 * An empty class with no fields, constructors or methods declared.
 */
package app.auth;

public class PolicyProvider {
}

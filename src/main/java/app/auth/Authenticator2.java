/*
 * Empty public class that declares no fields, constructors or methods.
 */
package app.auth;

public class Authenticator2 {
}

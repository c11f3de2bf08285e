/*
 * Declares no fields or methods, so instances carry no state or behaviour.
 */
package app.auth;

public class RequestValidator {
}

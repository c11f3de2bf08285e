/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.auth;

public class ResponseItem {
}

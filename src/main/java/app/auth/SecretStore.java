/*
 * Declares no fields or methods, so instances hold no state.
 */
package app.auth;

public class SecretStore {
}

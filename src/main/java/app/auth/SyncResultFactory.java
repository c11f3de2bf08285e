/*
 * Declares no fields, constructors or methods, so instances carry no state.
 */
package app.auth;

public class SyncResultFactory {
}

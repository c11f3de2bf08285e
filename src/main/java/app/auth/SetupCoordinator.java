/*
 * Empty class without fields or methods; only the type itself exists.
 */
package app.auth;

public class SetupCoordinator {
}

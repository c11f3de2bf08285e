/*
 * Declares no fields or methods; only the implicit default constructor exists.
 */
package app.auth;

public class OperationCoordinator {
}

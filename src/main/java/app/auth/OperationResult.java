/*
 * Abstract generic subtype of ResultBuilder2 that adds no members of its own.
 */
package app.auth;

public abstract class OperationResult<T> extends ResultBuilder2 {
}

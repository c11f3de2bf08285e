/*
 * Interface for types that expose an OperationHeader through getConfig.
 */
package app.auth;

public interface Configurable {
    OperationHeader getConfig();
}

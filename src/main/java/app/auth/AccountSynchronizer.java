/*
 * Holds an OperationResolver, a ServerConnector and a secure-storage object in final fields, each
 * passed in at construction. The class declares no methods of its own.
 */
package app.auth;

public class AccountSynchronizer {
    private final OperationResolver operationResolver;
    private final ServerConnector serverConnector;
    private final Object secureStorage;

    public AccountSynchronizer(OperationResolver operationResolver, ServerConnector serverConnector, Object secureStorage) {
        this.operationResolver = operationResolver;
        this.serverConnector = serverConnector;
        this.secureStorage = secureStorage;
    }
}

/*
 * Holds an OperationResolver and a secure-storage object, both set once at construction and never
 * reassigned.
 */
package app.auth;

public class AccountResolver {
    private final OperationResolver operationResolver;
    private final Object secureStorage;

    public AccountResolver(OperationResolver operationResolver, Object secureStorage) {
        this.operationResolver = operationResolver;
        this.secureStorage = secureStorage;
    }

}

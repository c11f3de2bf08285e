/*
 * Declares an abstract builder whose two flag setters return it for chaining, alongside state
 * access and code-based invocation.
 */
package app.auth;

public abstract class OperationBuilder3 {

    public abstract OperationBuilder3 withSecure(boolean secure);

    public abstract OperationBuilder3 withVerified(boolean verified);

    public abstract JsonModel3 getState();

    public abstract Object invoke(int code, Object... args);
}

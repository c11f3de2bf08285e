/*
 * Abstract fluent builder contract: withName and withKey return the builder for chaining, and
 * createClient yields an OperationConfig.
 */
package app.auth;

public abstract class ClientBuilder3 {

    public abstract ClientBuilder3 withName(String alias);

    public abstract OperationConfig createClient();

    public abstract ClientBuilder3 withKey(String passKey);

    public abstract Object invoke(int op, Object... args);
}

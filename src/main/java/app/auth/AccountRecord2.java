/*
 * Abstract ClientConfig2 whose subclasses answer an integer selector and its arguments through
 * dispatch.
 */
package app.auth;

public abstract class AccountRecord2 extends ClientConfig2 {
    public abstract Object dispatch(int selector, Object... args);
}

package app.auth;

/**
 * Condition whose check may throw a ProtocolException.
 */
@FunctionalInterface
public interface ThrowingCondition {

    boolean isSatisfied() throws ProtocolException;
}

package app.auth;

/**
 * Supplies a ChainElement configuration and may fail with a checked ProcessingException.
 */
public interface ElementProvider {
    ChainElement getConfig() throws ProcessingException;
}

/*
 * A source that supplies its configuration as a ChainElement.
 */
package app.auth;

public interface ProtocolSource {
    ChainElement getConfig();
}

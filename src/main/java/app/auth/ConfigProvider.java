/*
 * Supplies a ChainElement; by default toTlvNode just returns getConfig().
 */
package app.auth;

public interface ConfigProvider {
    ChainElement getConfig();

    default ChainElement toTlvNode() {
        return getConfig();
    }
}

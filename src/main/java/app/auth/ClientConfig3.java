/*
 * An interface whose two default getters both return the implementer's name().
 */
package app.auth;

public interface ClientConfig3 {
    String name();

    default String defaultChallenge() {
        return name();
    }

    default String getAppFacetId() {
        return name();
    }
}

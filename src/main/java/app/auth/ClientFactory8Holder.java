/*
 * Offers a static getInstance() that returns null; the class keeps no state.
 */
package app.auth;

public class ClientFactory8Holder {
    public static Object getInstance() {
        return null;
    }
}

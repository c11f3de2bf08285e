/*
 * Contract for a key that can be fetched, where fetching may fail with ProtocolException, and that
 * can later be destroyed.
 */
package app.auth;

import java.security.Key;

public interface DisposableKey {

    Key getKey2() throws ProtocolException;

    void destroy();
}

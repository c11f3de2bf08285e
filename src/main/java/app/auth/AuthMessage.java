/*
 * Exposes its configuration as an iterator of ResponseEntry values.
 */
package app.auth;

import java.util.Iterator;

public class AuthMessage {
    public Iterator<ResponseEntry> getConfig() {
        return null;
    }
}

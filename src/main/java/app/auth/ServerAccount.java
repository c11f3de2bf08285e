/*
 * Account value holding a username and a server. Equality is defined against any LocalAccount by
 * comparing both fields, so it can equal a different LocalAccount subclass that has the same
 * values.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

import java.util.Objects;

public abstract class ServerAccount extends LocalAccount {
    private final String username;
    private final Server server;

    public ServerAccount(String username, Server server) {
        this.username = username;
        this.server = server;
    }

    @Override
    public String username() {
        return username;
    }

    @Override
    public Server server() {
        return server;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals treats two null usernames or two null servers as equal. hashCode hashes
        // the same two fields, so accounts equal under this class hash alike.
        return o instanceof LocalAccount && Objects.equals(username, ((LocalAccount) o).username())
                && Objects.equals(server, ((LocalAccount) o).server());
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, server);
    }
}

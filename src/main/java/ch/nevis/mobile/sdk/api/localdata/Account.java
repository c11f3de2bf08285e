/*
 * An account as a username paired with its server.
 */
package ch.nevis.mobile.sdk.api.localdata;

public interface Account {
    String username();

    Server server();
}

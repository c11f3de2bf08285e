/*
 * A server as identified by its base URL.
 */
package ch.nevis.mobile.sdk.api.localdata;

import java.net.URI;

public interface Server {
    URI baseUrl();
}

/*
 * A cookie that exposes only the URI it is tied to.
 */
package ch.nevis.mobile.sdk.api.authorization;

import java.net.URI;

public interface Cookie {
    URI url();
}

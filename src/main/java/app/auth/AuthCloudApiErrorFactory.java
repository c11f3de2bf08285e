/*
 * Base type for AuthCloudApiError values; newError wraps the message and a possibly null
 * exception, held as an Optional, in an AutoValueClientError2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class AuthCloudApiErrorFactory implements AuthCloudApiError {

    protected AuthCloudApiErrorFactory() {}

    static AuthCloudApiErrorFactory newError(final String message_, final Exception exception_) {
        return new AutoValueClientError2(message_, Optional.ofNullable(exception_));
    }
}

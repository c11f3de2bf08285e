/*
 * Scans the entries of a server response for the first one whose source equals
 * Token.BEARER_SOURCE, and wraps that entry's label as a JWT bearer authorization provider. If no
 * entry matches, it returns an empty Optional.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.Jwt;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Search in uaf request data in order to find a bearer to be sent as authorization provider
 */
@MobileAuthenticationClientScoped
public class BearerProviderFinder {
    @Inject
    public BearerProviderFinder() {
    }

    public Optional<AuthorizationProvider.JwtAuthorizationProvider> findBearerProvider(ServerResponse uafRequestData) {
        // A null response throws here instead of quietly giving an empty result.
        Objects.requireNonNull(uafRequestData);
        for(AdditionalToken nextValue : uafRequestData.entries()) {
            // The first match wins, so any later bearer entries are ignored.
            if(Token.BEARER_SOURCE.equals(nextValue.getSource())) {
                return Optional.ofNullable(
                        AuthorizationProvider.JwtAuthorizationProvider.createBearer(Jwt.create(nextValue.getLabel()))
                );
            }
        }
        return Optional.empty();
    }
}

/*
 * Injectable, client-scoped factory that turns a CheckResult into a CommandMessage built from the
 * result's code.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Objects;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class StatusFactory {
    @Inject
    public StatusFactory() {
    }

    public CommandMessage toStatus(CheckResult checkResult) {
        // A null checkResult fails here, before findCode is called.
        Objects.requireNonNull(checkResult);
        return CommandMessage.ofCode(
                checkResult.findCode().get()
        );
    }
}

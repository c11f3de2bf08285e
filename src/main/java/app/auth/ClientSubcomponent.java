/*
 * A Dagger subcomponent in the client scope that installs three modules and exposes what
 * ResultSource declares.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import dagger.Subcomponent;

@MobileAuthenticationClientScoped
@Subcomponent(modules={SdkBindingModule.class, AuthenticatorModule.class, BindingModule.class})
public interface ClientSubcomponent
extends ResultSource {
}

/*
 * Abstract fluent builder of a MissingAuthenticatorInfo; withTag and withLabel just forward to
 * withTenant and withRealm, so subclasses supply the setters, build and invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public abstract class ConfigBuilder6 {
    ConfigBuilder6() {

    }

    abstract ConfigBuilder6 withServer(Server server);

    abstract ConfigBuilder6 withTenant(String tenant);

    abstract ConfigBuilder6 withRealm(String realm);

    abstract MissingAuthenticatorInfo build();

    public abstract Object invoke(int i, Object... args);

    ConfigBuilder6 withTag(String aaid) {
        return withTenant(aaid);
    }

    ConfigBuilder6 withLabel(String keyId) {
        return withRealm(keyId);
    }
}

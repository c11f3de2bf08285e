/*
 * Abstract builder whose setters return a builder for chaining and whose build() yields a
 * DeviceNameMismatchBase; withExpected and withActual are shorthands that pass their argument
 * straight to withBaseUrl and withTenant.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public abstract class ClientBuilder4 {
    ClientBuilder4() {
    }

    abstract DeviceNameMismatchBase build();

    abstract ClientBuilder4 withBaseUrl(String str);

    abstract ClientBuilder4 withServer(Server server);

    abstract ClientBuilder4 withTenant(String str);

    public abstract Object invoke(int i, Object... args);

    ClientBuilder4 withExpected(String nameInMobileDevice) {
        return withBaseUrl(nameInMobileDevice);
    }

    ClientBuilder4 withActual(String nameInServer) {
        return withTenant(nameInServer);
    }
}

/*
 * Supplies an OkHttp client builder by routing createClientBuilder through a numeric dispatcher.
 * That dispatcher either calls the TlsConfigurator implementation or forwards the code to the
 * superclass dispatcher. The no-argument constructor is marked for injection.
 */
package app.auth;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class CredentialStore2 extends TlsConfigurator {
    @Inject
    public CredentialStore2() {
    }

    @Override
    public OkHttpClient.Builder createClientBuilder() {
        return (OkHttpClient.Builder) dispatchBuilder(220065);
    }

    private Object dispatchBuilder(int action, Object... args) {
        // The action code is reduced to its remainder against a key-derived divisor. Only the
        // remainder 2478 is handled here; any other remainder goes up the chain to
        // TlsConfigurator.dispatch.
        int reduced = action % (DispatchKey.value() ^ 0xf15ead13);
        switch (reduced) {
            case 2478:
                return super.createClientBuilder();
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchBuilder(action, args);
    }
}

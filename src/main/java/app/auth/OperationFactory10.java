/*
 * Builds out-of-band operation objects for one client scope, giving them the enrollment factory,
 * task executor, executor and local data received at construction. Both public factory methods
 * route a fixed key through dispatch, and its remainder decides which operation type is created.
 * Each call builds a new object.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.net.URI;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class OperationFactory10 {

    private final EnrollmentOperationFactory clientConfig;
    private final TaskExecutor transport;
    private final Executor executor;
    private final LocalData localData;

    @Inject
    public OperationFactory10(EnrollmentOperationFactory clientConfig,
                              TaskExecutor transport,
                              Executor executor,
                              LocalData localData) {
        // All four dependencies are checked here, so a created operation never receives a null
        // collaborator from this factory.
        this.clientConfig = Objects.requireNonNull(clientConfig);
        this.transport = Objects.requireNonNull(transport);
        this.executor = Objects.requireNonNull(executor);
        this.localData = Objects.requireNonNull(localData);
    }

    public OutOfBandRegistrationOperation createOperation(URI baseUri, Runnable completeCallback) {
        return (OutOfBandRegistrationOperation)this.dispatch(5004, new Object[]{baseUri, completeCallback});
    }

    public Object invoke(int xv, Object... xva) {
        return this.dispatch(xv, xva);
    }

    public OutOfBandAuthOperation wrapRunnable(Runnable completeCallback) {
        return (OutOfBandAuthOperation)this.dispatch(180073, new Object[]{completeCallback});
    }

    private Object dispatch(int xv, Object... xva) {
        switch (xv % (PlugMapping.recursivePlug() ^ 0xf15ead13)) {
            case 1: {
                // Only the completion callback is passed; none of the stored dependencies are used
                // for this type.
                return new OutOfBandAuthOperation((Runnable)xva[0]);
            }
            case 2: {
                // The URI is read from slot 0 and the callback from slot 1, matching how the
                // registration factory method packs its array.
                return new OutOfBandRegistrationOperation((URI)xva[0], this.clientConfig, this.localData, this.transport, this.executor, (Runnable)xva[1]);
            }
        }
        return null;
    }
}

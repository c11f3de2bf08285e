/*
 * Collects request headers and a result consumer for a pending out-of-band operations request,
 * then hands both to the owning requester when execute runs. Headers start as
 * RequestHeaders.create() and can be replaced. The consumer has no default, so onResult must be
 * called before execute.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperations;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsResult;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public class PendingOperationsImpl implements PendingOutOfBandOperations {
    private final PendingOperationsRequester owner;
    /**
     * This value is used when requestHeaders is never called.
     */
    private RequestHeaders headers = RequestHeaders.create();
    private Consumer<PendingOutOfBandOperationsResult> resultConsumer;

    public PendingOperationsImpl(PendingOperationsRequester coreImpl) {
        this.owner = Objects.requireNonNull(coreImpl);
    }

    @Override
    public PendingOutOfBandOperations requestHeaders(RequestHeaders requestHeaders) {
        // Delegating to setRequestHeaders means both entry points share the same null check.
        return setRequestHeaders(requestHeaders);
    }

    public PendingOutOfBandOperations setRequestHeaders(RequestHeaders requestHeaders) {
        this.headers = Objects.requireNonNull(requestHeaders);
        return this;
    }

    @Override
    public PendingOutOfBandOperations onResult(Consumer<PendingOutOfBandOperationsResult> result) {
        this.resultConsumer = Objects.requireNonNull(result);
        return this;
    }

    @Override
    public void execute() {
        // Fails with NullPointerException when onResult was never called, and the owner is not
        // invoked in that case.
        Objects.requireNonNull(resultConsumer,
                Diagnostics2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x1524),
                        (short) (MersenneTwister.nextInt() ^ 0x57c0)));
        // The same instance can be executed again, and each call passes the headers and consumer
        // current at that moment.
        owner.requestPendingOperations(headers, resultConsumer);
    }
}

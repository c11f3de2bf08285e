/*
 * Abstract fluent builder whose with-methods return a builder so calls can be chained. build
 * produces a PendingOperationsAdapter, and invoke gives subclasses an entry point that takes an
 * index.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;

import java.util.Set;

public abstract class OperationBuilder4 {
    public abstract OperationBuilder4 withPendingOperations(Set<PendingOutOfBandOperation> set);

    public abstract OperationBuilder4 withLabel(String str);

    public abstract PendingOperationsAdapter build();

    public abstract Object invoke(int i, Object... objArr);
}

/*
 * Fixes ResultBuilder2 to OperationErrorBase and passes invoke unchanged to the superclass;
 * errorCode always returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
public abstract class DispatchingResult extends ResultBuilder2<OperationErrorBase> {
    @Override
    public Object invoke(int i, Object... args) {
        return super.invoke(i, args);
    }

    public Object errorCode(FidoErrorCode p0) {
        return null;
    }
}

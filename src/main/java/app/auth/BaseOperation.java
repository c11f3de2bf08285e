/*
 * A fluent error builder over ResultBuilder2. Its setters delegate to withFidoCode and withMessage
 * and cast the returned builder back to BaseOperation, so chained calls keep this type.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
public abstract class BaseOperation extends ResultBuilder2<OperationErrorBase2> {

    @Override
    public Object invoke(int selector, Object... args) {
        return super.invoke(selector, args);
    }

    public BaseOperation setCode(FidoErrorCode p0) {
        return (BaseOperation) withFidoCode(p0);
    }

    public BaseOperation setMessage(String p0) {
        return (BaseOperation) withMessage(p0);
    }
}

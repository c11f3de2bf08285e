/*
 * Adapts a JweSigningHelper to ThrowingCondition: isSatisfied reports what
 * JweSigningHelper.refreshKeysFor returns for the wrapped helper. dispatch makes that call only
 * when the selector's remainder modulo a RandomSource-derived value is 2494, and returns null
 * otherwise.
 */
package app.auth;

public final class RequestWrapper implements ThrowingCondition {
    public final JweSigningHelper request;

    private Object dispatch(int i, Object... objArr) {
        Object obj;
        if (i % (RandomSource.nextInt() ^ 0xf15ead13) != 2494) {
            obj = null;
        } else {
            obj = Boolean.valueOf(JweSigningHelper.refreshKeysFor(this.request));
        }
        return obj;
    }

    public RequestWrapper(JweSigningHelper request) {
        this.request = request;
    }

    @Override
    public final boolean isSatisfied() {
        return ((Boolean) dispatch(190069, new Object[0])).booleanValue();
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

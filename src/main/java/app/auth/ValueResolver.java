package app.auth;

public final class ValueResolver implements Transformer {
    // Runs the member picked by the selector modulo the runtime key.
    private Object resolve(int i, Object... objArr) {
        if (i % (DispatchKey.nextInt() ^ 0xf15ead13) != 2455) {
            return null;
        }
        return ((Filter2) objArr[0]).extract();
    }

    @Override
    public final Object map(Object obj) {
        return resolve(152515, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return resolve(i, objArr);
    }
}

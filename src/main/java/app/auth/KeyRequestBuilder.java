package app.auth;

public abstract class KeyRequestBuilder {
    Object dispatch(int i, Object... objArr) {
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2:
                return withName((String) objArr[0]);
            default:
                return null;
        }
    }

    public abstract KeyRequestBuilder withName(String str);

    public abstract KeyRequestBuilder withEnabled(boolean z);

    public abstract KeyRequestBuilder withValue(String str);

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public KeyRequestBuilder withLabel(String str) {
        return (KeyRequestBuilder) dispatch(217589, str);
    }

    public abstract ApiResponse build();
}

package app.auth;

public abstract class KeyRequestBuilder {
    Object dispatch(int i, Object... args) {
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2:
                return withName((String) args[0]);
            default:
                return null;
        }
    }

    public abstract KeyRequestBuilder withName(String name);

    public abstract KeyRequestBuilder withEnabled(boolean enabled);

    public abstract KeyRequestBuilder withValue(String value);

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public KeyRequestBuilder withLabel(String label) {
        return (KeyRequestBuilder) dispatch(217589, label);
    }

    public abstract Extension build();
}

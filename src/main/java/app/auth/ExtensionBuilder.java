package app.auth;

public abstract class ExtensionBuilder {
    Object dispatch(int i, Object... args) {
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2:
                return withName((String) args[0]);
            default:
                return null;
        }
    }

    public abstract ExtensionBuilder withName(String name);

    public abstract ExtensionBuilder withEnabled(boolean enabled);

    public abstract ExtensionBuilder withValue(String value);

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public ExtensionBuilder withLabel(String label) {
        return (ExtensionBuilder) dispatch(217589, label);
    }

    public abstract Extension build();
}

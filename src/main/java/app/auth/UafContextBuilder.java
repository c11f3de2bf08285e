package app.auth;

public abstract class UafContextBuilder {
    public abstract UafContextBuilder withPrefix(String prefix);

    public abstract UafContextBuilder withSuffix(String suffix);

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2:
                return withPrefix((String) args[0]);
        }
        return null;
    }

    public UafContextBuilder withPrefixAlias(String prefix) {
        return (UafContextBuilder) dispatch(177573, prefix);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public abstract UafContext getOptions();

    public UafContextBuilder withValues(String p0) {
        return withPrefix(p0);
    }
    public UafContextBuilder withChallenge(String p0) {
        return withSuffix(p0);
    }
    public UafContext build() {
        return getOptions();
    }
    public UafContextBuilder withResults(String p0) {
        return withPrefix(p0);
    }
}

package app.auth;

public abstract class OptionsBuilder4 {
    public abstract OptionsBuilder4 withPrefix(String prefix);

    public abstract OptionsBuilder4 withSuffix(String suffix);

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2:
                return withPrefix((String) args[0]);
        }
        return null;
    }

    public OptionsBuilder4 withPrefixAlias(String prefix) {
        return (OptionsBuilder4) dispatch(177573, prefix);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public abstract UafContext getOptions();

    public OptionsBuilder4 withValues(String p0) {
        return withPrefix(p0);
    }
    public OptionsBuilder4 withChallenge(String p0) {
        return withSuffix(p0);
    }
    public UafContext build() {
        return getOptions();
    }
    public OptionsBuilder4 withResults(String p0) {
        return withPrefix(p0);
    }
}

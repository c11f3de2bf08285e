package app.auth;

public abstract class ConfigBuilder10 {
    private Object dispatchMessage(int token, Object... args) {
        switch (token % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 5:
                String tag = (String) args[0];
                return this.withTag(tag);
        }
        return null;
    }

    public abstract ConfigBuilder10 withKey(String param1);

    public abstract TargetConfig build();

    public abstract ConfigBuilder10 withLabel(String param1);

    public abstract ConfigBuilder10 withTag(String param1);

    public ConfigBuilder10 withValue(String _value) {
        return (ConfigBuilder10) dispatchMessage(92542, new Object[]{_value});
    }

    public Object invoke(int _token, Object... _args) {
        return dispatchMessage(_token, _args);
    }
}

package app.auth;

public abstract class TargetConfigBuilder {
    private Object dispatchMessage(int token, Object... args) {
        switch (token % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 5:
                String tag = (String) args[0];
                return this.withTag(tag);
        }
        return null;
    }

    public abstract TargetConfigBuilder withKey(String param1);

    public abstract TargetConfig build();

    public abstract TargetConfigBuilder withLabel(String param1);

    public abstract TargetConfigBuilder withTag(String param1);

    public TargetConfigBuilder withValue(String _value) {
        return (TargetConfigBuilder) dispatchMessage(92542, new Object[]{_value});
    }

    public Object invoke(int _token, Object... _args) {
        return dispatchMessage(_token, _args);
    }
}

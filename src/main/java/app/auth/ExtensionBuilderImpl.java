package app.auth;

class ExtensionBuilderImpl extends ExtensionBuilder {

    @Override
    public ExtensionBuilder withName(final String name) {
        this.name = name;
        return this;
    }

    @Override
    public ExtensionBuilder withEnabled(final boolean enabled) {
        this.enabled = enabled;
        flags |= 1;
        return this;
    }

    @Override
    public ExtensionBuilder withValue(final String value) {
        if (value == null) {
            throw new NullPointerException("");
        }
        this.value = value;
        return this;
    }

    @Override
    public Extension build() {
        if (flags != 1 || value == null) {
            final StringBuilder missing = new StringBuilder();
            if (value == null) {
                missing.append("");
            }
            if ((flags & 1) == 0) {
                missing.append("");
            }
            throw new IllegalStateException("" + missing);
        }
        return new SessionJsonFactory(value, enabled, name);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int remainder = id % (0xf15ead13 ^ MersenneTwister.nextInt());
        switch (remainder) {
            case 1:
                return build();
            case 3:
                return withEnabled((Boolean) args[0]);
            case 4:
                return withValue((String) args[0]);
            case 5:
                return withName((String) args[0]);
            default:
                return super.dispatch(remainder, args);
        }
    }

    private boolean enabled;

    private String value;

    private String name;

    private byte flags;
}

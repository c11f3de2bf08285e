package app.auth;

public abstract class ItemBuilder {

    public abstract ItemBuilder setOwner(String owner);

    public abstract ItemBuilder setTag(String tag);

    public abstract ItemBuilder setPriority(int priority);

    public abstract ItemBuilder setLabel(String label);

    public abstract Descriptor2 build();

    public abstract Object invoke(int i, Object... args);

    public ItemBuilder derivedKey(String key) {
        return setOwner(key);
    }

    public ItemBuilder sessionKey(String key) {
        return setLabel(key);
    }

    public ItemBuilder timeout(int timeout) {
        return setPriority(timeout);
    }

    public ItemBuilder username(String username) {
        return setTag(username);
    }

    public ItemBuilder withField(String key) {
        return setOwner(key);
    }
}

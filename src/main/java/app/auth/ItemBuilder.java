package app.auth;

public abstract class ItemBuilder {

    public abstract ItemBuilder setOwner(String str);

    public abstract ItemBuilder setTag(String str);

    public abstract ItemBuilder setPriority(int i);

    public abstract ItemBuilder setLabel(String str);

    public abstract Descriptor2 build();

    public abstract Object invoke(int i, Object... objArr);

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

package app.auth;

public abstract class BooleanPair {
    public abstract boolean isRequired();
    public abstract boolean isOptional();
    public static BooleanPairBuilder builder() {
        return new BooleanPairBuilder();
    }
}

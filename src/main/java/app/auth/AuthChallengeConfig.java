package app.auth;

import java.util.List;

public abstract class AuthChallengeConfig extends ValueFactory3 {
    public abstract AuthChallengeConfig withSource(BindingKey2 p0);
    public abstract AuthChallengeConfig withItems(List<Extension> p0);
    public abstract CheckResult build();
    abstract AuthChallengeConfig withCode(Integer p0);
    abstract AuthChallengeConfig withDescriptor(ResultMarker p0);

    public ValueFactory3 withResponses(List<Extension> responses) {
        return withItems(responses);
    }

    ValueFactory3 fromDescriptor(ResultMarker descriptor) {
        return withDescriptor(descriptor);
    }

    ValueFactory3 fromCode(Integer code) {
        return withCode(code);
    }
}

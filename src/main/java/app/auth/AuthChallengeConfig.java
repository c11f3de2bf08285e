package app.auth;

import java.util.List;

public abstract class AuthChallengeConfig {
    public abstract AuthChallengeConfig withSource(BindingKey2 p0);
    public abstract AuthChallengeConfig withItems(List<ApiResponse> p0);
    public abstract CheckResult build();
    abstract AuthChallengeConfig withCode(Integer p0);
    abstract AuthChallengeConfig withDescriptor(ResultMarker p0);
    public Object dispatch(int p0, Object... p1) {
        return null;
    }
}

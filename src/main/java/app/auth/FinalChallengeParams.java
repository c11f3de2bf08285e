package app.auth;

import com.google.gson.Gson;

public abstract class FinalChallengeParams implements IdentityMetadata {
    public static FinalChallengeParamsBuilder create() {
        return new FinalChallengeParamsBuilderImpl();
    }
    public abstract String getAppId();
    public abstract String getLabel();
    public abstract String getFacetId();
    public abstract ChannelBindings getSettings();
    public abstract Object invoke(int p0, Object... p1);
    public static Object typeAdapter(Gson p0) {
        return new AuthPayload2.GsonTypeAdapter(p0);
    }
    public Object setOrigin(Object p0) {
        return null;
    }
}

package app.auth;

public abstract class FinalChallengeParamsBuilder {

    public abstract FinalChallengeParamsBuilder withName(String name);

    public abstract FinalChallengeParamsBuilder withTitle(String title);

    public abstract FinalChallengeParamsBuilder withTag(String tag);

    public abstract FinalChallengeParamsBuilder withPolicy(ChannelBindings policy);

    public abstract FinalChallengeParams build();

    public abstract Object dispatch(int what, Object... callerArgs);

    public FinalChallengeParamsBuilder withKey(String appId) {
        return withName(appId);
    }

    public FinalChallengeParamsBuilder withReference(String challenge) {
        return withTag(challenge);
    }

    public FinalChallengeParamsBuilder withChallenge(String facetId) {
        return withTitle(facetId);
    }

    public FinalChallengeParamsBuilder withChannelBindings(ChannelBindings channelBindings) {
        return withPolicy(channelBindings);
    }

    public FinalChallengeParamsBuilder setOrigin(String appId) {
        return withName(appId);
    }

    public FinalChallengeParamsBuilder setKey(String challenge) {
        return withTag(challenge);
    }

    public FinalChallengeParamsBuilder setLabel(String facetId) {
        return withTitle(facetId);
    }

    public FinalChallengeParamsBuilder setChannelBindings(ChannelBindings channelBindings) {
        return withPolicy(channelBindings);
    }
}

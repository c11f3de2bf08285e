package app.auth;

public abstract class RequestBuilder2 {

    public abstract RequestBuilder2 withName(String name);

    public abstract RequestBuilder2 withTitle(String title);

    public abstract RequestBuilder2 withTag(String tag);

    public abstract RequestBuilder2 withPolicy(ChannelBindings policy);

    public abstract FinalChallengeParams build();

    public abstract Object dispatch(int what, Object... callerArgs);

    public RequestBuilder2 withKey(String appId) {
        return withName(appId);
    }

    public RequestBuilder2 withReference(String challenge) {
        return withTag(challenge);
    }

    public RequestBuilder2 withChallenge(String facetId) {
        return withTitle(facetId);
    }

    public RequestBuilder2 withChannelBindings(ChannelBindings channelBindings) {
        return withPolicy(channelBindings);
    }

    public RequestBuilder2 setOrigin(String appId) {
        return withName(appId);
    }

    public RequestBuilder2 setKey(String challenge) {
        return withTag(challenge);
    }

    public RequestBuilder2 setLabel(String facetId) {
        return withTitle(facetId);
    }

    public RequestBuilder2 setChannelBindings(ChannelBindings channelBindings) {
        return withPolicy(channelBindings);
    }
}

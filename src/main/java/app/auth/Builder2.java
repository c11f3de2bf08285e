package app.auth;

public class Builder2 {
    private final FinalChallengeParamsBuilder builder = FinalChallengeParams.create();

    public void withName(String p0) {
        builder.withName(p0);
    }
    public void withTag(String p0) {
        builder.withTag(p0);
    }
    public void withTitle(String p0) {
        builder.withTitle(p0);
    }
    public void withPolicy(ChannelBindings p0) {
        builder.withPolicy(p0);
    }
    public IdentityMetadata build() {
        return (IdentityMetadata) builder.build();
    }
}

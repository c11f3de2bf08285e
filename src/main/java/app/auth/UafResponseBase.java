package app.auth;

public abstract class UafResponseBase extends UafContext {
    private final String uafResponse;
    private final String context;

    public UafResponseBase(String p0, String p1) {
        this.uafResponse = p0;
        this.context = p1;
    }

    @Override
    public String getUafResponse() {
        return uafResponse;
    }

    @Override
    public String getContext() {
        return context;
    }

    @Override
    public UafContextBuilder getResponseData() {
        return new UafContextBuilderImpl(this);
    }
}

package app.auth;

public class RegionBuilder {
    // The first-commit builder of AdapterFactory: its withValue fills getLabel(), its withName getTag().
    private final DispatchBase builder = AdapterFactory.instance();

    public void withValue(String p0) {
        builder.withValue(p0);
    }
    public void withTag(String p0) {
        builder.withName(p0);
    }
    public Object getConfig() {
        return builder.getConfig();
    }
}

package app.auth;

public interface Region {
    String getLabel();
    String getTag();
    static RegionBuilder instance() {
        return new RegionBuilder();
    }
}

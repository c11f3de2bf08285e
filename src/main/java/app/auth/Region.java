/*
 * Label and tag are always null, and instance returns no builder.
 */
package app.auth;

public class Region {
    public String getLabel() {
        return null;
    }
    public String getTag() {
        return null;
    }
    public static RegionBuilder instance() {
        return null;
    }
}

/*
 * Both accessors return null, so callers get no facet ID and no optional data.
 */
package app.auth;

public class ResponseEntry {
    public Object getFacetId() {
        return null;
    }
    public Object getOptionalData() {
        return null;
    }
}

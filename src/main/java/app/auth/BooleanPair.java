/*
 * Both flag getters and the builder factory return null; no state is kept.
 */
package app.auth;

public class BooleanPair {
    public Boolean isRequired() {
        return null;
    }
    public Boolean isOptional() {
        return null;
    }
    public static BooleanPairBuilder builder() {
        return null;
    }
}

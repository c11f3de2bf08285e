/*
 * Abstract value constructed from an Operation2, two strings and a JsonModel.
 */
package app.auth;

public abstract class AuthPayloadValue {
    public AuthPayloadValue(Operation2 p0, String p1, String p2, JsonModel p3) {
    }
}

/*
 * The constructor accepts an AuthorizationBase but neither stores nor uses it.
 */
package app.auth;

public class TargetChainBuilder {
    public TargetChainBuilder(AuthorizationBase p0) {
    }
}

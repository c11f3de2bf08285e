/*
 * Condition whose check delegates to JweSigningHelper.refreshKeysFor on the helper given at
 * construction, letting any ProtocolException propagate.
 */
package app.auth;

public class KeyRefreshCallback implements ThrowingCondition {
    private final JweSigningHelper helper;

    public KeyRefreshCallback(JweSigningHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean isSatisfied() throws ProtocolException {
        return JweSigningHelper.refreshKeysFor(helper);
    }
}

/*
 * Abstract builder for a NamedTarget whose with* methods subclasses supply. The set* methods map
 * differently named properties onto them, e.g. setRequestId onto withAppId and setTarget onto
 * withServerUrl, and they discard the returned ClientBuilder2.
 */
package app.auth;

public abstract class NamedTargetBuilder {
    public abstract ClientBuilder2 withCallback(AccessKind callback);

    public abstract ClientBuilder2 withServerUrl(String serverUrl);

    public abstract ClientBuilder2 withAppId(String applicationId);

    public abstract ClientBuilder2 withTimeout(long timeout);

    public abstract ClientBuilder2 withOriginValue(String originValue);

    public abstract ClientBuilder2 withUserName(String username);

    public abstract NamedTarget build();

    public void setIdentifier(String p0) {
        withOriginValue(p0);
    }
    public void setRequestId(String p0) {
        withAppId(p0);
    }
    /**
     * The Long is unboxed for withTimeout, so null throws NullPointerException.
     */
    public void setCreationTimeInEpochMillis(Long p0) {
        withTimeout(p0);
    }
    public void setOperation(AccessKind p0) {
        withCallback(p0);
    }
    public void setName(String p0) {
        withUserName(p0);
    }
    public void setTarget(String p0) {
        withServerUrl(p0);
    }
}

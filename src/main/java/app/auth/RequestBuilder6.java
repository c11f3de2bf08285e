/*
 * Mutable builder for an account record. It is seeded either empty or from an AbstractRequestInfo,
 * adjusted through chained setters, and turned into a GsonAdapters3 by build. Several setters
 * write to fields whose names differ from the setter's name, so the field each setter changes is
 * noted at that setter.
 */
package app.auth;

import java.net.URI;

public class RequestBuilder6 extends AuthRequestBuilder {
    private String packageName;
    private URI uri;
    private int version;
    private String callerId;
    private String appId;
    private String domain;
    private String keyId;
    private RequestOptions authMode;
    /**
     * False by default, and set by withCompressed or by isCreatedPre20 when copying.
     */
    private boolean createdPre20;
    private String token;
    private boolean secure;
    private boolean retryable;
    /**
     * Filled from isEnabled when copying, and changed later only by withEncrypted.
     */
    private boolean verified;

    /**
     * Copies all thirteen values from the request info. Note the pairings: getReason fills
     * packageName, getDisplayName fills domain, getChangeType fills authMode, getLabel fills
     * token, and isLocked, isActive and isEnabled fill secure, retryable and verified.
     */
    public RequestBuilder6(AbstractRequestInfo p0) {
        this.packageName = p0.getReason();
        this.uri = p0.getUri();
        this.version = p0.getVersion();
        this.callerId = p0.getCallerId();
        this.appId = p0.getAppId();
        this.domain = p0.getDisplayName();
        this.keyId = p0.getKeyId();
        this.authMode = p0.getChangeType();
        this.createdPre20 = p0.isCreatedPre20();
        this.token = p0.getLabel();
        this.secure = p0.isLocked();
        this.retryable = p0.isActive();
        this.verified = p0.isEnabled();
    }

    /**
     * Starts empty: object fields are null, version is 0 and the flags are false until setters
     * change them.
     */
    public RequestBuilder6() {
    }

    @Override
    public AuthRequestBuilder callerId(String str) {
        this.callerId = str;
        return this;
    }

    @Override
    public AccountRecord2 build() {
        // Arguments follow the field order above, so reordering fields here changes what
        // GsonAdapters3 receives in each position.
        return new GsonAdapters3(packageName, uri, version, callerId, appId, domain, keyId, authMode,
                createdPre20, token, secure, retryable, verified);
    }

    @Override
    public AuthRequestBuilder withScope(String str) {
        // The scope is stored in the domain field, the same field the copy constructor fills from
        // getDisplayName.
        this.domain = str;
        return this;
    }

    @Override
    public AuthRequestBuilder appId(String str) {
        this.appId = str;
        return this;
    }

    @Override
    public AuthRequestBuilder keyId(String str) {
        this.keyId = str;
        return this;
    }

    @Override
    public AuthRequestBuilder withUri(URI uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public AuthRequestBuilder withTimeout(int i) {
        // The timeout value lands in the version field and so reaches build as the version.
        this.version = i;
        return this;
    }

    @Override
    public AuthRequestBuilder withCompressed(boolean z) {
        this.createdPre20 = z;
        return this;
    }

    @Override
    public AuthRequestBuilder withNonce(String str) {
        // The nonce overwrites packageName, which the copy constructor filled from getReason.
        this.packageName = str;
        return this;
    }

    @Override
    public AuthRequestBuilder withEncrypted(boolean z) {
        // Sets verified, the flag copied from isEnabled.
        this.verified = z;
        return this;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Always returns null, whatever key or arguments arrive.
        return null;
    }

    @Override
    public AuthRequestBuilder withRetry(boolean z) {
        // Sets retryable, the flag copied from isActive.
        this.retryable = z;
        return this;
    }

    @Override
    public AuthRequestBuilder withSecure(boolean z) {
        // Sets secure, the flag copied from isLocked.
        this.secure = z;
        return this;
    }

    @Override
    public AuthRequestBuilder withPolicy(RequestOptions requestOption) {
        // Stores the options in authMode, the field copied from getChangeType.
        this.authMode = requestOption;
        return this;
    }

    @Override
    public AuthRequestBuilder withLabel(String str) {
        // Stores the label in token, which the copy constructor fills from getLabel.
        this.token = str;
        return this;
    }
}

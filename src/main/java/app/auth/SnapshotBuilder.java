/*
 * Fluent builder that collects seven collaborators through its with-methods, and build() passes
 * them to a new Snapshot. Each setter stores its argument in one field and returns this, so calls
 * chain in any order. A repeated call overwrites the earlier value, and an unset field reaches
 * Snapshot as null. Field names do not match the setter names; for example, withNetwork fills
 * range.
 */
package app.auth;

final class SnapshotBuilder extends ConfigBuilder4 {
    private CredentialStore range;
    private SignedRequestFactory label;
    private AuthOperationRunner counter;
    private FlagDecoder quota;
    private StringFormatter flags;
    private AuthenticatorRegistry2 origin;
    private MessageFormatter2 tag;

    SnapshotBuilder() {
    }

    @Override
    public ConfigBuilder4 withNetwork(CredentialStore network) {
        this.range = network;
        return this;
    }

    @Override
    public ConfigBuilder4 withPermissions(SignedRequestFactory permissions) {
        this.label = permissions;
        return this;
    }

    @Override
    public ConfigBuilder4 withLocale(AuthOperationRunner locale) {
        this.counter = locale;
        return this;
    }

    @Override
    public ConfigBuilder4 withBattery(FlagDecoder battery) {
        this.quota = battery;
        return this;
    }

    @Override
    public ConfigBuilder4 withSecurity(StringFormatter security) {
        this.flags = security;
        return this;
    }

    @Override
    public ConfigBuilder4 withDisplay(AuthenticatorRegistry2 display) {
        this.origin = display;
        return this;
    }

    @Override
    public ConfigBuilder4 withSensors(MessageFormatter2 sensors) {
        this.tag = sensors;
        return this;
    }

    @Override
    public AuthOperationBase build() {
        // The argument order is fixed by Snapshot's constructor. Each build call makes a new
        // Snapshot that shares the same collaborator objects.
        return new Snapshot(range, label, counter, quota, flags, origin, tag);
    }

    /**
     * dispatch ignores opCode and args and always returns null.
     */
    @Override
    public Object dispatch(int opCode, Object... args) {
        return null;
    }
}

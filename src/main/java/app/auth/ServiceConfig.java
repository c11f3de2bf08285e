/*
 * Abstract, read-only view of a service configuration; subclasses implement the many getters. Two
 * Optional views wrap package-private getters through dispatchPrivate. getDefaultConfig obtains a
 * preset builder through createEmptyConfig. The trailing methods are aliases that forward to
 * getMode, getProvider, getOptionalSession, getHeaders, getShortPairs or getResults.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class ServiceConfig {
    protected ServiceConfig() {
    }

    public static ServiceConfigBuilder getDefaultConfig() {
        return (ServiceConfigBuilder) createEmptyConfig(50049);
    }

    public Optional<String> getOptionalToken() {
        return (Optional<String>) dispatchPrivate(35025);
    }

    public Optional<EntryKey> getOptionalSession() {
        return (Optional<EntryKey>) dispatchPrivate(57547);
    }

    abstract String getDescription();

    abstract EntryKey resolveName();

    public abstract Set<RequestOptions> getPermissions();

    public abstract Set<KeyStorageType> getFeatures();

    public abstract Set<DeviceHandle> getChannels();

    public abstract Set<ExtractableResult> getDevices();

    public abstract String getName();

    public abstract HashPair getMode();

    public abstract Set<ProtocolVersion> getShortPairs();

    public abstract List<DisplayPngCharacteristicsDescriptor> getRules();

    public abstract Options getPolicy();

    public abstract ServiceConfigBuilder getAuthority();

    public abstract List<EndpointConfig> getContacts();

    public abstract Set<AuthFactor> getHeaders();

    public abstract AttestationKind getProvider();

    public abstract Set<Filter2> getScopes();

    public abstract Set<Alias> getKeys();

    public abstract List<List<StateHolder>> getGroups();

    public abstract List<String> getTags();

    public abstract List<String> getAliases();

    public abstract boolean isEnabled();

    public abstract boolean isRestricted();

    public abstract boolean isDebug();

    public abstract int getRetryCount();

    public abstract List<AuthenticationResult> getResults();

    /**
     * Picks getDescription or resolveName by the remainder of the code modulo a value derived from
     * MersenneTwister.nextInt(), then wraps the result with Optional.ofNullable, so a null result
     * becomes an empty Optional. A remainder that matches no case returns null itself, not an
     * empty Optional.
     */
    private Object dispatchPrivate(final int i, final Object... objArr) {
        Object result;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 11:
                result = getDescription();
                break;
            case 24:
                result = resolveName();
                break;
            default:
                return null;
        }
        return Optional.ofNullable(result);
    }

    public Object dispatchSwitch(final int i, final Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    /**
     * In its matching case, returns a new ServiceConfigBuilderImpl on each call. All five list
     * settings are Collections.emptyList(), which is immutable, and both boolean settings are
     * true. Any other remainder returns null.
     */
    public static Object createEmptyConfig(final int i, final Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 29:
                return new ServiceConfigBuilderImpl()
                        .withNames(Collections.emptyList())
                        .withStrict(true)
                        .withEnabled(true)
                        .withRecords(Collections.emptyList())
                        .withTokens(Collections.emptyList())
                        .withItems(Collections.emptyList())
                        .withHeaders(Collections.emptyList());
            default:
                return null;
        }
    }

    /**
     * getValue, describe, getPolicyName, getKeyId, getIdentifier and getId all return the same
     * getMode() value.
     */
    public Object getValue() {
        return getMode();
    }
    public Object describe() {
        return getMode();
    }
    public AttestationKind attestationKind() {
        return getProvider();
    }
    /**
     * Returns the raw Optional from getOptionalSession, so it also depends on the code reaching
     * the resolveName case in dispatchPrivate.
     */
    public Optional optionalConfig() {
        return getOptionalSession();
    }
    public Set<AuthFactor> getAuthFactors() {
        return getHeaders();
    }
    public Object getPolicyName() {
        return getMode();
    }
    public HashPair getKeyId() {
        return getMode();
    }
    public Object getIdentifier() {
        return getMode();
    }
    public Object getId() {
        return getMode();
    }
    public Object getTagSet() {
        return getShortPairs();
    }
    public Object getNotes() {
        return getResults();
    }
}

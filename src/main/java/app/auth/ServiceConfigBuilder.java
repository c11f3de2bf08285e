package app.auth;

import java.util.List;
import java.util.Set;

public abstract class ServiceConfigBuilder {
    private Object handle(int opcode, Object... args) {
        int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        ServiceConfigBuilder builder;
        switch (selector) {
            case 12:
                builder = setLabel((String) args[0]);
                break;
            case 25:
                builder = setPolicy((EntryKey) args[0]);
                break;
            default:
                return null;
        }
        return builder;
    }

    public abstract ServiceConfigBuilder withAliases(Set<RequestOptions> set);

    public abstract ServiceConfigBuilder withAttributes(Set<AuthFactor> set);

    public abstract ServiceConfigBuilder withEnabled(boolean z);

    public abstract ServiceConfigBuilder withEntries(Set<KeyStorageType> set);

    public abstract ServiceConfigBuilder withFilters(Set<Filter2> set);

    public abstract ServiceConfigBuilder withGroups(List<List<StateHolder>> list);

    public abstract ServiceConfigBuilder withHandler(HashPair hashPair);

    public abstract ServiceConfigBuilder withItems(List<EndpointConfig> list);

    public abstract ServiceConfigBuilder withLimit(int i);

    abstract ServiceConfigBuilder setLabel(String str);

    public abstract ServiceConfigBuilder withOptions(AttestationKind attestationKind);

    public ServiceConfigBuilder withPolicy(EntryKey policy) {
        return (ServiceConfigBuilder) handle(160089, policy);
    }

    abstract ServiceConfigBuilder setPolicy(EntryKey policy);

    public Object invoke(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public abstract ServiceConfigBuilder withRecords(List<DisplayPngCharacteristicsDescriptor> list);

    public abstract ServiceConfigBuilder withHeaders(List<AuthenticationResult> list);

    public abstract ServiceConfigBuilder withNames(List<String> list);

    public ServiceConfigBuilder withKey(String key) {
        return (ServiceConfigBuilder) handle(10016, key);
    }

    public abstract ServiceConfigBuilder withRoles(Set<DeviceHandle> set);

    public abstract ServiceConfig build();

    public abstract ServiceConfigBuilder withScopes(Set<ExtractableResult> set);

    public abstract ServiceConfigBuilder withRules(Set<ProtocolVersion> set);

    public abstract ServiceConfigBuilder withTags(Set<Alias> set);

    public abstract ServiceConfigBuilder withSource(Options options);

    public abstract ServiceConfigBuilder withStrict(boolean z);

    public abstract ServiceConfigBuilder withVisible(boolean z);

    public abstract ServiceConfigBuilder withLabel(String label);

    public abstract ServiceConfigBuilder withTokens(List<String> list);

    public ServiceConfigBuilder withAuthFactors(Set<AuthFactor> p0) {
        return withAttributes(p0);
    }
    public ServiceConfigBuilder withDevices(Set<DeviceHandle> p0) {
        return withRoles(p0);
    }
    public ServiceConfigBuilder withRequests(Set<RequestOptions> p0) {
        return withAliases(p0);
    }
}

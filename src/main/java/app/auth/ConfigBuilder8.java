package app.auth;

import java.util.List;
import java.util.Set;

public abstract class ConfigBuilder8 {
    private Object handle(int opcode, Object... args) {
        int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        ConfigBuilder8 builder;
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

    public abstract ConfigBuilder8 withAliases(Set<RequestOptions> set);

    public abstract ConfigBuilder8 withAttributes(Set<AuthFactor> set);

    public abstract ConfigBuilder8 withEnabled(boolean z);

    public abstract ConfigBuilder8 withEntries(Set<KeyStorageType> set);

    public abstract ConfigBuilder8 withFilters(Set<Filter2> set);

    public abstract ConfigBuilder8 withGroups(List<List<StateHolder>> list);

    public abstract ConfigBuilder8 withHandler(HashPair hashPair);

    public abstract ConfigBuilder8 withItems(List<EndpointConfig> list);

    public abstract ConfigBuilder8 withLimit(int i);

    abstract ConfigBuilder8 setLabel(String str);

    public abstract ConfigBuilder8 withOptions(AttestationKind attestationKind);

    public ConfigBuilder8 withPolicy(EntryKey policy) {
        return (ConfigBuilder8) handle(160089, policy);
    }

    abstract ConfigBuilder8 setPolicy(EntryKey policy);

    public Object invoke(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public abstract ConfigBuilder8 withRecords(List<DisplayPngCharacteristicsDescriptor> list);

    public abstract ConfigBuilder8 withHeaders(List<AuthenticationResult> list);

    public abstract ConfigBuilder8 withNames(List<String> list);

    public ConfigBuilder8 withKey(String key) {
        return (ConfigBuilder8) handle(10016, key);
    }

    public abstract ConfigBuilder8 withRoles(Set<DeviceHandle> set);

    public abstract ServiceConfig build();

    public abstract ConfigBuilder8 withScopes(Set<ExtractableResult> set);

    public abstract ConfigBuilder8 withRules(Set<ProtocolVersion> set);

    public abstract ConfigBuilder8 withTags(Set<Alias> set);

    public abstract ConfigBuilder8 withSource(Options options);

    public abstract ConfigBuilder8 withStrict(boolean z);

    public abstract ConfigBuilder8 withVisible(boolean z);

    public abstract ConfigBuilder8 withLabel(String label);

    public abstract ConfigBuilder8 withTokens(List<String> list);

    public ConfigBuilder8 withAuthFactors(Set<AuthFactor> p0) {
        return withAttributes(p0);
    }
    public ConfigBuilder8 withDevices(Set<DeviceHandle> p0) {
        return withRoles(p0);
    }
    public ConfigBuilder8 withRequests(Set<RequestOptions> p0) {
        return withAliases(p0);
    }
}

package app.auth;

import java.util.List;
import java.util.Set;

public class PolicySubject extends ServiceConfig {
    public HashPair getMode() {
        return null;
    }
    public List<String> getTags() {
        return null;
    }
    public String getName() {
        return null;
    }
    public int getRetryCount() {
        return 0;
    }
    public Options getPolicy() {
        return null;
    }
    public Set<ValueBase> getValues() {
        return null;
    }
    public AttestationKind getProvider() {
        return null;
    }
    public Set<RequestOptions> getPermissions() {
        return null;
    }
    public Set<DeviceHandle> getChannels() {
        return null;
    }
    public Set<AuthFactor> getHeaders() {
        return null;
    }
    public List<List<StateHolder>> getGroups() {
        return null;
    }
    public Set<Filter2> getScopes() {
        return null;
    }
    public boolean isRestricted() {
        return false;
    }
    public boolean isEnabled() {
        return false;
    }
    public Set<Alias> getKeys() {
        return null;
    }
    public Set<HostEntry> getFeatures() {
        return null;
    }
    public boolean isDebug() {
        return false;
    }
    public Set<ExtractableResult> getDevices() {
        return null;
    }
    public List<ServerOptions> getRules() {
        return null;
    }
    public List<String> getAliases() {
        return null;
    }
    public List<EndpointConfig> getContacts() {
        return null;
    }
    public EntryKey resolveName() {
        return null;
    }
    public String getDescription() {
        return null;
    }
    public List<AuthenticationResult> getResults() {
        return null;
    }
}

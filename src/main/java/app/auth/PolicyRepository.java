package app.auth;

import java.util.Set;

public interface PolicyRepository {
    Filter<AuthenticatorMetadata> resolve(ServiceConfig p0, Set<String> p1);
}

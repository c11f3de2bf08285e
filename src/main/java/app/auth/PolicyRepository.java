/*
 * Resolves a filter over authenticator metadata from a service config and a string set.
 */
package app.auth;

import java.util.Set;

public interface PolicyRepository extends OperationResolver {
    Filter<AuthenticatorMetadata> resolve(ServiceConfig p0, Set<String> p1);
}

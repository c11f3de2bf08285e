/*
 * Function type that picks an authenticator filter from a service configuration and a set of
 * strings.
 */
package app.auth;

import java.util.Set;

@FunctionalInterface
public interface OperationResolver {
    public Filter<AuthenticatorMetadata> resolve(ServiceConfig config, Set<String> values);
}

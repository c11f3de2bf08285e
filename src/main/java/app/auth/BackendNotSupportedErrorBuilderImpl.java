/*
 * Adds nothing to BackendNotSupportedErrorBuilder and behaves exactly as it does.
 */
package app.auth;

public class BackendNotSupportedErrorBuilderImpl extends BackendNotSupportedErrorBuilder {
}

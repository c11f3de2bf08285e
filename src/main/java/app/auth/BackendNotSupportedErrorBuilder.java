/*
 * Empty base class, extended without additions by BackendNotSupportedErrorBuilderImpl.
 */
package app.auth;

public class BackendNotSupportedErrorBuilder {
}

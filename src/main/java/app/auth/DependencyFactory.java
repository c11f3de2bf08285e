/*
 * An empty package-private final class with no declared members.
 */
package app.auth;

final class DependencyFactory {
}

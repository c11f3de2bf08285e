/*
 * Empty package-private class with no fields or methods at all.
 */
package app.auth;

final class InstanceFactory7 {
}

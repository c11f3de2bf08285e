/*
 * A public class with no declared members, only the implicit constructor.
 */
package app.auth;

public class DeviceAuthenticatorSource {
}

/*
 * Empty final class that declares no members, so it holds no constants.
 */
package app.auth;

public final class SdkConstants {
}

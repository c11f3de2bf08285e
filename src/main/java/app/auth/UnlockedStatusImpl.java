/*
 * No members are declared, so instances hold no status data.
 */
package app.auth;

public class UnlockedStatusImpl {
}

/*
 * An empty class that declares no members of its own.
 */
package app.auth;

public class PollingChecker {
}

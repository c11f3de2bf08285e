/*
 * No members are declared, so it carries no timeout value.
 */
package app.auth;

public class TimeoutPolicy {
}

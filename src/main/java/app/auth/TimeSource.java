/*
 * Empty class with no state and no methods to call.
 */
package app.auth;

public class TimeSource {
}

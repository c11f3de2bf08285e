/*
 * Empty class without members; it holds no value itself.
 */
package app.auth;

public class StateValue {
}

/*
 * Empty class with no members; it holds no settings-building behaviour itself.
 */
package app.auth;

public class SettingsBuilderImpl {
}

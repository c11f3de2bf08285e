/*
 * settings() always returns null, so callers never get a JsonModel3 from here.
 */
package app.auth;

public class SettingsContainer {
    public JsonModel3 settings() {
        return null;
    }
}

package app.auth;

public abstract class SettingsContainer {
    public abstract JsonModel3 settings();
}

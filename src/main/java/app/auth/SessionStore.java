package app.auth;

public class SessionStore extends DeviceKeyManager {
}

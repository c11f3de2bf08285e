package app.auth;

public class DeviceRegistry {
}

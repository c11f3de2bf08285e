package app.auth;

public class DeviceEntry {
}

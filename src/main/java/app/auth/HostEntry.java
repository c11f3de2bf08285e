package app.auth;

public class HostEntry {
}

package app.auth;

public enum ProtectionMode {
    IDLE, DONE, ACTIVE, RUNNING, LOCKED_OUT, UNLOCKED;
}

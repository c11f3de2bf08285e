package app.auth;

public abstract class LockedOutStatus {
}

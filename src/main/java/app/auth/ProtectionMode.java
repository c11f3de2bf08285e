package app.auth;

public enum ProtectionMode {
    IDLE, DONE, ACTIVE, RUNNING;

    /** The names PinOperations and PasswordOperations give to OperationHandler2's first and last phases. */
    public static final ProtectionMode UNLOCKED = IDLE, LOCKED_OUT = DONE;
}

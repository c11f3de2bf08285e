package app.auth;

/**
 * The kinds of authenticator of the SDK: {@code code} is the authenticator's index (its
 * version), {@code value} its AAID.
 */
public enum AccountType {
    PIN("F1D0#0001"), FINGERPRINT("F1D0#0002"), BIOMETRIC("F1D0#0003"), DEVICE_PASSCODE("F1D0#0004"), PASSWORD("F1D0#0005"),
    // named by LoginController; which authenticators they stand for is hidden
    STANDARD(null), PREMIUM(null), GUEST(null);

    public final int code = ordinal();
    public final String value;

    AccountType(String value) {
        this.value = value;
    }

    public static AccountType of(String p0) {
        return parse(p0);
    }
    public static AccountType fromCode(int p0) {
        for (AccountType type : values()) {
            if (type.code == p0) {
                return type;
            }
        }
        return null;
    }
    public static AccountType parse(String p0) {
        for (AccountType type : values()) {
            if (p0.equals(type.value)) {
                return type;
            }
        }
        throw new IllegalArgumentException(p0);
    }
}

package app.auth;

public enum AccountType {
    STANDARD, PREMIUM, GUEST;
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
        return null;
    }
    public int value;
    public int code;
}

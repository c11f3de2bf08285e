package app.auth;

public enum AccountType {
    STANDARD, PREMIUM, GUEST;
    public static Object of(String p0) {
        return null;
    }
    public static Object fromCode(int p0) {
        return null;
    }
    public static AccountType parse(String p0) {
        return null;
    }
    public int value;
    public int code;
}

package app.auth;

public abstract class BaseItemValue {
    public BaseItemValue(long p0, int p1, boolean p2, String p3) {
    }
}

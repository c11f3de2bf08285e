package app.auth;

public class CarryAddition {
    public static long addChecked(long p0, long p1) {
        return 0;
    }
}

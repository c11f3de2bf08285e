package app.auth;

import java.util.Set;

public interface Filter<T> {
    boolean test(AuthenticatorMetadata p0);
    public static boolean noneMatch(Set<TargetConfig> p0, ObjectFilter p1) {
        return false;
    }
    Object and(Filter<AuthenticatorMetadata> p0);
    public static Object andTest(Filter p0, Filter p1, Object p2) {
        return null;
    }
    public static Object filter(Set<ClientConfig2> p0, ServerRecordFilter p1) {
        return null;
    }
}

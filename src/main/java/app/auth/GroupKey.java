package app.auth;

import java.util.Set;

public class GroupKey {
    public static Set<GroupKey> ofValue(Integer p0) {
        return null;
    }
    public static Integer ofSet(Set p0) {
        return null;
    }
}

/*
 * Both methods delegate to StringUtils.isNullOrEmpty, so isEmpty also treats null as empty.
 */
package app.auth;

public class StringChecks {
    public static boolean isEmpty(String p0) {
        return StringUtils.isNullOrEmpty(p0);
    }
    public static boolean isNullOrEmpty(String p0) {
        return StringUtils.isNullOrEmpty(p0);
    }
}

/*
 * Single mutable static int limit, which is zero until assigned.
 */
package app.auth;

public class Thresholds {
    public static int limit;
}

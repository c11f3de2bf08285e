/*
 * One mutable static Object shared by all callers, null until assigned.
 */
package app.auth;

public class TraceTarget {
    public static Object value;
}

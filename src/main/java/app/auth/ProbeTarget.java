/*
 * Holds one mutable static Object slot, null until something assigns it.
 */
package app.auth;

public class ProbeTarget {
    public static Object value;
}

/*
 * Holds two public, mutable static int counters shared across classes.
 */
package app.auth;

public class RuntimeCounter {

    public static int value = 0;

    public static int count;
}

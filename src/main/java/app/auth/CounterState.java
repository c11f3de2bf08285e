/*
 * Holds a single mutable static int, count, which starts at zero.
 */
package app.auth;

public class CounterState {
    public static int count;
}

package app.auth;

/**
 * Holds one mutable static int counter that starts at zero and is shared process-wide with no
 * synchronization.
 */
public class Counter2 {
    public static int count = 0;
}

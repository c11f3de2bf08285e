/*
 * Holds one shared, mutable static weight, set to 0.0 when the class initializes.
 */
package app.auth;

public class DefaultWeight {

    public static double weight;

    static {
        weight = 0.0;
    }
}

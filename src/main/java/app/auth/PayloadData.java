/*
 * Holds one mutable static Object, payload, visible to every caller.
 */
package app.auth;

public class PayloadData {
    public static Object payload;
}

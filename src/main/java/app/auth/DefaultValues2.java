/*
 * Holds mutable static defaults: an amount starting at zero, a label and two untyped slots.
 */
package app.auth;

public class DefaultValues2 {

	public static double defaultAmount = 0;

	public static String defaultLabel = "";
	

    public static Object label;
    public static Object current;
}

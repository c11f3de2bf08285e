package app.auth;

/**
 * Mutable public static defaults: a zero ratio, a label and two object slots starting as null.
 */
public class DefaultValues {
    public static double ratio = 0.0;
    public static String defaultLabel = "";

    public static Object bootstrapValue;
    public static Object dv;
}

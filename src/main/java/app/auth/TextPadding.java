/*
 * Two mutable static fields: label starts null and step starts zero.
 */
package app.auth;

public class TextPadding {
    public static String label;
    public static int step;
}

/*
 * Two mutable static values shared process-wide: a scale from 0.0 and a label from "".
 */
package app.auth;

public class ScaleState {

    public static double scale = 0.0;
    public static String label = "";
}

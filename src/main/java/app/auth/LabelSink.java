/*
 * accept has an empty body, so the string passed is dropped.
 */
package app.auth;

public class LabelSink {
    public static void accept(String p0) {
        
    }
}

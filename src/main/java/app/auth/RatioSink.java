/*
 * publish takes a float and does nothing with it.
 */
package app.auth;

public class RatioSink {
    public static void publish(float p0) {
        
    }
}

/*
 * startAnalysis accepts any object and does nothing with it.
 */
package app.auth;

public class HardwareChecks {
    public static void startAnalysis(Object p0) {
        
    }
}

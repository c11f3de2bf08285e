package app.auth;

/**
 * A single static initialize method with an empty body, so calling it does nothing.
 */
public class EnvironmentSetup {
    public static void initialize() {
        
    }
}

package app.auth;

/**
 * handleStatus accepts an EnrollmentStatus, but its body is empty, so calling it has no effect.
 */
public class EnrollmentStatusHandler {
    public void handleStatus(EnrollmentStatus p0) {
        
    }
}

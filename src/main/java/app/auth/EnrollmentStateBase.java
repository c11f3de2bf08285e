package app.auth;

/**
 * A class with no declared members; only its implicit constructor exists.
 */
public class EnrollmentStateBase {
}

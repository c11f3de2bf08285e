package app.auth;

public class EnrollmentStatusBuilder {
}

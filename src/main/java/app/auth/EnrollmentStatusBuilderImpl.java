package app.auth;

public class EnrollmentStatusBuilderImpl {
    public EnrollmentStatusBuilderImpl(EnrollmentState2 p0) {
    }
}

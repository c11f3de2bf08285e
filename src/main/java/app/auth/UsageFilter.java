package app.auth;

public class UsageFilter {
    public UsageFilter(PolicyEvaluator p0, ServiceConfig p1) {
    }
}

package app.auth;

import java.util.Set;

public class ResolvedPolicyFilter implements Filter {
    private final SourceFilter filter;

    public ResolvedPolicyFilter(PolicyEvaluator p0, ServiceConfig p1, Set p2) {
        this.filter = new SourceFilter(p0, p1, p2);
    }

    @Override
    public boolean test(Object p0) {
        return filter.test(p0);
    }
}

/*
 * The constructor accepts an evaluator, a service config and a set but stores none of them.
 */
package app.auth;

import java.util.Set;

public class ResolvedPolicyFilter {
    public ResolvedPolicyFilter(PolicyEvaluator p0, ServiceConfig p1, Set p2) {
    }
}

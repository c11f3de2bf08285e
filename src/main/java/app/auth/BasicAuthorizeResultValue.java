package app.auth;

import java.util.List;

public class BasicAuthorizeResultValue extends BasicAuthorizeResult {
    public BasicAuthorizeResultValue(OperationHeader p0, String p1, List<ApplicationInfo2> p2) {
    }
}

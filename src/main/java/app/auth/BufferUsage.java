package app.auth;

import java.util.List;

public class BufferUsage extends BasicAuthorizeResult {
    public BufferUsage(OperationHeader p0, String p1, List<ApplicationInfo2> p2) {
    }
}

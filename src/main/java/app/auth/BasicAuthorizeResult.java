package app.auth;

import java.util.List;

public class BasicAuthorizeResult {
    public OperationHeader getHeader() {
        return null;
    }
    public String getLabel() {
        return null;
    }
    public List<ApplicationInfo2> getEntries() {
        return null;
    }
}

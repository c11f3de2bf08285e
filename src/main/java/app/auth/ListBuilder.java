package app.auth;

import java.util.List;

public class ListBuilder extends ItemRecordBuilder {
    public Object withOptions(List<Object> p0) {
        return null;
    }
    public ListBuilder(AccountTokenData p0) {
    }
    public ListBuilder() {
    }
}

package app.auth;

import java.util.List;

public abstract class RequestBuilder22 {

    public abstract RequestBuilder22 withType(Operation2 type);

    public abstract RequestBuilder22 withName(String name);

    public abstract RequestBuilder22 withItems(List<AbstractMetadataStatement> items);

    public abstract ResponseModel build();

    public abstract Object dispatch(int code, Object... args);

    public Object withRequest(Operation2 p0) {
        return null;
    }
    public Object withHeaders(List<Object> p0) {
        return null;
    }
}

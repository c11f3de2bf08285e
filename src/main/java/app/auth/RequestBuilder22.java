/*
 * Abstract builder for ResponseModel. withRequest, withHeaders and withToken forward to the
 * abstract withType, withItems and withName, so subclasses implement only those three, build and
 * dispatch.
 */
package app.auth;

import java.util.List;

public abstract class RequestBuilder22 extends ResponseModelBuilder {

    public abstract RequestBuilder22 withType(OperationHeader type);

    public abstract RequestBuilder22 withName(String name);

    public abstract RequestBuilder22 withItems(List<AbstractMetadataStatement> items);

    public abstract ResponseModel build();

    public abstract Object dispatch(int code, Object... args);

    public RequestBuilder22 withRequest(OperationHeader p0) {
        return withType(p0);
    }
    public RequestBuilder22 withHeaders(List<AbstractMetadataStatement> p0) {
        return withItems(p0);
    }
    public RequestBuilder22 withToken(String p0) {
        return withName(p0);
    }
}

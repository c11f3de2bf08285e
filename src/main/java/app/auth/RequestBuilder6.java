package app.auth;

public class RequestBuilder6 {
    public RequestBuilder6(AbstractRequestInfo p0) {
    }
    public RequestBuilder6() {
    }
    public Object withPolicy(RequestOptions p0) {
        return null;
    }
}

package app.auth;

/** The builder SessionBase.getFactory() hands out: a RequestBuilder25. */
public class ResultActionImpl extends RequestBuilder25 {
}

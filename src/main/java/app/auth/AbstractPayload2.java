/*
 * Abstract payload whose subclasses supply a version, an Endpoint header and RequestOptions.
 * createFactory hands out a new RequestBuilder26 as its OperationBuilder5.
 */
package app.auth;

public abstract class AbstractPayload2 {
    public ChainElement getConfig() {
        return null;
    }
    public static OperationBuilder5 createFactory() {
        return new RequestBuilder26();
    }
    public abstract int getVersion();
    public abstract Endpoint getHeader();
    public abstract RequestOptions getOptions();
    public Object invoke(int p0, Object... p1) {
        return null;
    }
    public static AbstractPayload2 parse(ChainElement p0) {
        return null;
    }
}

/*
 * Abstract builder that produces an AuthResponse; its setters return the builder so calls can be
 * chained.
 */
package app.auth;

public abstract class HeadersBuilder {
    public abstract AuthResponse build();

    public abstract HeadersBuilder addHeader(String header);

    public abstract HeadersBuilder setHeader(String header);

    public abstract HeadersBuilder setStatusCode(Integer statusCode);

    public abstract Object dispatch(int i, Object... args);
}

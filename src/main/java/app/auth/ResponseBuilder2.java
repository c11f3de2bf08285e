/*
 * Fluent builder contract for a response: the headers, body, status and reason setters return the
 * builder, and build yields an SdkComponent.
 */
package app.auth;

public abstract class ResponseBuilder2 {

    public abstract ResponseBuilder2 withHeaders(AuthFactor headers);

    public abstract ResponseBuilder2 withBody(String body);

    public abstract ResponseBuilder2 withStatus(String status);

    public abstract ResponseBuilder2 withReason(String reason);

    public abstract SdkComponent build();

    public abstract Object dispatch(int selector, Object... args);
}

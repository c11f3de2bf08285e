/*
 * Abstract fluent builder. The label and timeout setters return the builder, build yields a
 * RegistrationRequest, and dispatch is keyed by an int.
 */
package app.auth;

public abstract class RegistrationRequestBuilder {
    public abstract RegistrationRequestBuilder withLabel(String title);

    public abstract RegistrationRequestBuilder withTimeout(long timeout);

    public abstract RegistrationRequest build();

    public abstract Object dispatch(int dispatchKey, Object... args);
}

/*
 * A builder-style operation that gathers a username, a PinEnroller, a completion Runnable and an
 * AuthFailure consumer, then hands all four to the AuthOperationListener given at construction.
 * Each setter rejects null at once and returns this for chaining. execute checks every field
 * again, so calling it before all four setters have run throws NullPointerException before the
 * listener is reached.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.Operation;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public class EnrollOperation implements Operation {
    private final AuthOperationListener service;
    private String username;
    private PinEnroller enroller;
    private Runnable callback;
    private Consumer<AuthFailure> resultConsumer;

    public EnrollOperation(AuthOperationListener p0) {
        this.service = Objects.requireNonNull(p0);
    }

    public EnrollOperation setUsername(String p0) {
        this.username = Objects.requireNonNull(p0);
        return this;
    }

    public EnrollOperation setEnroller(PinEnroller p0) {
        this.enroller = Objects.requireNonNull(p0);
        return this;
    }

    public EnrollOperation setCallback(Runnable p0) {
        this.callback = Objects.requireNonNull(p0);
        return this;
    }

    public EnrollOperation setResultConsumer(Consumer<AuthFailure> p0) {
        this.resultConsumer = Objects.requireNonNull(p0);
        return this;
    }

    @Override
    public void execute() {
        // Checked in this order, so the first unset field is the one that throws. enrollPin runs
        // only when all four are present.
        Objects.requireNonNull(username);
        Objects.requireNonNull(enroller);
        Objects.requireNonNull(callback);
        Objects.requireNonNull(resultConsumer);
        service.enrollPin(username, enroller, callback, resultConsumer);
    }
}

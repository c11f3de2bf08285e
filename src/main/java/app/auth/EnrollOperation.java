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

    public EnrollOperation(AuthOperationListener service) {
        this.service = Objects.requireNonNull(service);
    }

    public EnrollOperation setUsername(String username) {
        this.username = Objects.requireNonNull(username);
        return this;
    }

    public EnrollOperation setEnroller(PinEnroller enroller) {
        this.enroller = Objects.requireNonNull(enroller);
        return this;
    }

    public EnrollOperation setCallback(Runnable callback) {
        this.callback = Objects.requireNonNull(callback);
        return this;
    }

    public EnrollOperation setResultConsumer(Consumer<AuthFailure> resultConsumer) {
        this.resultConsumer = Objects.requireNonNull(resultConsumer);
        return this;
    }

    @Override
    public void execute() {
        Objects.requireNonNull(username);
        Objects.requireNonNull(enroller);
        Objects.requireNonNull(callback);
        Objects.requireNonNull(resultConsumer);
        service.enrollPin(username, enroller, callback, resultConsumer);
    }
}

package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public class ConsumerErrorTask extends Runnable {
    public ConsumerErrorTask(Consumer p0, FidoException p1) {
    }
}

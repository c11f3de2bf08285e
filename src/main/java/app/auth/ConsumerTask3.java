package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerTask3 implements Runnable {
    public final Consumer consumer;

    public final FidoException task;

    public ConsumerTask3(Consumer consumer, FidoException fidoException) {
        this.consumer = consumer;
        this.task = fidoException;
    }

    private Object deliver(int opcode, Object... args) {
        if (opcode % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1968) {
            return null;
        }
        FingerprintOperation.rejectWithError(consumer, task);
        return null;
    }

    @Override
    public final void run() {
        deliver(31980);
    }

    public Object dispatch(int opcode, Object... args) {
        return deliver(opcode, args);
    }
}

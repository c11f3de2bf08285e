package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerTask5 implements Runnable {
    public final Consumer consumer;
    public final SdkException2 callback;

    public ConsumerTask5(Consumer consumer, SdkException2 callback) {
        this.consumer = consumer;
        this.callback = callback;
    }

    private Object runTask(int i, Object... args) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeviceInfoSyncer.reportDeviceError(this.consumer, this.callback);
        return null;
    }

    @Override
    public final void run() {
        runTask(59491, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return runTask(i, args);
    }
}

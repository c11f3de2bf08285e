package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundWorker {

    private static final SecureRandom random;

    final AtomicBoolean started = new AtomicBoolean(false);

    private Thread job;

    static {
        try {
            // the instance is created reflectively from an encoded class name
            int nameKey = ClassNameSeed.get() ^ 0x5d76ff70;
            int nameShift = MersenneTwister.nextInt() ^ 0xea12837;
            Constructor<?> constructor = Class.forName(ClassNameDecoder.decode("",
                    (short) (nameKey ^ MersenneTwister.nextInt()), (short) (nameShift ^ MersenneTwister.nextInt()))).getConstructor();
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            random = (SecureRandom) instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final int randomDelay(int delay) {
        return (int) ((80 + random.nextInt(DelaySeed.get() ^ 0xE285F19C)) * delay / Float.intBitsToFloat(RandomSource3.nextInt3() ^ 0xC18D5EA5));
    }

    protected abstract void doWork();

    public void start2(final int delay, final int pollingInterval) {
        synchronized (this) {

            if (job == null) {
                started.set(false);
                job = new Thread(new PollingRunnable(this, delay, pollingInterval));
                job.start();
            }

        }
    }

    public void stop() {
        synchronized (this) {

            started.set(true);
            job = null;

        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

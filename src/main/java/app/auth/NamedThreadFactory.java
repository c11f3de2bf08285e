/*
 * ThreadFactory that names each thread with a fixed prefix plus a counter starting at 1, places it
 * in the thread group of whoever constructed the factory, and forces it to be non-daemon at normal
 * priority. newThread passes the runnable to a key-checked method, which builds the thread only
 * when the key's remainder against a Settings-derived divisor is 1474 and otherwise returns null.
 */
package app.auth;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

        /**
         * getAndIncrement gives concurrent newThread calls distinct numbers: a factory built with
         * prefix "w-" names its first threads "w-1", "w-2" and so on.
         */
        private final AtomicInteger          threadCounter = new AtomicInteger(1);
        private final ThreadGroup            group;
        private final String                 namePrefix;

    // Only the key with remainder 1474 creates a thread; any other key yields null.
    private Object decrypt(int key, Object... args) {
        if ((key % (Settings.getInt() ^ 0xf15ead13)) != 1474) {
            return null;
        }
        Runnable h = (Runnable) args[0];
        // A stack size of 0 leaves the choice to the JVM.
        Thread t = new Thread(group, h, namePrefix + threadCounter.getAndIncrement(), 0);
        // A new thread inherits daemon status and priority from the creating thread, so both are
        // reset here.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
    
    public NamedThreadFactory(final String namePrefix) {
        this.group = Thread.currentThread().getThreadGroup();
        // A null prefix fails at construction with NullPointerException rather than later when
        // naming threads.
        this.namePrefix = Objects.requireNonNull(namePrefix);
    }
    
    @Override
    public Thread newThread(final Runnable runnable) {
        return (Thread) decrypt(249073, runnable);
    }

    public Object invoke(int i, Object... objects) {
        return decrypt(i, objects);
    }

}

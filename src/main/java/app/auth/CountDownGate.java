/*
 * Wraps a CountDownLatch with a count of one that opens after runOnce has run its task. Other
 * threads wait with await, which has no limit, or with awaitFor, which has a deadline. All public
 * methods go through one dispatcher keyed by selector modulo a DispatchSeed-derived divisor. Any
 * Throwable, including InterruptedException, is rethrown unchanged.
 */
package app.auth;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Runs a task once and lets other threads wait until it has run
public class CountDownGate {
    /**
     * With a count of one, the first countDown opens the latch for good, because a CountDownLatch
     * cannot be reset.
     */
    private final CountDownLatch latch = new CountDownLatch(1);

    private Object dispatchImpl(int selector, Object... args) {
        try {
            Object retVal = null;
            switch (selector % (DispatchSeed.value() ^ 0xf15ead13)) {
                case 5:
                    latch.await();
                    break;
                case 6:
                    final long timeout = (Long) args[0];
                    final TimeUnit timeUnit = (TimeUnit) args[1];
                    // The deadline is in wall-clock milliseconds. Example: a timeout of 1 SECONDS
                    // gives now plus 1000; the loop waits 300, 300, 300 and then 100 ms unless the
                    // latch opens first.
                    final long timeoutDate = System.currentTimeMillis() + timeUnit.toMillis(timeout);

                    // chunk wait time to 300 ms
                    long remaining;
                    while ((remaining = timeoutDate - System.currentTimeMillis()) > 0 && !latch.await(Math.min(300L, remaining), TimeUnit.MILLISECONDS));

                    // The result is read from the latch, not from the loop, so a latch that opens
                    // right at the deadline still reports true. A zero or negative timeout skips
                    // the loop and only reports the latch's current state.
                    final boolean finished = latch.getCount() == 0;
                    retVal = finished;
                    break;
                case 4:
                    final Runnable r = (Runnable)args[0];
                    // A call made after the latch has opened throws an IllegalStateException with
                    // a computed message instead of running the task again.
                    if (latch.getCount() == 0) {
                        final short shift = (short) (CharSeed.value() ^ 0xffffaf6d);
                        final int[] codePoints = new int[80];
                        final CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            final int codePoint = iterator.next();
                            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codePoints[index] = mapper.fromIndex(shift + index + mapper.toIndex(codePoint));
                            index++;
                        }
                        throw new IllegalStateException(new String(codePoints, 0, index));
                    }
                    // countDown runs only after the task returns. If the task throws, the latch
                    // stays closed, waiters keep waiting or time out, and a later runOnce can run
                    // again.
                    r.run();
                    latch.countDown();
                    break;
                default:
                    break;
            }
            return retVal;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void await() throws InterruptedException {
        dispatchImpl(42522);
    }

    public boolean awaitFor(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return (boolean) dispatchImpl(50026, timeout, timeUnit);
    }

    /**
     * Protected, so only subclasses and same-package code can trigger the single run.
     */
    protected void runOnce(Runnable r) {
        dispatchImpl(212589, r);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

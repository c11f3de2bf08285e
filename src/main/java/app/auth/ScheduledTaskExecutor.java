/*
 * Implements Executor2 on a ScheduledExecutorService. Immediate tasks go to scheduler.execute and
 * delayed ones to scheduler.schedule with the delay in milliseconds. Each task is first wrapped in
 * a RunnableDelegate by wrapTask. The static runSafely branch runs a Runnable and, on any
 * Throwable, logs it through DebugLog.fatalWithThrowable under the class tag instead of letting it
 * escape. The tag is built once in the static initializer.
 */
package app.auth;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor implements Executor2 {

    private final ScheduledExecutorService scheduler;

    public ScheduledTaskExecutor(final ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Schedule a task immediately for execution on a worker thread.
     */
    @Override
    public void execute(final Runnable task) {
        handleTask(23072 ,task);
    }

    /**
     * Schedules a task for one-time execution after the given delay.
     */
    @Override
    public void executeDelayed(final Runnable task, final TimeInterval duration) {
        handleTask(114983, task, duration);
    }

    private Object handleTask(int op, Object... args) {
         int result = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
         Object task;
         Runnable runnable;
         switch (result) {
             case 563:
                runnable = (Runnable) args[0];
                scheduler.execute(wrapTask(runnable));
                break;
             case 5:
                task = args[0];
                runnable = (Runnable) task;
                return  new RunnableDelegate(runnable);
             case 2438:
                 task = args[0];
                 TimeInterval duration = (TimeInterval) args[1];
                 // The delay is converted with toMillis and passed with MILLISECONDS; a 2-second
                 // interval, for example, is scheduled 2000 ms ahead.
                 scheduler.schedule(wrapTask((Runnable)task), duration.toMillis(), TimeUnit.MILLISECONDS);
                 break;
         }

        return null;
    }

    private static void runSafely(final Runnable task) {
        runSafely(27515, task);
    }

    public static Object runSafely(int op, Object... args) {
        int result = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (result) {
            case 4:
                Runnable runnable = (Runnable) args[0];
                try {
                    runnable.run();
                } catch (Throwable e) {
                    String logTag = tag;
                    StringBuilder message = new StringBuilder();
                    short seed = (short) (EntropySource.computeIntValue() ^ 0xFFFFBE20);
                    // Each code read is shifted down by three times the seed plus its position; at
                    // position 2 that is 3*seed + 2.
                    int[] codes = new int[18];
                    CharCodeReader in = new CharCodeReader("");
                    int pos = 0;
                    while (in.hasNext()) {
                        int packed = in.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(packed);
                        codes[pos] = symbolKind.mapValue(symbolKind.valueOffset(packed) - (seed + seed + seed + pos));
                        pos++;
                    }
                    // The logged message is the decoded text followed by the throwable's
                    // toString(), and the throwable itself is also passed to the log call.
                    DebugLog.fatalWithThrowable(logTag, e, message.append(new String(codes, 0, pos)).append(e).toString());
                }
                break;
            case 1:
                runSafely((Runnable) args[0]);
        }
        return null;
    }

    private Runnable wrapTask(final Runnable task) {
        return (Runnable) handleTask(210089, task);
    }

    public static void runSafely2(final Runnable task) {
        runSafely(80033, task);
    }

    /**
     * Assigned in the static block below during class initialisation, so it is set before any
     * runSafely call reads it.
     */
    private static String tag;

    static {
        tag = "";
        short seed = (short) (MersenneTwister.nextInt() ^ 0xFFFFAB38);
        int[] codes = new int[24];
        CharCodeReader in = new CharCodeReader("");
        int pos = 0;
        while (in.hasNext()) {
            int packed = in.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(packed);
            int value = symbolKind.valueOffset(packed);
            // Because + binds tighter than ^, each key entry is XORed with (seed + seed + pos) and
            // then the offset is added. At pos 0, for example, this is KEYS[0] ^ (2*seed), plus
            // the value. Keys repeat every KEYS.length characters.
            codes[pos] = symbolKind.mapValue((KeyTable.KEYS[pos % KeyTable.KEYS.length] ^ seed + seed + pos) + value);
            pos++;
        }
        tag = new String(codes, 0, pos);
    }

    public Object dispatch(int op, Object... args) {
        return handleTask(op, args);
    }
}

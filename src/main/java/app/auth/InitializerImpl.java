package app.auth;

import javax.inject.Inject;

public class InitializerImpl implements TimedTask {
    @Inject
    InitializerImpl() {
    }

    private Object runTask(int opcode, Object... args) {
        try {
            if (opcode % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 2465) {
                return null;
            }
            ThreadTaskScheduler.runPending();
            IntegrityChecker17.runScan();
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return runTask(opcode, args);
    }

    @Override // app.auth.TimedTask
    public void doWork() {
        runTask(202545, new Object[0]);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

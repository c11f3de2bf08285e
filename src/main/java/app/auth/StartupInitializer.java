/*
 * Injectable timed task. When the runtime-key check matches, doWork runs FirstStartupStep and then
 * SecondStartupStep, and rethrows any throwable as it is, without wrapping.
 */
package app.auth;

import javax.inject.Inject;

public class StartupInitializer implements TimedTask {
    @Inject
    StartupInitializer() {
    }

    // Runs the member picked by the selector modulo the runtime key.
    private Object runInitializers(int i, Object... objArr) {
        try {
            if (i % (DispatchKey.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            FirstStartupStep.run();
            // This runs only if the first step returns normally; a throwable from FirstStartupStep
            // skips it.
            SecondStartupStep.run();
            return null;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runInitializers(i, objArr);
    }

    @Override
    public void doWork() {
        runInitializers(7467, new Object[0]);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

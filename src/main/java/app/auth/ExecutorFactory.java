/*
 * Supplies an Executor for dependency injection. get and executor enter the instance switch, which
 * calls the static provideExecutor. That method takes ExecutorModule's executor and passes it
 * through Dagger's provides null check. create returns the SharedSettingsHolder instance cast to
 * ExecutorFactory.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory  {

    public static Executor provideExecutor() {
        return (Executor) dispatchStatic(0x3965A);
    }

    public static ExecutorFactory create() {
        return (ExecutorFactory) dispatchStatic(0x34831);
    }



    public static Object dispatchStatic(int opCode, Object... parameterValue) {
        // Static branches use the same remainder rule as the instance switch, and the callers cast
        // the returned Object.
        switch (opCode % (DispatchKey.value() ^ 0xF15EAD13)) {

            case 0x3: { // 3: create()
                return SharedSettingsHolder.getInstance();
            }

            case 0x4: { // 4: provideExecutor()
                Executor provideExecutor = ExecutorModule.provideExecutor();
                // checkNotNullFromProvides throws NullPointerException if the module returned
                // null, so callers never receive a null executor from this branch.
                return Preconditions.checkNotNullFromProvides(provideExecutor);
            }

            default:
                return null;
        }
    }



    @Override
    public Object get() {
        return process(0x2E903);
    }


    public Executor executor() {
        return (Executor) process(0x20F8F);
    }

    public Object dispatch(int opCode, Object... parameterValue) {
        return process(opCode, parameterValue);
    }



    private Object process(int opCode, Object... parameterValue) {
        switch (opCode % (DispatchKey.value() ^ 0xF15EAD13)) {

            case 0x1: { // 1: executor()
                return ExecutorFactory.provideExecutor();
            }

            case 0x287: { // 647: get()
                // get delegates to executor, which re-enters the switch with its own opcode.
                return executor();
            }

            default:
                return null;
        }
    }
}

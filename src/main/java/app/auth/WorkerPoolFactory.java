package app.auth;

import dagger.internal.Factory;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class WorkerPoolFactory implements Factory {
    private final Provider<Executor> executorProvider;
    private final Provider<Map<Class<? extends TimedTask>, Provider<TimedTask>>> pluginsProvider;

    public WorkerPoolFactory(Provider<Executor> executorProvider, Provider<Map<Class<? extends TimedTask>, Provider<TimedTask>>> pluginsProvider) {
        this.executorProvider = executorProvider;
        this.pluginsProvider = pluginsProvider;
    }

    private Object resolveWorkerPool(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 647: {
                return newWorkerPool();
            }
            case 1: {
                return WorkerPoolFactory.createWorkerPool(this.executorProvider.get(), this.pluginsProvider.get());
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return this.resolveWorkerPool(43164);
    }

    public static TaskDispatcher createWorkerPool(Executor executor, Map<Class<? extends TimedTask>, Provider<TimedTask>> plugins) {
        return (TaskDispatcher) WorkerPoolFactory.dispatchStatic(142561, executor, plugins);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4: {
                Executor executor = (Executor) args[0];
                Map<Class<? extends TimedTask>, Provider<TimedTask>> plugins = (Map<Class<? extends TimedTask>, Provider<TimedTask>>) args[1];
                return new TaskDispatcher(executor, plugins);
            }
            case 3: {
                Provider<Executor> executorProvider = (Provider<Executor>) args[0];
                Provider<Map<Class<? extends TimedTask>, Provider<TimedTask>>> pluginsProvider = (Provider<Map<Class<? extends TimedTask>, Provider<TimedTask>>>) args[1];
                return new WorkerPoolFactory(executorProvider, pluginsProvider);
            }
        }
        return null;
    }

    public TaskDispatcher newWorkerPool() {
        return (TaskDispatcher) this.resolveWorkerPool(70029);
    }

    public Object dispatch(int op, Object... args) {
        return this.resolveWorkerPool(op, args);
    }

    public static WorkerPoolFactory getFactory(Provider<Executor> executorProvider, Provider<Map<Class<? extends TimedTask>, Provider<TimedTask>>> pluginsProvider) {
        return (WorkerPoolFactory) WorkerPoolFactory.dispatchStatic(172572, executorProvider, pluginsProvider);
    }
}

/*
 * Dagger factory that builds PinOperations around a TaskExecutor taken from an injected Provider.
 * Instance calls enter resolveInstance, which asks the provider for an executor on each matching
 * call; the static create and newInstance pass their single argument to dispatchStatic as args[0].
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenFactory implements Factory {
    private final Provider<TaskExecutor> provider;

    public TokenFactory(final Provider<TaskExecutor> executorProvider) {
        provider = executorProvider;
    }

    private Object resolveInstance(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 1:
                // provider.get() runs on every such call, so whether callers share one executor
                // depends on how the provider is bound.
                return newInstance(provider.get());
            case 647:
                return createInstance();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 3: {
                // For this case the caller must pass a Provider<TaskExecutor> as args[0]; the cast
                // is unchecked.
                final Provider<TaskExecutor> executorProvider = (Provider<TaskExecutor>) args[0];
                return new TokenFactory(executorProvider);
            }
            case 4: {
                final TaskExecutor executor = (TaskExecutor) args[0];
                // Each case 4 hit wraps the given executor in a new PinOperations.
                return new PinOperations(executor);
            }
            default:
                return null;
        }
    }

    public static PinOperations newInstance(TaskExecutor executor) {
        return (PinOperations) dispatchStatic(142561, executor);
    }

    public static TokenFactory create(Provider<TaskExecutor> executorProvider) {
        return (TokenFactory) dispatchStatic(22512, executorProvider);
    }

    @Override
    public Object get() {
        return resolveInstance(213232);
    }

    public PinOperations createInstance() {
        return (PinOperations) resolveInstance(102542);
    }

    public Object dispatch(int code, Object... args) {
        return resolveInstance(code, args);
    }
}

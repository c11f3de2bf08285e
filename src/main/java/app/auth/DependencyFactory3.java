/*
 * Factory that produces ConsumerNotifier instances from six injected providers. A static dispatch
 * creates either the factory itself or a notifier from six ready values. An instance dispatch
 * pulls one value from each provider and passes them on. Both pick their branch from the remainder
 * of a selector taken modulo a KeySource-derived value.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyFactory3 implements Factory {
    /**
     * The six providers are read in declaration order; their positions must match the argument
     * order of the ConsumerNotifier constructor.
     */
    private final Provider<TaskDispatcher> firstProvider;
    private final Provider<CryptographyValidator> secondProvider;
    private final Provider<CredentialOperations> thirdProvider;
    private final Provider<AuthenticatorSource> fourthProvider;
    private final Provider<Executor2> fifthProvider;
    private final Provider<TaskExecutor> sixthProvider;

    public DependencyFactory3(Provider<TaskDispatcher> provider, Provider<CryptographyValidator> provider2, Provider<CredentialOperations> provider3, Provider<AuthenticatorSource> provider4, Provider<Executor2> provider5, Provider<TaskExecutor> provider6) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    public static Object dispatch(int i, Object... args) {
        int nextInt = i % (KeySource.nextInt() ^ 0xf15ead13);
        if (nextInt == 3) {
            // Arguments are cast by position, so fewer than six throws
            // ArrayIndexOutOfBoundsException and extra ones are ignored.
            return new DependencyFactory3((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4], (Provider) args[5]);
        }
        if (nextInt != 4) {
            return null;
        }
        // A value of the wrong type at any position fails here with ClassCastException rather than
        // inside the notifier.
        return new ConsumerNotifier((TaskDispatcher) args[0], (CryptographyValidator) args[1], (CredentialOperations) args[2], (AuthenticatorSource) args[3], (Executor2) args[4], (TaskExecutor) args[5]);
    }

    private Object dispatchGet(int i, Object... args) {
        int nextInt = i % (KeySource.nextInt() ^ 0xf15ead13);
        if (nextInt != 1) {
            // Remainder 647 goes back through createInstance; unmatched remainders return null.
            return nextInt != 647 ? null : createInstance();
        }
        // Calls get on every provider on each pass, so whether values are shared between notifiers
        // depends on each provider.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get());
    }

    public static DependencyFactory3 create(Provider<TaskDispatcher> provider, Provider<CryptographyValidator> provider2, Provider<CredentialOperations> provider3, Provider<AuthenticatorSource> provider4, Provider<Executor2> provider5, Provider<TaskExecutor> provider6) {
        return (DependencyFactory3) dispatch(5005, provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatchGet(228238, new Object[0]);
    }

    public ConsumerNotifier createInstance() {
        return (ConsumerNotifier) dispatchGet(160065, new Object[0]);
    }

    public static ConsumerNotifier newInstance(TaskDispatcher taskDispatcher, CryptographyValidator cryptographyValidator, CredentialOperations credentialOperations, AuthenticatorSource authenticatorSource, Executor2 executor2, TaskExecutor taskExecutor) {
        return (ConsumerNotifier) dispatch(75034, taskDispatcher, cryptographyValidator, credentialOperations, authenticatorSource, executor2, taskExecutor);
    }

    public Object invoke(int i, Object... args) {
        return dispatchGet(i, args);
    }
}

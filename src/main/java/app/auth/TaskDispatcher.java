/*
 * Creates timed tasks by class from an injected provider map and runs them, either on the calling
 * thread or deferred to the executor. It keeps weakly held Runnable listeners that run when a task
 * throws a RuntimeException, after which the exception is rethrown. Listeners are added under the
 * instance lock, and cleared references are purged on each add. Notification walks the set in
 * insertion order, dropping cleared entries and running live ones.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

@SdkScoped
public class TaskDispatcher {

    /**
     * Weak references let a listener be collected once nothing else holds it, and LinkedHashSet
     * keeps registration order. WeakReference uses identity equality, so adding the same Runnable
     * twice stores two entries.
     */
    final Set<WeakReference<Runnable>> listeners = new LinkedHashSet<>();

    private final Executor executor;
    private final Map<Class<? extends TimedTask>, Provider<TimedTask>> providers;

    @Inject
    public TaskDispatcher(Executor executor, Map<Class<? extends TimedTask>, Provider<TimedTask>> providers) {
        this.executor = Objects.requireNonNull(executor);
        this.providers = Objects.requireNonNull(providers);
    }

    public static void dispatchTask(TaskDispatcher dispatcher, Class cls) {
        dispatcher.executeTask(cls);
    }

    private void executeTask(Class callableClass) {
        TimedTask task = this.createTask(callableClass);
        try {
            // Only a RuntimeException reaches the listeners, and the original exception is still
            // rethrown after they run.
            task.execute();
        } catch (RuntimeException e) {
            this.notifyListeners();
            throw e;
        }
    }

    /** Routes a selector to the member it stands for. */
    private Object dispatch(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1: {
                Runnable listener = (Runnable) args[0];
                // addListener already holds this lock; entering it again on the same thread is
                // allowed.
                synchronized (this) {
                    this.listeners.add(new WeakReference<>(listener));
                    this.purgeListeners();
                }
                return null;
            }
            case 5: {
                // This purge takes no lock of its own and is reached from inside the locked add
                // branch.
                Iterator<WeakReference<Runnable>> iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    WeakReference<Runnable> reference = iterator.next();
                    Runnable listener = reference.get();
                    if (listener == null) {
                        iterator.remove();
                    }
                }
                return null;
            }
            case 8: {
                synchronized (this) {
                    Iterator<WeakReference<Runnable>> iterator = this.listeners.iterator();

                    while (iterator.hasNext()) {
                        WeakReference<Runnable> reference = iterator.next();
                        Runnable listener = reference.get();
                        if (listener == null) {
                            iterator.remove();
                        } else {
                            // A listener that throws ends the walk, so later listeners do not run
                            // for that failure.
                            listener.run();
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public void scheduleTask(Class<? extends TimedTask> callableClass) {
        // The class is handed to the executor inside a DeferredRegistration along with this
        // dispatcher, instead of a task being created now.
        this.executor.execute(new DeferredRegistration(this, callableClass));
    }

    public synchronized void addListener(Runnable runnable) {
        this.dispatch(247600, runnable);
    }

    private synchronized void notifyListeners() {
        this.dispatch(67535);
    }

    private void purgeListeners() {
        this.dispatch(47524);
    }

    private TimedTask createTask(Class<? extends TimedTask> callableClass) {
        Class<? extends TimedTask> clazz = Objects.requireNonNull(callableClass);
        Provider<TimedTask> provider = this.providers.get(clazz);
        // A class with no registered provider throws IllegalStateException with a decoded message
        // followed by the class.
        if (provider == null) {
            throw new IllegalStateException(MessageCipher.decode("", (short) (ShortMask.value() ^ 0x49d5)) + clazz);
        } else {
            // Whether each call gets a new task depends on the provider's scope.
            return provider.get();
        }
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}

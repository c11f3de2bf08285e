/*
 * Dagger factory that builds a ScopedLabelProvider from an Android Context obtained through an
 * injected Provider. The Provider is stored at construction and read only in an instance case of
 * route, so the Context is fetched again each time that case runs rather than captured once.
 * Static creation (create, createSession) goes through routeStatic. Both switches choose a case by
 * id modulo DispatchKey.value() ^ 0xf15ead13 and return null for unmatched ids.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextSessionFactory implements Factory {

    /**
     * Held unresolved: get() is called on it each time a session is created, never in the
     * constructor.
     */
    private final Provider<Context> dispatchPublicFetchWithProgress;

    public ContextSessionFactory(Provider<Context> dispatchPublicFetchWithProgress) {
        this.dispatchPublicFetchWithProgress = dispatchPublicFetchWithProgress;
        return;
    }

    private Object route(int id, Object... args) {
        Object result;
        switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                result = createSession(dispatchPublicFetchWithProgress.get());
                break;
            case 647:
                result = provideSession();
                break;
            default:
                result = null;
        }
        return result;
    }

    public static Object routeStatic(int id, Object... args) {
        Object result;
        switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3:
                // args[0] must be the Provider for this case and the Context for the next one. A
                // wrong type fails with ClassCastException.
                result = new ContextSessionFactory((Provider<Context>) args[0]);
                break;
            case 4:
                result = new ScopedLabelProvider((Context) args[0]);
                break;
            default:
                result = null;
        }
        return result;
    }

    public static ContextSessionFactory create(Provider<Context> dispatchPublicFetchWithProgress) {
        ContextSessionFactory result = (ContextSessionFactory) routeStatic(117550, dispatchPublicFetchWithProgress);
        return result;
    }

    public static ScopedLabelProvider createSession(Context context) {
        ScopedLabelProvider result = (ScopedLabelProvider) routeStatic(202585, context);
        return result;
    }

    @Override
    public Object get() {
        Object result = route(80679);
        return result;
    }

    public Object dispatch(int id, Object... args) {
        Object result = route(id, args);
        return result;
    }

    public ScopedLabelProvider provideSession() {
        ScopedLabelProvider result = (ScopedLabelProvider) route(15007);
        return result;
    }
}

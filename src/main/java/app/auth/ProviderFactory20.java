/*
 * Dagger Factory whose get returns whatever the static create obtains from dispatchStatic. That
 * method builds a new AuthenticatorChecks for one code and returns ServiceHolder6.getService() for
 * another.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory20 implements Factory {
    @Override
    public Object get() {
        return create();
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return get();
            case 647:
                return createValue();
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    public AuthenticatorChecks createValue() {
        // The fixed code decides which case runs, and the result is cast to AuthenticatorChecks; a
        // code that matches no case gives null.
        return (AuthenticatorChecks) dispatch(195079);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4:
                return new AuthenticatorChecks();
            case 3:
                return ServiceHolder6.getService();
        }
        return null;
    }

    public static AuthenticatorChecks create() {
        return (AuthenticatorChecks) dispatchStatic(80036);
    }

    public static ProviderFactory20 createFactory() {
        return (ProviderFactory20) dispatchStatic(155065);
    }
}

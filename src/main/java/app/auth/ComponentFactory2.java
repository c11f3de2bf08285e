/*
 * Dagger Factory whose get, getSecureKey, static provideSecureKey and static create all go through
 * two key-switched methods, one static and one instance. The static side returns either a new
 * AuthenticatorStatusHandler or the object from SharedInstanceHolder2.getInstance(). The instance
 * side calls back into the static provideSecureKey. Every branch depends on a fixed key's
 * remainder against a divisor from the static Settings.
 */
package app.auth;

import dagger.internal.Factory;

public final class ComponentFactory2 implements Factory {
  
    // Selects the static member by the remainder of the key.
    public static Object dispatch(int key, Object... args) {
        switch (key % (Settings.getInt() ^ 0xf15ead13)) {
            case 4: {
                return new AuthenticatorStatusHandler();
            }
            case 3: {
                return SharedInstanceHolder2.getInstance();
            }
        }
        return null;
    }


    // Selects the instance member by the remainder of the key.
    private Object handle(int key, Object... args) {
        switch (key % (Settings.getInt() ^ 0xf15ead13)) {
            case 1: {
                // Delegates to the static provider, so get and getSecureKey return whatever
                // provideSecureKey produces, without caching it here.
                return provideSecureKey();
            }
            case 647: {
                return getSecureKey();
            }
        }
        return null;
    }

    public static  AuthenticatorStatusHandler provideSecureKey() {
        return (AuthenticatorStatusHandler) dispatch(7507);
    }

    public static ComponentFactory2 create() {
        return (ComponentFactory2) dispatch(17510);
    }

    public AuthenticatorStatusHandler getSecureKey() {
        return (AuthenticatorStatusHandler) handle(242598);
    }

    @Override
    public Object get() {
        // Factory.get returns a raw Object, which is null when the remainder matches no case.
        return handle(113192);
    }

    public Object invoke(int i, Object... objects) {
        return handle(i, objects);
    }
    

    public static MersenneTwister Settings;
}

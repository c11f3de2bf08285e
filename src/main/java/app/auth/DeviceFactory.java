/*
 * Dagger factory whose get() and createDevice() route through a remainder-based dispatcher that
 * can return a new RandomSeedWorker. Its create() method obtains a shared instance from
 * SecondaryInstanceHolder. The static and instance dispatchers both return null for any remainder
 * they do not handle.
 */
package app.auth;

import dagger.internal.Factory;

public final class DeviceFactory implements Factory {

    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3:
                return SecondaryInstanceHolder.getInstance();
            case 4:
                return new RandomSeedWorker();
            default:
                return null;
        }
    }

    /**
     * Remainder 1 calls getDeviceProvider, which creates a fresh RandomSeedWorker on each call.
     * Remainder 647 calls createDevice, which re-enters this method with another code.
     */
    private Object dispatchDevice(int action, Object... args) {
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                return getDeviceProvider();
            case 647:
                return createDevice();
            default:
                return null;
        }
    }

    public static RandomSeedWorker getDeviceProvider() {
        return (RandomSeedWorker) dispatchStatic(135058);
    }

    public static DeviceFactory create() {
        return (DeviceFactory) dispatchStatic(215089);
    }

    @Override
    public Object get() {
        return dispatchDevice(150707);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchDevice(action, args);
    }

    public RandomSeedWorker createDevice() {
        return (RandomSeedWorker) dispatchDevice(122550);
    }
}

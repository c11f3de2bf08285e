/*
 * Dagger factory that supplies a LabelService built from an Android Context. The Context provider
 * is captured at construction. The methods get and newDeviceInfo and the static helpers each pass
 * a fixed opcode to a switch that reduces it modulo a value derived from MersenneTwister.nextInt,
 * and the remainder picks the case.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory {

    public Object dispatch(int opCode, Object... args) {
        return invoke(opCode, args);
    }

    private Object invoke(int opCode, Object... args) {
        // A remainder other than 1 or 647 yields null; case 1 asks contextProvider for a Context
        // on every call rather than keeping one.
        switch (opCode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provideDeviceInfo(contextProvider.get());
            case 647:
                return newDeviceInfo();
            default:
                return null;
        }
    }
    private final Provider<Context> contextProvider;

    public DeviceInfoFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return invoke(108190);
    }

    public static DeviceInfoFactory create(Provider<Context> contextProvider) {
        return (DeviceInfoFactory) dispatchFactory(142560, contextProvider);
    }

    public static LabelService provideDeviceInfo(Context context) {
        return (LabelService) dispatchFactory(157567, context);
    }

    public LabelService newDeviceInfo() {
        return (LabelService) invoke(65027);
    }

    public static Object dispatchFactory(int opCode, Object... args) {
        switch (opCode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                Provider provider = (Provider) args[0];
                return new DeviceInfoFactory(provider);
            case 4:
                // checkNotNullFromProvides throws if provideKeyStore returns null, so this case
                // never hands back null.
                return Preconditions.checkNotNullFromProvides(SdkModule2.provideKeyStore((Context) args[0]));
            default:
                return null;
        }
    }
}

/*
 * Produces TimeoutProvider objects from an SdkVersion given by an injected provider. The instance
 * methods get and provideOperation go through dispatch, where one case fetches the SdkVersion and
 * calls createOperation and another calls provideOperation. The static create and createOperation
 * go through dispatchStatic, which constructs either this factory or a TimeoutProvider.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationFactory implements Factory {
    private final Provider<SdkVersion> sdkVersionProvider;

    public OperationFactory(Provider<SdkVersion> provider){
        this.sdkVersionProvider = provider;
    }

    private Object dispatch(int idx, Object... args) {
        switch (idx % (MersenneTwister.nextInt() ^ 0XF15EAD13)) {
            case 647:
                return provideOperation();
            case 1:
                // A new SdkVersion is fetched from the provider on every call, so each
                // TimeoutProvider gets whatever the provider returns at that moment.
                return createOperation(sdkVersionProvider.get());
            default:
                return null;
        }
    }

    /**
     * Shared static dispatch for the two construction paths. An unmatched index yields null.
     */
    public static Object dispatchStatic(int idx, Object... args) {
        switch (idx % (MersenneTwister.nextInt() ^ 0XF15EAD13)) {
            case 3:
                return new OperationFactory((Provider) args[0]);
            case 4:
                return new TimeoutProvider((SdkVersion) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatch(0X17F8A, new Object[0]);
    }

    public static OperationFactory create(Provider<SdkVersion> sdkVersion) {
        return (OperationFactory) dispatchStatic(0X36F45, new Object[]{sdkVersion});
    }

    public static TimeoutProvider createOperation(SdkVersion sdkVersion) {
        return (TimeoutProvider) dispatchStatic(0X29858, new Object[]{sdkVersion});
    }

    public TimeoutProvider provideOperation() {
        return (TimeoutProvider) dispatch(0X22CDE, new Object[0]);
    }

    public Object invoke(int idx, Object... args) {
        return dispatch(idx, args);
    }
}

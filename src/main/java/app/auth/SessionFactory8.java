/*
 * Dagger factory producing AuthenticationProcessor objects from DeviceKeyManager, Base64Coder,
 * CryptoHelper, FailureHandler, SignatureService and TaskDispatcher providers. get and newSession
 * route through dispatchInstance, where remainder 1 resolves every provider and calls
 * provideSession and remainder 647 re-enters via newSession. create and provideSession route
 * through dispatchStatic, where remainder 3 builds a SessionFactory8 from providers and remainder
 * 4 builds the processor from resolved values; any other remainder yields null.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory8 implements Factory {
    /**
     * Provider order here must match the argument order expected by the remainder 3 branch of
     * dispatchStatic.
     */
    private final Provider<DeviceKeyManager> dependencyProvider1;
    private final Provider<Base64Coder> dependencyProvider2;
    private final Provider<CryptoHelper> dependencyProvider3;
    private final Provider<FailureHandler> dependencyProvider4;
    private final Provider<SignatureService> dependencyProvider5;
    private final Provider<TaskDispatcher> dependencyProvider6;

    public SessionFactory8(Provider<DeviceKeyManager> provider, Provider<Base64Coder> provider2, Provider<CryptoHelper> provider3, Provider<FailureHandler> provider4, Provider<SignatureService> provider5, Provider<TaskDispatcher> provider6) {
        this.dependencyProvider1 = provider;
        this.dependencyProvider2 = provider2;
        this.dependencyProvider3 = provider3;
        this.dependencyProvider4 = provider4;
        this.dependencyProvider5 = provider5;
        this.dependencyProvider6 = provider6;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // the selector is reduced modulo a key computed at runtime
        int i2 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        AuthenticationProcessor obj;
        if (i2 != 1) {
            if (i2 != 647) {
                // Unmatched remainders return null, which get returns unchanged to its caller.
                return null;
            }
            obj = newSession();
        } else {
            // Values are fetched from the six providers in field order on every call, then passed
            // positionally to provideSession.
            obj = provideSession(this.dependencyProvider1.get(), this.dependencyProvider2.get(), this.dependencyProvider3.get(), this.dependencyProvider4.get(), this.dependencyProvider5.get(), this.dependencyProvider6.get());
        }
        return obj;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Java's % keeps the dividend's sign, so the positive selectors here give a non-negative
        // remainder for a nonzero divisor.
        int i2 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object obj;
        if (i2 != 3) {
            if (i2 != 4) {
                return null;
            }
            // Slots 0 to 5 must hold exactly these six types in this order, or the casts throw
            // ClassCastException.
            DeviceKeyManager deviceKeyManager = (DeviceKeyManager) objArr[0];
            Base64Coder base64Coder = (Base64Coder) objArr[1];
            CryptoHelper cryptoHelper = (CryptoHelper) objArr[2];
            FailureHandler failureHandler = (FailureHandler) objArr[3];
            SignatureService signatureService = (SignatureService) objArr[4];
            TaskDispatcher taskDispatcher = (TaskDispatcher) objArr[5];
            obj = new AuthenticationProcessor(deviceKeyManager, base64Coder, cryptoHelper, failureHandler, signatureService, taskDispatcher);
        } else {
            // These casts are unchecked, so a Provider of the wrong element type is accepted here
            // and fails only when its value is used.
            Provider<DeviceKeyManager> provider = (Provider<DeviceKeyManager>) objArr[0];
            Provider<Base64Coder> provider2 = (Provider<Base64Coder>) objArr[1];
            Provider<CryptoHelper> provider3 = (Provider<CryptoHelper>) objArr[2];
            Provider<FailureHandler> provider4 = (Provider<FailureHandler>) objArr[3];
            Provider<SignatureService> provider5 = (Provider<SignatureService>) objArr[4];
            Provider<TaskDispatcher> provider6 = (Provider<TaskDispatcher>) objArr[5];
            obj = new SessionFactory8(provider, provider2, provider3, provider4, provider5, provider6);
        }
        return obj;
    }

    public static AuthenticationProcessor provideSession(DeviceKeyManager deviceKeyManager, Base64Coder base64Coder, CryptoHelper cryptoHelper, FailureHandler failureHandler, SignatureService signatureService, TaskDispatcher taskDispatcher) {
        // Only remainder 4 yields a processor; unmatched remainders give null.
        return (AuthenticationProcessor) dispatchStatic(175074, deviceKeyManager, base64Coder, cryptoHelper, failureHandler, signatureService, taskDispatcher);
    }

    public static SessionFactory8 create(Provider<DeviceKeyManager> provider, Provider<Base64Coder> provider2, Provider<CryptoHelper> provider3, Provider<FailureHandler> provider4, Provider<SignatureService> provider5, Provider<TaskDispatcher> provider6) {
        return (SessionFactory8) dispatchStatic(205085, provider, provider2, provider3, provider4, provider5, provider6);
    }

    public AuthenticationProcessor newSession() {
        return (AuthenticationProcessor) dispatchInstance(232594);
    }

    @Override
    public Object get() {
        // get returns Object, so callers must cast the result to AuthenticationProcessor.
        return dispatchInstance(53168);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}

/*
 * Dagger factory that builds an OsAuthenticationClient from five injected providers. get and
 * createRequest both enter route, whose remainder-1 branch takes one value from each provider and
 * passes them to the static create. create builds the client through the remainder-4 branch of
 * dispatchStatic. The static of builds the factory itself through the remainder-3 branch. The
 * factory stores only the providers, so each run of the remainder-1 branch calls get on all five
 * again.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFactory3 implements Factory {
	private final Provider<SignatureProvider2> dataProvider;
	private final Provider<BiometricPromptFactory> clientProvider;
	private final Provider<TaskExecutor> configProvider;
	private final Provider<SdkVersion> storeProvider;
	private final Provider<DeviceLockChecker> sessionProvider;

	public RequestFactory3(Provider<SignatureProvider2> dataProvider, Provider<BiometricPromptFactory> clientProvider, Provider<TaskExecutor> configProvider, Provider<SdkVersion> storeProvider, Provider<DeviceLockChecker> sessionProvider) {
		this.dataProvider = dataProvider;
		this.clientProvider = clientProvider;
		this.configProvider = configProvider;
		this.storeProvider = storeProvider;
		this.sessionProvider = sessionProvider;
	}

	private Object route(int i, Object... objArr) {
		switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 1:
				// The providers are called left to right in argument order, so a provider that
				// throws stops the ones after it from being called.
				return create(dataProvider.get(), clientProvider.get(),
						configProvider.get(), storeProvider.get(),
						sessionProvider.get());
			case 647:
				return createRequest();
		}
		return null;
	}

	@Override
	public Object get() {
		return route(235741, new Object[0]);
	}

	public Object dispatch(int i, Object... objArr) {
		return route(i, objArr);
	}

	public OsAuthenticationClient createRequest() {
		return (OsAuthenticationClient) route(165067, new Object[0]);
	}

	public static RequestFactory3 of(Provider<SignatureProvider2> dataProvider, Provider<BiometricPromptFactory> clientProvider, Provider<TaskExecutor> configProvider, Provider<SdkVersion> storeProvider, Provider<DeviceLockChecker> sessionProvider) {
		return (RequestFactory3) dispatchStatic(140059, dataProvider, clientProvider, configProvider, storeProvider, sessionProvider);
	}

	public static OsAuthenticationClient create(SignatureProvider2 dataProvider, BiometricPromptFactory clientProvider, TaskExecutor configProvider, SdkVersion storeProvider, DeviceLockChecker sessionProvider) {
		return (OsAuthenticationClient) dispatchStatic(207587, dataProvider, clientProvider, configProvider, storeProvider, sessionProvider);
	}

	/**
	 * Arguments are cast by position and must come in constructor order, with at least five
	 * present; otherwise a cast or index error is thrown. Remainders with no branch return null,
	 * which of and create pass on.
	 */
	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 3:
				return new RequestFactory3((Provider) objArr[0],
						(Provider) objArr[1], (Provider) objArr[2],
						(Provider) objArr[3], (Provider) objArr[4]);
			case 4:
				return new OsAuthenticationClient(
						(SignatureProvider2) objArr[0],
						(BiometricPromptFactory) objArr[1],
						(TaskExecutor) objArr[2], (SdkVersion) objArr[3],
						(DeviceLockChecker) objArr[4]);
		}
		return null;
	}
}

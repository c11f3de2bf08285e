/*
 * Dagger factory that builds an HttpRequestExecutor from four providers: configuration, JSON
 * storage, a background Executor2 and a TaskDispatcher for callbacks. get and createService pass
 * fixed ids to an instance router, which can reach the case that reads each provider and calls
 * newInstance. The static create and newInstance go through staticRoute, which builds either this
 * factory or the executor. Routing keys come from RandomSource2 at call time, and ids that match
 * no case return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory5 implements Factory {
	/**
	 * Providers are stored, not resolved, so each build asks them again; whether that yields the
	 * same objects depends on the providers.
	 */
	private final Provider<Configuration> configProvider;
	private final Provider<JsonStorage> storageProvider;
	private final Provider<Executor2> threadExecutorProvider;
	private final Provider<TaskDispatcher> callbackExecutorProvider;

	public ServiceFactory5(Provider<Configuration> configProvider, Provider<JsonStorage> storageProvider,
			Provider<Executor2> threadExecutorProvider, Provider<TaskDispatcher> callbackExecutorProvider) {
		this.configProvider = configProvider;
		this.storageProvider = storageProvider;
		this.threadExecutorProvider = threadExecutorProvider;
		this.callbackExecutorProvider = callbackExecutorProvider;
	}

	private Object route(int opId, Object... args) {
		int k = RandomSource2.nextInt2() ^ 0xf15ead13;
		switch (opId % k) {
			case 647:
				return createService();
			case 1:
				// The four providers are read in a fixed order on each call and their values are
				// passed by position, so the order must match staticRoute's argument indices.
				Configuration configuration = this.configProvider.get();
				JsonStorage storage = this.storageProvider.get();
				Executor2 threadExecutor = this.threadExecutorProvider.get();
				TaskDispatcher callbackExecutor = this.callbackExecutorProvider.get();
				return newInstance(configuration, storage, threadExecutor, callbackExecutor);

		}

		return null;
	}

	@Override
	public Object get() {
		return route(83180);

	}
	
	public HttpRequestExecutor createService() {
		return (HttpRequestExecutor) route(7504);
	}

	public Object dispatch(int opId, Object... args) {
		return route(opId, args);
	}

	public static Object staticRoute(int opId, Object... args) {
		int k = RandomSource2.nextInt2() ^ 0xf15ead13;
		switch (opId % k) {
			case 3:
				// Raw Provider casts: arguments must arrive as config, storage, thread, callback,
				// as in the public create signature, because a provider in the wrong position is
				// stored without any type check.
				Provider configSupplier = (Provider) args[0];
				Provider storageSupplier = (Provider) args[1];
				Provider threadSupplier = (Provider) args[2];
				Provider callbackSupplier = (Provider) args[3];
				return new ServiceFactory5(configSupplier, storageSupplier, threadSupplier, callbackSupplier);
			case 4:
				// An argument of the wrong type fails here with ClassCastException.
				Configuration configuration = (Configuration) args[0];
				JsonStorage storage = (JsonStorage) args[1];
				Executor2 threadExecutor = (Executor2) args[2];
				TaskDispatcher callbackExecutor = (TaskDispatcher) args[3];
				return new HttpRequestExecutor(configuration, storage, threadExecutor, callbackExecutor);
		}

		return null;
	}

	public static HttpRequestExecutor newInstance(Configuration configuration, JsonStorage storage, Executor2 threadExecutor,
				TaskDispatcher callbackExecutor) {
		return (HttpRequestExecutor) staticRoute(170072, configuration, storage, threadExecutor, callbackExecutor);
	}
	
	public static ServiceFactory5 create(Provider<Configuration> configProvider, Provider<JsonStorage> storageProvider,
				Provider<Executor2> threadExecutorProvider, Provider<TaskDispatcher> callbackExecutorProvider) {
			return (ServiceFactory5) staticRoute(75033, configProvider, storageProvider, threadExecutorProvider, callbackExecutorProvider);
	}
}

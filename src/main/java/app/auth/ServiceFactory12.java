package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory12 implements Factory {
	private final Provider<SignatureProvider2> signatureProvider;

	private final Provider<FingerprintSupport> fingerprintSupportProvider;

	public ServiceFactory12(Provider<SignatureProvider2> signatureProvider, Provider<FingerprintSupport> fingerprintSupportProvider) {
		this.signatureProvider = signatureProvider;
		this.fingerprintSupportProvider = fingerprintSupportProvider;
	}

	// Selects the operation by the call id modulo a runtime key
	private Object switchInstance(int id, Object... args) {
		switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 1:
				return newInstance(this.signatureProvider.get(), this.fingerprintSupportProvider.get());
			case 647:
				return createService();
		}
		return null;
	}

	public static Object dispatchFactory(int id, Object... args) {
		switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 4:
				return new FingerprintAuthClient((SignatureProvider2) args[0], (FingerprintSupport) args[1]);
			case 3:
				return new ServiceFactory12((Provider) args[0], (Provider) args[1]);
		}
		return null;
	}

	public static ServiceFactory12 create(Provider<SignatureProvider2> signatureProvider, Provider<FingerprintSupport> fingerprintSupportProvider) {
		return (ServiceFactory12) dispatchFactory(125053, signatureProvider, fingerprintSupportProvider);
	}

	public static FingerprintAuthClient newInstance(SignatureProvider2 signatureProvider, FingerprintSupport fingerprintSupport) {
		return (FingerprintAuthClient) dispatchFactory(192581, signatureProvider, fingerprintSupport);
	}

	@Override
	public Object get() {
		return switchInstance(70675, new Object[0]);
	}

	public FingerprintAuthClient createService() {
		return (FingerprintAuthClient) switchInstance(107544, new Object[0]);
	}

	public Object dispatch(int id, Object... args) {
		return switchInstance(id, args);
	}
}

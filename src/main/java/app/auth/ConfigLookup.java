/*
 * Adapts a ClientBuilder2 into a Transformer. Map hands its input to the id router, where the
 * matching case casts it to String and passes it with the stored config to
 * DeviceInfoSyncer.createAccountRequest; ids with no case yield null.
 */
package app.auth;

public final class ConfigLookup implements Transformer {
	
	public final ClientBuilder2 config;
	
	public ConfigLookup(ClientBuilder2 config) {
			this.config = config;
	}
	
	// selects the operation by the id reduced modulo the runtime key
	private Object dispatch(int opId, Object... args) {
		int k = RandomSource2.nextInt2() ^ 0xf15ead13;
		switch (opId % k) {
			case 2455: {
				Object input = args[0];
				// A non-String input throws ClassCastException here.
				return DeviceInfoSyncer.createAccountRequest(this.config, (String) input);
			}
		}
		
		return null;
	}
	
	@Override
	public final Object map(Object input) {
		return dispatch(112499, input);
	}

	public Object invoke(int opId, Object... args) {
		return dispatch(opId, args);
	}
}

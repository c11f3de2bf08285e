/*
 * Consumer that casts each accepted value to Integer and passes it to RequestBuilder23.setDepth on
 * the builder supplied at construction. A non-Integer value throws ClassCastException. A selector
 * that matches no case does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class CountConsumer implements Consumer {
	public final RequestBuilder23 builder;

	public CountConsumer(RequestBuilder23 builder) {
		this.builder = builder;
	}

	private Object dispatchAccept(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 111:
			Object value = args[0];
			RequestBuilder23.setDepth(this.builder, (Integer)value);
			return null;
		default:
			return null;
		}
	}

	@Override
	public final void accept(Object value) {
		this.dispatchAccept(182684, value);
	}

	public Object dispatch(int selector, Object... args) {
		return this.dispatchAccept(selector, args);
	}
}

/*
 * Abstract builder of a ResultSource2 state. withSource2 routes its FidoException through the
 * runtime-keyed switch, which can call the abstract withSource, and returns null when the id
 * matches no case.
 */
package app.auth;

public abstract class StateBuilder {
	
	StateBuilder() {}
	
	private Object route(int opId, Object... args) {
		int k = RandomSource2.nextInt2() ^ 0xf15ead13;
		switch (opId % k) {
			case 2:
				FidoException item = (FidoException) args[0];
				return withSource(item);
		}
		return null;
	}

	 abstract ResultSource2 getState();
	
	 abstract StateBuilder withSource(FidoException error);
	

	 StateBuilder withSource2(FidoException exception) {
		return (StateBuilder) route(197581, exception);
	}

	public Object dispatch(int opId, Object... args) {
		return route(opId, args);
	}

	abstract StateBuilder withFlag(boolean flag);
}

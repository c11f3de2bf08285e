package app.auth;

public abstract class WrappedResult extends AuthenticationResult2<AuthenticationFailure> {

	private Object dispatchResult(int id, Object... args) {
		int selector = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
		switch (selector) {
			case 1:
				Exception exception = (Exception) args[0];
				return super.withException(exception);
		}
		return super.dispatch(selector, args);
	}

	@Override
	public AuthenticationResult2 withException(Exception exception) {
		return (AuthenticationResult2) dispatchResult(72530, exception);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchResult(id, args);
	}
}

/*
 * Runnable that, when run, has route call resetState on the wrapped out-of-band registration
 * operation; if the selector remainder is not 1968, run does nothing.
 */
package app.auth;

public final class CallbackRunnable4 implements Runnable {
	public final OutOfBandRegistrationOperation task;

	public CallbackRunnable4(OutOfBandRegistrationOperation task) {
		this.task = task;
	}

	@Override
	public final void run() {
		route(232060, new Object[0]);
	}

	private Object route(int i, Object... objArr) {
		switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 1968:
				task.resetState();
				return null;
		}
		return null;
	}

	public Object dispatch(int i, Object... objArr) {
		return route(i, objArr);
	}
}

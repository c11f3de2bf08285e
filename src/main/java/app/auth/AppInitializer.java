/*
 * A timed task whose doWork sends a fixed selector into runInit, where one switch case calls
 * ThreadTaskScheduler.runPending and then DebugChecker.checkEnvironment; any throwable is rethrown
 * unchanged.
 */
package app.auth;

import javax.inject.Inject;

public class AppInitializer implements TimedTask {
	@Inject
	AppInitializer() {

	}

	private Object runInit(int seed, Object... args) {
		try {
			// The case is the remainder of seed modulo MersenneTwister.nextInt() XOR a mask; a
			// zero divisor throws ArithmeticException, which the catch also rethrows.
			int idx = seed % (MersenneTwister.nextInt() ^ 0xF15EAD13);
			switch (idx) {
			case 2465: {
				ThreadTaskScheduler.runPending();
				DebugChecker.checkEnvironment();
				break;
			}
			}
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void doWork() {
		this.runInit(0x14241);
	}

	public Object dispatch(int seed, Object... args) {
		return this.runInit(seed, args);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Holds one SessionHolder, created when the class is initialized, and hands it out through
 * getInstance, so callers share that instance.
 */
package app.auth;

final class InstanceHolder17 {

	private static final SessionHolder instance = new SessionHolder();

	private InstanceHolder17(){

	}

	public static Object dispatchStatic(int callId, Object... args){
		if(callId % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1){
			return null;
		}

		return instance;
	}

	static SessionHolder getInstance(){
		return (SessionHolder) dispatchStatic(247600);
	}
}

/*
 * Runs work either at once or after a TimeInterval delay; threading is left to implementations.
 */
package app.auth;

public interface Executor2 {
	void execute(Runnable work);

	void executeDelayed(Runnable work, TimeInterval delay);

}

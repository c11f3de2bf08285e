package app.auth;

public interface Executor2 {
	void execute(Runnable work);

	void executeDelayed(Runnable work, TimeInterval delay);

    void schedule(ShutdownRunnable p0, TimeInterval p1);
}

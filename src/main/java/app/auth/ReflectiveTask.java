package app.auth;

public class ReflectiveTask implements TimedTask {
    // One of the startup tasks the executor runs by class; what it does is not in the sources.
    @Override
    public void doWork() {
    }
}

package app.auth;

public class ReflectiveTask {
    public Object execute() {
        return null;
    }
}

/*
 * Holds a value for subclasses: setValue stores it and then passes a TaskRunnable to the inherited
 * runOnce, reload does the same with a StaticInitTask, and reset and shutdown do nothing.
 */
package app.auth;

public class PostedValueHolder<T> extends CountDownGate {

    protected T value;

    protected PostedValueHolder() {
        // empty constructor
    }

    protected void setValue(T valueIn) {
            this.value = valueIn;
            runOnce(new TaskRunnable());
    }

    protected void reload() {
            runOnce(new StaticInitTask());
    }

    public static void reset() {
        // Intentionally does nothing.
    }

    public static void shutdown() {
        // Intentionally does nothing.
    }
}

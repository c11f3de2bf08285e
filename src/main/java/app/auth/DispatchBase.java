/*
 * Abstract base whose subclasses handle integer op codes with variable arguments through dispatch
 * or invoke, and return a DispatchBase from the label, value and name setters.
 */
package app.auth;

public abstract class DispatchBase {

    public abstract Object dispatch(int op, Object... args);

    public abstract AdapterFactory getConfig();

    public abstract DispatchBase withLabel(String label);

    public abstract DispatchBase withValue(String value);

    public abstract DispatchBase withName(String name);

    public abstract Object invoke(int op, Object... args);
}

/*
 * Abstract fluent builder whose setters return the builder and whose build method yields a
 * SessionState2.
 */
package app.auth;

public abstract class ConfigBuilder7 {

	public abstract ConfigBuilder7 setName(String name);

	public abstract ConfigBuilder7 setDuration(long duration);

	public abstract ConfigBuilder7 setRetries(int retries);

	public abstract ConfigBuilder7 setEnabled(boolean enabled);

	public abstract SessionState2 build();

	public abstract Object dispatch(int a, Object... b);

    /**
     * Alias that forwards to setName, so it returns whatever builder setName returns.
     */
    public ConfigBuilder7 get(String name) {
        return setName(name);
    }

    public SessionState2 value() {
        return build();
    }
}

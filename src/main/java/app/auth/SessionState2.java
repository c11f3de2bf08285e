/*
 * Abstract session value with a token, retry count, expiry time and store. The remaining lifetime
 * is derived from the expiry time and the current clock. Static helpers create a default
 * ConfigBuilder7 and a Gson TypeAdapter, and getRemainingTime uses a second keyed switch.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class SessionState2 {
    public static ConfigBuilder7 defaultFactory() {
        return (ConfigBuilder7) createAdapter(62534);
    }

    public abstract int getRetryCount();

    public abstract ConfigBuilder7 getStore();

    public abstract String getToken();

    public abstract boolean isExpired();

    public TimeInterval getRemainingTime() {
        return (TimeInterval) dispatchRemaining(102542);
    }

    private Object dispatchRemaining(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Time left is the expiry minus the current wall-clock time, floored at zero. For
                // example, an expiry of 10,000 ms with a clock of 12,500 ms gives -2,500, which is
                // reported as 0 ms.
                return TimeInterval.ofMillis(Math.max(getExpiresAtMillis() - System.currentTimeMillis(), 0L));
        }
        return null;
    }

    public abstract long getExpiresAtMillis();

    public Object dispatchCall(int key, Object... args) {
        return dispatchRemaining(key, args);
    }

    protected SessionState2() {
    }

    /**
     * Each remainder builds a new object, and the caller casts it. Unmatched remainders return
     * null.
     */
    public static Object createAdapter(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 9:
                return new SettingsBuilder();
            case 10:
                return new ErrorPayload.GsonTypeAdapter((Gson) args[0]);
            default:
                return null;
        }
    }

    public static TypeAdapter<SessionState2> typeAdapter(Gson gson) {
        // The adapter is built around the given Gson and then cast to the session type without a
        // runtime check.
        return (TypeAdapter<SessionState2>) createAdapter(167577, gson);
    }
}

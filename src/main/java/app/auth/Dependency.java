/*
 * Adapts an abstract account holder to the SDK's IdUsernamePair by reading the username from
 * getAccount(). It also exposes static entry points for a Gson type adapter and an account
 * builder. The static and instance paths both reduce a fixed action code against a key-derived
 * divisor and switch on the remainder; a remainder with no matching case yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Dependency implements DeviceInformation.IdUsernamePair {
    protected Dependency() {}

    /**
     * Case 5 expects a Gson instance in args[0], while case 4 takes no arguments.
     */
    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 4:
                return new AccountBuilder();
            case 5:
                return new AccountContext.GsonTypeAdapter((Gson) args[0]);
            default:
                return null;
        }
    }

    public static TypeAdapter<Dependency> createTypeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(92542, gson);
    }

    public static AccountBuilder2 createFactory() {
        return (AccountBuilder2) dispatchStatic(57527);
    }

    /**
     * Remainder 2258 calls getAccount().username(), so a subclass that returns null from
     * getAccount() makes the username lookup throw NullPointerException.
     */
    private Object dispatchUsername(int action, Object... args) {
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2258:
                return getAccount().username();
            default:
                return null;
        }
    }

    @Override
    public String username() {
        return (String) dispatchUsername(7260);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchUsername(action, args);
    }

    /**
     * Implemented by subclasses; the username lookup above depends on it.
     */
    public abstract Account getAccount();
}

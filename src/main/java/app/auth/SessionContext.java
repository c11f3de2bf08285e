package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

public abstract class SessionContext {
    public abstract Account getAccount();

    public abstract SessionContextBuilderBase getConfig();

    public abstract boolean isLoggedIn();

    public abstract String getToken();

    public abstract String getUserId();

    protected SessionContext() {
    }

    public abstract Object invoke(int opcode, Object... args);

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 9:
                return new SessionContextBuilderImpl();
            default:
                return null;
        }
    }

    public static SessionContextBuilderBase getDefault() {
        return (SessionContextBuilderBase) dispatch(10013, new Object[0]);
    }

    public boolean isCompliant() {
        return isLoggedIn();
    }
    public String getName() {
        return getUserId();
    }
    public String getTag() {
        return getToken();
    }
    public boolean isEnabled() {
        return isLoggedIn();
    }
}

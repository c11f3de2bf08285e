package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

public class SessionContextImpl extends SessionContext {
    private final String name;
    private final Account account;
    private final String tag;
    private final boolean enabled;

    public SessionContextImpl(String name, Account account, String tag, boolean enabled) {
        this.name = name;
        this.account = account;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public Account getAccount() {
        return account;
    }

    @Override
    public SessionContextBuilderBase getConfig() {
        return new SessionContextBuilderImpl(this);
    }

    @Override
    public boolean isLoggedIn() {
        return enabled;
    }

    @Override
    public String getToken() {
        return tag;
    }

    @Override
    public String getUserId() {
        return name;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return null;
    }
}

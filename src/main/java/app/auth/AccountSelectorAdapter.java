package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;

public final class AccountSelectorAdapter implements AccountSelector {
    public final String accountKey;

    public AccountSelectorAdapter(String key) {
        accountKey = key;
    }

    private Object dispatchSelect(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1985:
                AccountSelectionContext ctx = (AccountSelectionContext) args[0];
                AccountSelectionHandler handler = (AccountSelectionHandler) args[1];
                AuthenticationOperation2.selectAccount(accountKey, ctx, handler);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void selectAccount(AccountSelectionContext context, AccountSelectionHandler handler) {
        dispatchSelect(149544, context, handler);
    }

    public Object dispatch(int n, Object... nnn) {
        return dispatchSelect(n, nnn);
    }
}

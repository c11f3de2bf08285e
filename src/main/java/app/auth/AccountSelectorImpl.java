/*
 * Picks the account for an out-of-band authentication. It gathers the usernames that the selection
 * context finds policy compliant, then either gives the handler the single match or cancels.
 * Before the handler call it records an ErrorKind for the outcome on the owning
 * OutOfBandAuthOperation. Both collecting and selecting run through the private selectAccounts
 * switch, keyed by a code's remainder modulo a generator-derived divisor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;

import java.util.LinkedHashSet;
import java.util.Set;

class AccountSelectorImpl implements AccountSelector {
    final OutOfBandAuthOperation owner;

    AccountSelectorImpl(OutOfBandAuthOperation owner) {
        this.owner = owner;
    }

    private Object selectAccounts(int code, Object... args) {
        Object out;
        int sel = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (sel) {
            case 3: {
                AccountSelectionContext ctx = (AccountSelectionContext) args[0];
                // LinkedHashSet keeps the first-seen order and drops repeats, so one username
                // registered under two authenticators counts as one candidate.
                Set<String> collected = new LinkedHashSet<>();
                for (Authenticator authenticator : ctx.authenticators()) {
                    for (Account account : authenticator.registration().registeredAccounts()) {
                        // Compliance is checked for each username and authenticator aaid pair, so
                        // an account may qualify under one authenticator and not another.
                        if (ctx.isPolicyCompliant(account.username(), authenticator.aaid())) {
                            collected.add(account.username());
                        }
                    }
                }
                out = collected;
                break;
            }
            case 1985: {
                AccountSelectionContext ctx = (AccountSelectionContext) args[0];
                AccountSelectionHandler handler = (AccountSelectionHandler) args[1];
                Set<String> usernames = collectUsernames(ctx);
                // {alice, bob} gives KIND_SECOND and cancel. {alice} gives KIND_THIRD and
                // handler.username("alice"). An empty set gives KIND_FIRST and cancel. The kind is
                // always set before the handler is called.
                if (usernames.size() > 1) {
                    OutOfBandAuthOperation.setErrorKind(owner, ErrorKind.KIND_SECOND);
                    handler.cancel();
                } else if (!usernames.isEmpty()) {
                    OutOfBandAuthOperation.setErrorKind(owner, ErrorKind.KIND_THIRD);
                    handler.username(usernames.iterator().next());
                } else {
                    OutOfBandAuthOperation.setErrorKind(owner, ErrorKind.KIND_FIRST);
                    handler.cancel();
                }
                out = null;
                break;
            }
            default:
                out = null;
                break;
        }
        return out;
    }

    private Set<String> collectUsernames(AccountSelectionContext ctx) {
        return (Set<String>) selectAccounts(230095, ctx);
    }

    @Override
    public void selectAccount(AccountSelectionContext context, AccountSelectionHandler handler) {
        selectAccounts(89520, context, handler);
    }

    public Object dispatch(int code, Object... args) {
        return selectAccounts(code, args);
    }
}

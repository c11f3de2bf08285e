/*
 * Like the account context, but fixed to one account, so isPolicyCompliant takes only an AAID; the
 * authenticators and transaction data are exposed as before.
 */
package ch.nevis.mobile.sdk.api.operation.selection;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.util.Optional;
import java.util.Set;

public interface AuthenticatorSelectionContext {
    Account account();

    Set<Authenticator> authenticators();

    Optional<byte[]> transactionConfirmationData();

    boolean isPolicyCompliant(String aaid);
}

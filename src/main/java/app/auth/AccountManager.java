/*
 * Reconciles the accounts an authenticator holds with the accounts that an enrollment's challenge
 * reports as registered. Every public and private method hands an operation code and its arguments
 * to dispatch, which picks a case from the remainder of that code by a value derived from
 * MersenneTwister.nextInt(). One case checks each registered account through
 * sessionFactory.findAccount and accountService.begin, and keeps those whose status is
 * UAF_ASM_STATUS_OK. Another finds the authenticator whose version equals the status's attempt
 * count. A third combines the two and calls setLabel for each enrolled account missing from the
 * valid set, while a further case repeats the check per targeted account with an extra enabled
 * extension item in the settings.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps the accounts of the authenticators in line with the accounts registered for an enrollment.
 */
@MobileAuthenticationClientScoped
public class AccountManager extends AccountHandler {

    /**
     * Log tag shared by every DebugLog call in this class; the static initializer below assigns it
     * once, so it is set before any instance exists.
     */
    private static String logTag = "";

    /**
     * Supplies the BiometricAuthenticator instances that are searched by version when an
     * authenticator is looked up for a status.
     */
    private final AuthenticatorRegistry2 authenticatorSource;

    /**
     * Runs the check for one account via begin(username, settings); the status code of its result
     * decides whether the account counts as valid.
     */
    private final CredentialOperations accountService;

    /**
     * Produces the per-account settings (CheckResult) passed to accountService.begin, looked up by
     * status and username.
     */
    private final AccountFinder sessionFactory;

    static {
        // Two shorts from SeedSource, each XORed with a constant, set the per-position shift used
        // in the loop; the casts truncate them to 16 bits before they are widened again in the
        // arithmetic.
        short base = (short) (SeedSource.nextInt() ^ 0x6432);
        short offset = (short) (SeedSource.nextInt() ^ 0x6867);
        int[] codePoints = new int[30];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Each code point is mapped by its CharMapper, shifted down by base plus its position plus
        // offset, and mapped back; the array has room for 30 code points, and only the first index
        // of them form the tag.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.encode(mapper.decode(codePoint) - (base + index) - offset);
            index++;
        }
        logTag = new String(codePoints, 0, index);
    }

    /**
     * Injected with the three collaborators, which are kept for the lifetime of this instance.
     */
    @Inject
    public AccountManager(AuthenticatorRegistry2 authenticatorSource, CredentialOperations accountService, AccountFinder sessionFactory) {
        this.authenticatorSource = authenticatorSource;
        this.accountService = accountService;
        this.sessionFactory = sessionFactory;
    }

    /**
     * Removes the invalid accounts of the given user.
     *
     * @param username user name, must not be null
     * @param status   the enrollment status
     */
    public void synchronizeAccounts(final String username, final EnrollmentStatus status) {
        // The argument order here is username then status, and it must match the order the
        // selected dispatch case casts args to, or a ClassCastException follows.
        dispatch(70030, username, status);
    }

    /**
     * Removes the invalid accounts of all users.
     *
     * @param status the enrollment status
     */
    @Override
    public void handleStatus(final EnrollmentStatus status) {
        // Only one argument is passed, so the selected case may read just args[0].
        dispatch(47520, status);
    }

    /**
     * Checks the registered accounts of the given user again with an additional facet.
     *
     * @param status   the enrollment status
     * @param username user name
     */
    public void recreateAccounts(final EnrollmentStatus status, final String username) {
        // The argument order here is status then username, the reverse of synchronizeAccounts.
        dispatch(42520, status, username);
    }

    /**
     * Public entry to dispatch with a caller-chosen code; each case casts the arguments, so their
     * types and order must match that case.
     */
    public Object invokeOperation(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    /**
     * Removes the targeted accounts of the matching authenticator that are no longer valid.
     *
     * @param username user name, or null for all users
     * @param status   the enrollment status
     */
    private void removeInvalidAccounts(final String username, final EnrollmentStatus status) {
        // Going by the combining case, a null username means every enrolled account is considered,
        // and a non-null one limits the work to that user's accounts.
        dispatch(52529, username, status);
    }

    /**
     * Collects the registered accounts whose check succeeds.
     *
     * @param username user name, or null for all users
     * @param status   the enrollment status
     * @return set of valid accounts
     */
    @SuppressWarnings("unchecked")
    private Set<Account> collectValidAccounts(final String username, final EnrollmentStatus status) {
        // The unchecked cast holds only when dispatch returns the HashSet built in the checking
        // case; the other cases return null or an authenticator.
        return (Set<Account>) dispatch(80039, username, status);
    }

    /**
     * Get the authenticator for the given enrollment.
     *
     * @param status the enrollment status
     * @return the matching authenticator
     * @throws IllegalArgumentException if no authenticator matches
     */
    private BiometricAuthenticator findAuthenticator(final EnrollmentStatus status) {
        // The cast expects the BiometricAuthenticator returned by the version-matching case, which
        // throws IllegalArgumentException when nothing matches.
        return (BiometricAuthenticator) dispatch(225096, status);
    }

    // Routes an operation code to its implementation.
    private Object dispatch(int opcode, Object... args) {
        // The divisor is MersenneTwister.nextInt() XOR a constant, so the case an opcode reaches
        // depends on that value; any remainder without a case returns null.
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                // A null username widens the removal to every user's accounts.
                removeInvalidAccounts(null, (EnrollmentStatus) args[0]);
                return null;
            }
            case 2: {
                String username = (String) args[0];
                EnrollmentStatus status = (EnrollmentStatus) args[1];
                // Null is rejected here because, passed on, a null username would mean all users
                // in removeInvalidAccounts.
                Objects.requireNonNull(username);
                removeInvalidAccounts(username, status);
                return null;
            }
            case 3: {
                EnrollmentStatus status = (EnrollmentStatus) args[0];
                String username = (String) args[1];
                Set<Account> registeredAccounts = status.getChallenge().registeredAccounts();
                // With no registered accounts, nothing is built or checked and the case returns
                // null.
                if (!registeredAccounts.isEmpty()) {
                    // The extension is built once, outside the loop, and the same instance goes
                    // into every checked account's settings.
                    ExtensionBuilder factory = Extension.createFactory();
                    short key = (short) (SeedState.getKey() ^ 0x6a11);
                    int[] codePoints = new int[34];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted up by twice the key plus its position; the
                        // array holds up to 34 code points.
                        codePoints[index] = mapper.encode(key + key + index + mapper.decode(codePoint));
                        index++;
                    }
                    final Extension customAttestation = factory
                            .withValue(new String(codePoints, 0, index))
                            .withLabel(LabelDecoder.decodeWithRange("", (short) (RandomSource.nextInt() ^ 0x1950), (short) (RandomSource.nextInt() ^ 0x5024)))
                            .withEnabled(true)
                            .build();

                    // Only accounts whose username equals the given one are checked; equals is
                    // called on the account's name, so a null username skips every account.
                    for (Account account : registeredAccounts) {
                        if (!account.username().equals(username)) {
                            // Skip account not targeted
                            continue;
                        }

                        // The settings from findAccount are taken through getSettings and rebuilt
                        // with a singleton list holding the extension.
                        final CheckResult verifyAccount = sessionFactory.findAccount(status, username)
                                .getSettings()
                                .withItems(Collections.singletonList(customAttestation))
                                .build();

                        AsmOperationBase result = accountService.begin(account.username(), verifyAccount);
                        // A failed check is only logged at verbose level; the loop goes on, and
                        // nothing is removed or returned.
                        if (result.getStatusCode() != AsmStatusCode.UAF_ASM_STATUS_OK) {
                            String prefix = UnitPatterns.decodeStringWithKey("", (short) (RandomSource4.nextRandomInt() ^ 0xffffd15d)) + status.getState().describe();
                            short logKey = (short) (RandomSource2.nextInt2() ^ 0x6916);
                            int[] logCodePoints = new int[15];
                            CodePointIterator logIterator = new CodePointIterator("");
                            int logIndex = 0;
                            while (logIterator.hasNext()) {
                                int codePoint = logIterator.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                // Each code point is shifted by three times logKey plus its
                                // position; the array holds up to 15 code points.
                                logCodePoints[logIndex] = mapper.encode(logKey + logKey + logKey + logIndex + mapper.decode(codePoint));
                                logIndex++;
                            }
                            DebugLog.v(logTag, prefix + new String(logCodePoints, 0, logIndex) + account + IdSanitizer2.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0x46d)) + result);
                        }
                    }
                }
                return null;
            }
            case 6: {
                EnrollmentStatus status = (EnrollmentStatus) args[0];
                // The attempt count serves as the version that each authenticator is compared
                // against.
                int authenticatorIndex = status.getAttempts();
                // The first authenticator with a matching version is returned, and any later match
                // is ignored.
                for (BiometricAuthenticator authenticator : authenticatorSource.authenticators()) {
                    if (authenticator.getVersion() == authenticatorIndex) {
                        return authenticator;
                    }
                }
                // With no match, the case throws IllegalArgumentException with the status in its
                // message.
                throw new IllegalArgumentException(BiometricModule.decodeWithKey("", (short) (SeedState.getKey() ^ 0x6d5a)) + status);
            }
            case 7: {
                String username = (String) args[0];
                EnrollmentStatus status = (EnrollmentStatus) args[1];
                Set<Account> accounts = status.getChallenge().registeredAccounts();
                // A fresh HashSet collects the passing accounts, so the caller gets a set separate
                // from the challenge's own.
                Set<Account> registeredAccounts = new HashSet<>();
                for (Account account : accounts) {
                    // A null username lets every account through; otherwise accounts with other
                    // names are skipped.
                    if (username != null && !account.username().equals(username)) {
                        // Skip account not targeted
                        continue;
                    }
                    // Unlike the extension case, the settings are looked up by the account's own
                    // username and used unchanged.
                    final CheckResult verifyAccount = sessionFactory.findAccount(status, account.username());
                    final AsmOperationBase result = accountService.begin(account.username(), verifyAccount);

                    // Accounts whose check does not return UAF_ASM_STATUS_OK are logged and left
                    // out; for example, with three registered accounts of which one fails, the
                    // returned set holds two.
                    if (result.getStatusCode() != AsmStatusCode.UAF_ASM_STATUS_OK) {
                        short base = (short) (RandomSource.nextInt() ^ 0x7652);
                        short step = (short) (RandomSource.nextInt() ^ 0x6c1c);
                        int[] codePoints = new int[39];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each position subtracts KEYS[index mod length] XORed with
                            // index*step+base; the modulo keeps the table lookup in range, and the
                            // array holds up to 39 code points.
                            codePoints[index] = mapper.encode(mapper.decode(codePoint)
                                    - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + base));
                            index++;
                        }
                        DebugLog.v(logTag, new String(codePoints, 0, index) + status.getState().describe() + LogData6.decodeWithName("", (short) (MersenneTwister.nextInt() ^ 0xffffae0a), (short) (MersenneTwister.nextInt() ^ 0xffffbd92)) + result);
                    } else {
                        registeredAccounts.add(account);
                    }
                }
                return registeredAccounts;
            }
            case 8: {
                String username = (String) args[0];
                EnrollmentStatus status = (EnrollmentStatus) args[1];
                // Compute the set of accounts which are valid
                Set<Account> validAccounts = collectValidAccounts(username, status);

                // The valid set is computed before the authenticator lookup, so every account is
                // checked even when no authenticator matches and the lookup then throws.
                BiometricAuthenticator candidate = findAuthenticator(status);
                // Only AuthenticatorBase instances get setLabel calls; any other authenticator is
                // left unchanged.
                if (candidate instanceof AuthenticatorBase) {
                    DebugLog.d(logTag, SecurityChecks2.decodeStringWithPair("", (short) (MersenneTwister.nextInt() ^ 0xffffaf0d), (short) (MersenneTwister.nextInt() ^ 0xffff853b)));
                    // Handle targeted accounts which do not appear in the set of valid accounts
                    AuthenticatorBase authenticator = (AuthenticatorBase) candidate;
                    // The cast assumes the authenticator's enrollment is an SdkUserEnrollment; any
                    // other type raises ClassCastException.
                    for (Account account : ((UserEnrollment.SdkUserEnrollment) candidate.userEnrollment()).enrolledAccounts()) {
                        // An enrolled account is acted on when it is not in the valid set, either
                        // because its check failed or because it was never registered in the
                        // challenge, and it is targeted by a null or matching username.
                        if (!validAccounts.contains(account) && (username == null || account.username().equals(username))) {
                            // setLabel receives the account's username.
                            authenticator.setLabel(account.username());
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public void addAccount(EnrollmentStatus p0, String p1) {
        // Forwards with the same argument order, status then username.
        recreateAccounts(p0, p1);
    }
}

/*
 * Resolves ASM operations on top of AsmStatusResolver. openSession, openSessionWithCallback and
 * executeOperation all pass their arguments to dispatch, which reduces the opcode to a selector
 * and runs the matching branch; unknown selectors go to the superclass invoke. One branch turns an
 * AuthResult2 into an operation through the status handler, one asks authContextFactory for a
 * context, and one looks up a stored credential, checks its authenticator, builds a message and
 * executes it. Failures become AsmException with a UAF status code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class OperationHandler extends AsmStatusResolver {

    /**
     * Used as the log tag in every DebugLog call in this class; the static block sets it once when
     * the class loads.
     */
    private static String tag = "";

    static {
        // Two key shorts come from EntropySource. Each character read is shifted by s ^ (i * s2),
        // so its position changes the key, and then mapped back through that character's
        // SymbolKind. The 26-slot array caps the result at 26 characters.
        short s = (short) (EntropySource.computeIntValue() ^ 0xffffcaaa), s2 = (short) (EntropySource.computeIntValue() ^ 0xffff8e7e);
        int[] iArr = new int[26];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int i = 0;
        while (charCodeReader.hasNext()) {
            int nextChar = charCodeReader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(nextChar);
            iArr[i] = symbolKind.mapValue(symbolKind.valueOffset(nextChar) + (s ^ (i * s2)));
            i++;
        }
        tag = new String(iArr, 0, i);
    }

    /**
     * All collaborators are set once in the constructor and are read only inside dispatch.
     */
    private final CredentialStore credentialStore;

    private final AuthContextFactory authContextFactory;

    private final AuthenticatorStatusHandler2 responseHandler;


    private final FlagDecoder flagDecoder;
    private final StringFormatter stringFormatter;
    private final AuthenticatorRegistry2 authenticatorRegistry;
    private final MessageFormatter2 messageFormatter;

    public OperationHandler(final CredentialStore credentialStore, final AuthContextFactory authContextFactory, final AuthenticatorStatusHandler2 responseHandler, final FlagDecoder flagDecoder, final StringFormatter stringFormatter, final AuthenticatorRegistry2 authenticatorRegistry, final MessageFormatter2 messageFormatter) {
        super();
        this.credentialStore = credentialStore;
        this.authContextFactory = authContextFactory;
        this.responseHandler = responseHandler;
        this.flagDecoder = flagDecoder;
        this.stringFormatter = stringFormatter;
        this.authenticatorRegistry = authenticatorRegistry;
        this.messageFormatter = messageFormatter;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    // Routes an opcode to the member it encodes; checked exceptions pass through undeclared.
    private Object dispatch(int opcode, Object... args) {
        try {
            // Selector is the opcode modulo a value derived from PcgRandom.getInt(). Every class
            // here uses the same formula, so an opcode reaches its case only when that value
            // matches.
            int selector = opcode % (PcgRandom.getInt() ^ 0xf15ead13);
            switch (selector) {
                case 2431:
                    CheckResult checkResult5 = (CheckResult) args[3 - 3];
                    String string = (String) args[4 - 3];
                    AuthResult2 authResult2 = (AuthResult2) args[5 - 3];
                    // A null AuthResult2, or a challenge with an empty payload, returns an
                    // error-status operation built from AsmOperationBase settings before
                    // AuthOutcome.fromError sees it.
                    if (authResult2 == null || authResult2.getChallenge().getPayload().length == 0)
                        return AsmOperationBase.getSettings().withStatus(AsmStatusCode.UAF_ASM_STATUS_ERROR).build();
                    AuthOutcome authOutcome = AuthOutcome.fromError(authResult2);
                    try {
                        // Any exception from createOperation is logged with the FALLBACK
                        // description and swallowed. The caller then gets the same error-status
                        // operation as for empty input.
                        return this.responseHandler.createOperation(authOutcome);
                    } catch (Exception e) {
                        DebugLog.fatalWithThrowable(tag, e, ErrorCode.FALLBACK.describe());
                    }
                    return AsmOperationBase.getSettings().withStatus(AsmStatusCode.UAF_ASM_STATUS_ERROR).build();
                case 4:
                    CheckResult checkResult4 = (CheckResult) args[3 - 3];
                    String username1 = (String) args[4 - 3];
                    try {
                        // A UafException from the factory is logged and rethrown as AsmException
                        // with UAF_ASM_STATUS_ERROR, keeping the original as its cause. Other
                        // exceptions reach the outer catch.
                        return this.authContextFactory.create(checkResult4, username1);
                    } catch (UafException e) {
                        DebugLog.fatalWithThrowable(tag, e, SecurityChecks.decode("", (short) (RandomSource.nextInt() ^ 0x47e), (short) (RandomSource.nextInt() ^ 0x1b47)));
                        throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_ERROR, ErrorCode.DEFAULT, e);
                    }
                case 2372:
                    CheckResult checkResult3 = (CheckResult) args[3 - 3];
                    String username = (String) args[4 - 3];
                    String accountName = (String) args[5 - 3];
                    try {
                        // Takes the code straight from findCode(), so the check result must carry
                        // one. That code keys both the credential lookup and the authenticator
                        // registry.
                        final int code = checkResult3.findCode().get();
                        // Looks up by username, code and account name. An empty result goes to the
                        // else branch, which logs the code and throws USER_NOT_ENROLLED.
                        Optional<ClientConfig2> account = this.credentialStore.findEntry(username, code, accountName);
                        if (account.isPresent()) {
                            // A stored entry whose authenticator type the registry does not know
                            // is reported as AUTHENTICATOR_DISCONNECTED, and no operation is
                            // built.
                            if (!this.authenticatorRegistry.hasAuthenticatorType(code)) {
                                short s = (short) (EntropySource.computeIntValue() ^ 0xffffbc14);
                                int[] iArr = new int[29];
                                CharCodeReader charCodeReader = new CharCodeReader("");
                                int i = 0;
                                while (charCodeReader.hasNext()) {
                                    int nextChar = charCodeReader.nextChar();
                                    SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                                    iArr[i] = symbolKind.mapValue(symbolKind.valueOffset(nextChar)
                                            - (XorKeys.KEYS[i % XorKeys.KEYS.length] ^ s + i));
                                    i++;
                                }
                                DebugLog.trace(tag, new String(iArr, 0, i));
                                throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED, ErrorCode.DEFAULT);
                            }
                            final NameValuePair status = (NameValuePair) checkResult3.findStatus().get();
                            // The registry's int value for the code is decoded into
                            // FeatureSupport. If the result is non-null and lacks feature one, the
                            // stored entry is evicted. The entry already loaded into account is
                            // still used below.
                            final int authenticatorFlags = this.authenticatorRegistry.authenticatorIntValue(code);
                            final FeatureSupport attestationType = this.flagDecoder.decodeFlags(authenticatorFlags);
                            if (attestationType != null && !attestationType.isFeatureOne()) {
                                this.credentialStore.evictEntry(username, code, accountName);
                            }
                            final String operationName = status.getValue();
                            // attested is true only for a non-null FeatureSupport with feature
                            // one. A null decode therefore counts as not attested but does not
                            // trigger eviction.
                            final boolean attested = attestationType != null && attestationType.isFeatureOne();
                            final String appFacetId = this.messageFormatter.formatField(account.get());
                            // The message is built from the status value, the attested flag, the
                            // store's token, the formatted account field and the username. It is
                            // logged and then passed to executeOperation, whose
                            // UserVerificationData supplies the returned config.
                            final String message = this.stringFormatter.format(operationName, attested, this.credentialStore.getToken(), appFacetId, username);
                            DebugLog.trace(tag, OffsetStrings.decodeStringWithOffset("", (short) (SeedSource.nextSeed() ^ 0xe65), (short) (SeedSource.nextSeed() ^ 0x65d2)), message);
                            return this.executeOperation(checkResult3, message).getConfig();
                        } else {
                            StringBuilder builder = new StringBuilder();
                            short s = (short) (RandomSource.nextInt() ^ 0x7326);
                            int[] iArr = new int[49];
                            CharCodeReader charCodeReader = new CharCodeReader("");
                            int i = 0;
                            while (charCodeReader.hasNext()) {
                                int nextChar = charCodeReader.nextChar();
                                SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                                iArr[i] = symbolKind.mapValue(symbolKind.valueOffset(nextChar) - (s ^ i));
                                i++;
                            }
                            DebugLog.trace(tag, builder.append(new String(iArr, 0, i)).append(code).toString());
                            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_USER_NOT_ENROLLED, ErrorCode.DEFAULT);
                        }
                    } catch (AsmStatusException e) {
                        short s = (short) (RandomSource4.nextRandomInt() ^ 0xffffee1a);
                        int[] iArr = new int[21];
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int i = 0;
                        while (charCodeReader.hasNext()) {
                            int nextChar = charCodeReader.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                            int offset = symbolKind.valueOffset(nextChar);
                            iArr[i] = symbolKind.mapValue((XorKeys.KEYS[i % XorKeys.KEYS.length] ^ s + s + i) + offset);
                            i++;
                        }
                        DebugLog.fatalWithThrowable(tag, e, new String(iArr, 0, i));
                        throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED, ErrorCode.DEFAULT, e);
                    }
                default:
                    // Passes the already reduced selector to AsmStatusResolver.invoke, not the
                    // original opcode.
                    return super.invoke(selector, args);
            }
        } catch (Throwable t) {
            // Checked exceptions such as AsmException leave dispatch unwrapped, so the throws
            // clauses of openSession and executeOperation still describe what callers receive.
            throw sneakyThrow(t);
        }
    }

    @Override
    public ChainElement openSession(final CheckResult checkResult, final String username, final String customizationProfile) throws AsmException {
        // Arguments reach the lookup path at positions 0 to 2: check result, username, account
        // name.
        return (ChainElement) dispatch(232464, checkResult, username, customizationProfile);
    }

    @Override
    public AsmOperationBase openSessionWithCallback(final CheckResult checkResult, final String username, final AuthResult2 authResult) {
        // Unlike openSession, this path reports failures as an error-status operation instead of
        // throwing.
        return (AsmOperationBase) dispatch(159994, checkResult, username, authResult);
    }

    /**
     * Used from the lookup branch with the freshly built message as its second argument.
     */
    private UserVerificationData executeOperation(CheckResult checkResult5, String string) throws AsmException {
        return (UserVerificationData) dispatch(37519, checkResult5, string);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as is and the RuntimeException return
        // type is never produced. Callers write throw sneakyThrow(t) only to satisfy flow
        // analysis.
        throw (T) thrown;
    }

}

/*
 * Deletes a stored key entry for a UAF operation and reports the outcome as a status code. process
 * reads UserVerificationData from the chain element and hands it to createOperation.
 * createOperation validates the data, deletes the store entry keyed by the Base64-encoded key
 * handle and may label the authenticator; process then wraps the resulting status and config into
 * an AuthResult2. A UafException is instead sent to the FailureHandler together with an
 * ErrorMapper2 bound to this processor. toErrorResponse turns any exception into a status result,
 * and dispatch reaches these methods by selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class FidoOperationProcessor {
    private static final String logTag = "";

    /**
     * Turns the raw key handle into the string key that DeviceKeyManager entries are stored under.
     */
    private final Base64Coder optionsProvider;
    private final DeviceKeyManager store;
    private final FailureHandler errorResponder;
    /**
     * Receives a class to schedule on entry to process and toErrorResponse.
     */
    private final TaskDispatcher metricsLogger;

    @Inject
    public FidoOperationProcessor(
            DeviceKeyManager store,
            Base64Coder optionsProvider,
            FailureHandler errorResponder,
            TaskDispatcher metricsLogger) {
        this.store = store;
        this.optionsProvider = optionsProvider;
        this.errorResponder = errorResponder;
        this.metricsLogger = metricsLogger;
    }

    /**
     * The label passed to createOperation is the operation string. Only UafException is caught
     * here, so other runtime exceptions propagate to the caller.
     */
    public AuthResult2 process(String operation, BiometricAuthenticator authenticator, ChainElement config) {
        // Scheduled before any parsing, so it is queued even when the operation later fails.
        metricsLogger.scheduleTask(ReflectiveStarter2.class);
        try {
            AuthOutcome result = createOperation(UserVerificationData.fromChain(config), operation, authenticator);
            // Replaces the caller's config so the returned result carries the config produced by
            // the outcome, not the one passed in.
            config = result.getConfig();
            return AuthResult2.ofOperation(result.getError(), config);
        } catch (UafException exc) {
            // The mapper receives this processor, so the failure handler can call back into it.
            ErrorMapper2 errorMapper = new ErrorMapper2(this);
            // Decodes the failure message.
            short seed = (short) (KeySeed.get() ^ 0x58de);
            // Holds at most 44 characters; a longer message would overflow the array.
            int[] chars = new int[44];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The subtracted offset is seed XOR index, so it changes with each character
                // position.
                chars[index] = codec.fromValue(codec.toValue(ch) - (seed ^ index));
                index++;
            }
            // Only the first index slots were filled, so the string is cut to that length.
            return errorResponder.mapFailure(exc, new String(chars, 0, index), errorMapper);
        }
    }

    /**
     * The order matters. Invalid data returns PARAMS_INVALID before the store is touched. A failed
     * delete returns ERR_UNKNOWN and skips labelling. Only a successful delete reaches OK.
     */
    private AuthOutcome createOperation(UserVerificationData decodedVerificationData, String label, BiometricAuthenticator authenticator) {
        if (!decodedVerificationData.isValid()) {
            // Decodes the log message.
            short seed = (short) (MersenneTwister.nextInt() ^ 0xffffa469);
            short step = (short) (MersenneTwister.nextInt() ^ 0xffff94f5);
            int[] chars = new int[16];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // Java binds + and * tighter than ^, so the offset is VALUES[index % length] ^
                // (seed + seed + index * step), and the character value is added afterwards.
                chars[index] = codec.fromValue((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ seed + seed + index * step) + value);
                index++;
            }
            DebugLog.v(logTag, new String(chars, 0, index));
            return AuthOutcome.fromStatusCode(AuthenticatorStatusCode.UAF_CMD_STATUS_PARAMS_INVALID);
        }

        // The same Base64 form must be used wherever this entry is written, or the delete will
        // miss it.
        String keyId = optionsProvider.encode(decodedVerificationData.getKeyHandle());
        try {
            store.deleteEntry(keyId);
        } catch (ProtocolException exc) {
            DebugLog.fatalWithThrowable(logTag, exc, StringMask.unmask("", (short) (EntropySource.computeIntValue() ^ 0xffffcbd1)));
            return AuthOutcome.fromStatusCode(AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN);
        }

        // A null authenticator, or one that is not an AuthenticatorBase, fails the instanceof test
        // and keeps no label, even when the data asks for one.
        if (authenticator instanceof AuthenticatorBase && decodedVerificationData.isLabelRequired()) {
            DebugLog.v(logTag, MessageDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff91e0), (short) (MersenneTwister.nextInt() ^ 0xffffc7fe)));
            ((AuthenticatorBase) authenticator).setLabel(label);
        }

        return AuthOutcome.fromStatusCode(AuthenticatorStatusCode.UAF_CMD_STATUS_OK);
    }

    /**
     * A null exception fails the instanceof test and yields ERR_UNKNOWN, as does any exception
     * that is not an AuthenticatorException. The status code is reused to build the config, so
     * both parts of the result agree.
     */
    AuthResult2 toErrorResponse(Exception exc) {
        metricsLogger.scheduleTask(ReflectiveInitializer6.class);
        AuthenticatorStatusCode statusCode = AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN;
        if (exc instanceof AuthenticatorException) {
            statusCode = ((AuthenticatorException) exc).getCode();
        }
        return AuthResult2.ofStatus(statusCode, AuthOutcome.fromStatusResult(AuthStatusResult.ofCode(statusCode)).getConfig());
    }

    // Routes a selector to the matching member; the modulus comes from MersenneTwister.
    public Object dispatch(int selector, Object... args) {
        // The args must match the target's parameter order and types, or a ClassCastException is
        // thrown. Selectors with no matching case return null.
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return toErrorResponse((Exception) args[0]);
            case 2:
                return process((String) args[0], (BiometricAuthenticator) args[1], (ChainElement) args[2]);
            case 5:
                return createOperation((UserVerificationData) args[0], (String) args[1], (BiometricAuthenticator) args[2]);
            default:
                return null;
        }
    }
}

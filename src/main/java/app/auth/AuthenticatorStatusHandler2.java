/*
 * Builds an authenticator response from an authentication outcome and sets its status from the
 * outcome's status code, writing a trace line when that code is not OK. createOperation passes a
 * fixed selector to the private resolveStatus. resolveStatus does work only when the selector's
 * remainder against the MersenneTwister-derived divisor is 1; otherwise it returns null. dispatch
 * offers the same routing for any selector. The trace prefix is set once, in the static
 * initializer, before any instance is created.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class AuthenticatorStatusHandler2 {

    /**
     * Assigned once by the static block; every trace line in resolveStatus is written under this
     * prefix.
     */
    private static String errorPrefix = "";

    static {
        String encodedPrefix = HostFileReader.decodeString("", (short)(RandomSource3.nextInt3() ^ 0xcf5));
        errorPrefix = encodedPrefix;
    }

    @Inject
    public AuthenticatorStatusHandler2() {
    }

    // Builds the response with the status mapped from the authenticator's status code.
    private Object resolveStatus(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        AuthOutcome outcome = (AuthOutcome) args[0];
        // The builder is seeded from the outcome's error first, and the status is added only in
        // the last step.
        ResponseBuilder builder = AsmOperationBase.getSettings().withRequest(outcome.getError());
        AuthenticatorStatusCode statusCode = outcome.getError().getStatusCode();
        // Only a non-OK code writes a trace line. Its message is rebuilt on each call by shifting
        // each code point with a key mixed with the step and the index.
        if (AuthenticatorStatusCode.UAF_CMD_STATUS_OK != statusCode) {
            short key = (short) (PcgRandom.getInt() ^ 0x2174);
            short step = (short) (PcgRandom.getInt() ^ 0x1da2);
            int[] codePoints = new int[21];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                codePoints[count] = shifter.fromValue(shifter.toValue(codePoint)
                    - (ShiftKeys.VALUES[count % ShiftKeys.VALUES.length] ^ count * step + key));
                count++;
            }
            String message = new String(codePoints, 0, count);
            DebugLog.trace(errorPrefix, message, new Object[0]);
        }
        // OK maps straight to OK_STATUS without a lookup; every other code goes through
        // fromStatusCode.
        AsmStatusMapper statusMapper = AuthenticatorStatusCode.UAF_CMD_STATUS_OK == statusCode
            ? AsmStatusMapper.OK_STATUS
            : AsmStatusMapper.fromStatusCode(statusCode);
        return builder.withStatus(statusMapper.toAsmStatus()).getResponse();
    }

    public AsmOperationBase createOperation(AuthOutcome outcome) {
        // Casting null does not fail, so if the selector routes away from the work branch this
        // returns null instead of throwing.
        return (AsmOperationBase) resolveStatus(32514, outcome);
    }

    public Object dispatch(int selector, Object... args) {
        return resolveStatus(selector, args);
    }
}

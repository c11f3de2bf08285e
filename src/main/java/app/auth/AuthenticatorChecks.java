/*
 * Checks an enrollment against a requested client operation and raises FidoException with a
 * specific error code when it fails. process hands its arguments to dispatch, which picks the
 * enrollment matching the context id, sends VERIFY and REGISTER to helpers that call dispatchCheck
 * with different selectors, and returns the enrollment's attempt count. Both dispatch methods pick
 * a branch from the remainder of their selector divided by a value derived from
 * MersenneTwister.nextInt(). Any other remainder returns null. Failures pass through rethrow
 * unchanged, so a checked FidoException can leave methods that do not declare it. Trace and
 * exception messages are built at runtime from encoded text.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class AuthenticatorChecks {
    /**
     * Tag for every DebugLog.trace call in this class. It is decoded once, when the class
     * initializes, with keys derived from SeedState.getKey().
     */
    private static String logTag = DeviceChecks.decodeWithKey("",
            (short) (SeedState.getKey() ^ 0x10e1), (short) (SeedState.getKey() ^ 0x1412));

    /**
     * Injectable no-argument constructor. Instances hold no state, and all checks run in static
     * code.
     */
    @Inject
    public AuthenticatorChecks() { }

    public static Object dispatchCheck(int invocationArg, Object... args) {
        try {
            // The branch depends on the value MersenneTwister.nextInt() returns at call time, not
            // only on invocationArg. A remainder that matches no case falls to default and does
            // nothing.
            switch (invocationArg % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 4: {
                    // Arguments must arrive in this order: enrollment, device name, deregistration
                    // flag, verify flag. A wrong type throws ClassCastException, and a null
                    // Boolean throws NullPointerException on unboxing.
                    EnrollmentStatus enrollment = (EnrollmentStatus) args[0];
                    String deviceName = (String) args[1];
                    boolean uafDeregistered = (Boolean) args[2];
                    boolean allowVerify = (Boolean) args[3];
                    // The checks run in a fixed order, so an invalid enrollment is reported first,
                    // before enrollment or registration are even looked at.
                    if (!enrollment.isValid()) {
                        DebugLog.trace(logTag, LabelDecoder.decode("",
                                (short) (RandomSource4.nextRandomInt() ^ 0xffffb5bd),
                                (short) (RandomSource4.nextRandomInt() ^ 0xffffbd80)));
                        throw new FidoException(FidoErrorCode.INSUFFICIENT_AUTHENTICATOR_RESOURCES);
                    }
                    // Throws USER_NOT_ENROLLED when isEnrolledWith rejects the device name under
                    // the given verify flag.
                    if (!EnrollmentChecker.isEnrolledWith(enrollment.getEnrollment(), deviceName, allowVerify)) {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x36ee);
                        // The array size caps the decoded message length. Each code unit is
                        // shifted by twice the key plus its position before mapping back, so unit
                        // 2 moves by key*2 + 2.
                        int[] chars = new int[42];
                        CodeUnitReader reader = new CodeUnitReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            chars[length] = codec.fromIndex(key + key + length + codec.toIndex(ch));
                            length++;
                        }
                        DebugLog.trace(logTag, new String(chars, 0, length));
                        throw new FidoException(FidoErrorCode.USER_NOT_ENROLLED);
                    }
                    // In this branch, a challenge that is not registered for the device name
                    // counts as a protocol error.
                    if (!enrollment.getChallenge().isRegistered(deviceName)) {
                        short key = (short) (RandomSource2.nextInt2() ^ 0x61f3);
                        short offset = (short) (RandomSource2.nextInt2() ^ 0x557a);
                        int[] chars = new int[43];
                        CodeUnitReader reader = new CodeUnitReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            chars[length] = codec.fromIndex(key + length + codec.toIndex(ch) + offset);
                            length++;
                        }
                        DebugLog.trace(logTag, new String(chars, 0, length));
                        throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
                    }
                    // Reaching this point means the enrollment is valid, enrolled and registered,
                    // so the deregistration flag alone decides between failing and returning null.
                    if (!uafDeregistered) {
                        short key = (short) (EntropySource.computeIntValue() ^ 0xffffd6eb);
                        short step = (short) (EntropySource.computeIntValue() ^ 0xffffb7b8);
                        int[] chars = new int[58];
                        CodeUnitReader reader = new CodeUnitReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // This shift subtracts the position times step, XORed with key.
                            // Position 0 therefore moves by key alone.
                            chars[length] = codec.fromIndex(codec.toIndex(ch) - (length * step ^ key));
                            length++;
                        }
                        DebugLog.trace(logTag, new String(chars, 0, length));
                        throw new FidoException(FidoErrorCode.NO_SUITABLE_AUTHENTICATOR);
                    }
                    return null;
                }
                case 5: {
                    EnrollmentStatus enrollment = (EnrollmentStatus) args[0];
                    String deviceName = (String) args[1];
                    boolean uafDeregistered = (Boolean) args[2];
                    boolean allowVerify = (Boolean) args[3];
                    // Same inputs as case 4, but the conditions form one if-else chain, so at most
                    // one error is raised.
                    if (!enrollment.isValid()) {

                        DebugLog.trace(logTag, SecurityChecks2.decodeWithKey("",
                                (short) (RandomSource4.nextRandomInt() ^ 0xffff8502)));
                        throw new FidoException(FidoErrorCode.INSUFFICIENT_AUTHENTICATOR_RESOURCES);
                    } else if (!EnrollmentChecker.isEnrolledWith(enrollment.getEnrollment(), deviceName, allowVerify) &&
                            !EnrollmentChecker.isEnrolled2(enrollment.getEnrollment())) {
                        DebugLog.trace(logTag, SecurityChecks.decodeString("",
                                (short) (PcgRandom.getInt() ^ 0x4f78)));
                        throw new FidoException(FidoErrorCode.USER_NOT_ENROLLED);
                    } else if (enrollment.getChallenge().isRegistered(deviceName)) {

                        DebugLog.trace(logTag, ZipScanner.decodeLabel("",
                                (short) (SeedState.getKey() ^ 0x5034)));

                        throw new FidoException(FidoErrorCode.NO_SUITABLE_AUTHENTICATOR);
                    } else if (!uafDeregistered) {
                        DebugLog.trace(logTag, ProbeUtils.decodeString("",
                                (short) (RandomSource.seedA() ^ 0x2a90)));
                        throw new FidoException(FidoErrorCode.NO_SUITABLE_AUTHENTICATOR);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, so callers see the original FidoException, not a
            // wrapper.
            throw rethrow(thrown);
        }
    }


    /**
     * userId is passed to the checks as the device name, and fallbackEnabled fills the verify-flag
     * slot.
     */
    public int process(String userId,
                       String contextId,
                       ClientRequest clientRequest,
                       boolean uafDeregistered,
                       Set<EnrollmentStatus> enrollments,
                       boolean fallbackEnabled) throws FidoException {
        return (Integer) dispatch(157564, userId, contextId, clientRequest, uafDeregistered, enrollments, fallbackEnabled);
    }

    private Object dispatch(int invocationArg, Object... args) {
        try {
            switch (invocationArg % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1:
                    String userId = (String) args[0];
                    String contextId = (String) args[1];
                    ClientRequest clientRequest = (ClientRequest) args[2];
                    boolean uafDeregistered = (Boolean) args[3];
                    Set<EnrollmentStatus> enrollments = (Set<EnrollmentStatus>) args[4];
                    boolean allowVerify = (Boolean) args[5];
                    // contextId, clientRequest and enrollments must not be null. userId is not
                    // checked and goes to the checks as it is.
                    Objects.requireNonNull(contextId);
                    Objects.requireNonNull(clientRequest);
                    Objects.requireNonNull(enrollments);

                    // The last enrollment whose name matches the context wins
                    EnrollmentStatus enrollment = null;
                    for (EnrollmentStatus enrollmentS : enrollments) {
                        // The state name is compared through toString, ignoring case, so a context
                        // id of "main" matches a name "Main".
                        if (enrollmentS.getState().getName().toString().equalsIgnoreCase(contextId)) {
                            enrollment = enrollmentS;
                        }
                    }

                    if (enrollment != null) {
                        // VERIFY and REGISTER reach dispatchCheck through different selectors, and
                        // so possibly different rule sets. NONE skips all checks.
                        switch (clientRequest) {
                            case VERIFY:
                                verifyAuthenticator(enrollment, userId, uafDeregistered, allowVerify);
                                break;
                            case REGISTER:
                                verifyAndReport(enrollment, userId, uafDeregistered, allowVerify);
                                break;
                            case NONE:
                                break;
                            // Any other ClientRequest value gives an IllegalArgumentException,
                            // with the request appended to a decoded prefix.
                            default: {
                                short key = (short) (RandomSource2.nextInt2() ^ 0x4968);
                                short step = (short) (RandomSource2.nextInt2() ^ 0x3a0d);
                                int[] chars = new int[19];
                                CodeUnitReader reader = new CodeUnitReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    chars[length] = codec.fromIndex((length * step ^ key) + codec.toIndex(ch));
                                    length++;
                                }
                                throw new IllegalArgumentException(new String(chars, 0, length) + clientRequest);
                            }
                        }

                        // The attempt count is returned only after the checks for the request have
                        // passed without throwing.
                        return enrollment.getAttempts();
                    } else {
                        // No enrollment matched, so the exception message puts contextId between
                        // two decoded pieces of text.
                        String prefix = DeviceIntegrityChecks.decodeWith("",
                                (short) (MersenneTwister.nextInt() ^ 0xffffea6d),
                                (short) (MersenneTwister.nextInt() ^ 0xffffa007)) + contextId;
                        short key = (short) (RandomSource.seedA() ^ 0x5e9d);
                        short offset = (short) (RandomSource.seedA() ^ 0x34a3);
                        int[] chars = new int[11];
                        CodeUnitReader reader = new CodeUnitReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            chars[length] = codec.fromIndex(key + length + codec.toIndex(ch) - offset);
                            length++;
                        }
                        throw new IllegalArgumentException(prefix + new String(chars, 0, length));
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the VERIFY checks to dispatchCheck. It returns normally only when no check throws.
     */
    private static void verifyAuthenticator(EnrollmentStatus enrollmentStatus, String deviceName, boolean uafDeregistered,
                                            boolean allowVerify) throws FidoException {
        dispatchCheck(17512, enrollmentStatus, deviceName, uafDeregistered, allowVerify);
    }

    /**
     * isFidoEnabled fills the same argument slot that dispatchCheck reads as the verify flag.
     */
    private static void verifyAndReport(EnrollmentStatus enrollmentStatus, String deviceName, boolean uafDeregistered,
                                        boolean isFidoEnabled) throws FidoException {
        dispatchCheck(142561, enrollmentStatus, deviceName, uafDeregistered, isFidoEnabled);
    }

    /**
     * Public entry point into dispatch with any selector and arguments.
     */
    public Object call(int invocationArg, Object... args) {
        return dispatch(invocationArg, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erasure makes this cast unchecked, so the original throwable propagates as it
        // is. The declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

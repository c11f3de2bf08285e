/*
 * Builds one status record per authenticator by pairing each authenticator from the injected
 * registry with the stored client records that share its version. getLocalRecords calls
 * loadAuthenticatorMap to form that pairing, then turns each entry into a status through
 * toAuthenticatorInfo, which uses buildAuthenticatorInfo to turn the matching records into
 * accounts. Elapsed times and the result go to the trace log along the way. A storage failure
 * while reading surfaces as a FidoException with the UNKNOWN code. dispatch2 offers an
 * opcode-driven route into the same methods.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class AuthenticatorInfoRepository implements AuthenticatorSource {
    /**
     * Tag passed to every DebugLog call in this class, computed once at class load from
     * EnvironmentProbe.decodeToString with two masks derived from SeedSource.
     */
    private static String logTag = EnvironmentProbe.decodeToString("", (short) (SeedSource.nextInt() ^ 0xffffaab2), (short) (SeedSource.nextInt() ^ 0xffffd01b));
    /**
     * The order in which this registry yields authenticators becomes the order of the map and of
     * the returned set.
     */
    private final AuthenticatorRegistry2 authenticatorSource;
    /**
     * Its records are read once per loadAuthenticatorMap call and shared by every authenticator in
     * that call.
     */
    private final CredentialStore localData;

    @Inject
    AuthenticatorInfoRepository(CredentialStore mobileAuthenticationClientLocalData, AuthenticatorRegistry2 authenticatorSource) {
        this.localData = mobileAuthenticationClientLocalData;
        this.authenticatorSource = authenticatorSource;
    }

    @Override
    public Set<EnrollmentStatus> getLocalRecords() throws FidoException {
        // Start time for the elapsed-milliseconds figure appended to the first trace message.
        long timestamp = System.currentTimeMillis();
        Map<BiometricAuthenticator, Set<ClientConfig2>> localAuthenticators = loadAuthenticatorMap();
        Set<EnrollmentStatus> authenticators = new LinkedHashSet<>();
        for (Map.Entry<BiometricAuthenticator, Set<ClientConfig2>> entry : localAuthenticators.entrySet()) {
            authenticators.add(toAuthenticatorInfo(entry.getKey(), entry.getValue()));
        }
        // decode the timing message and its suffix
        short mask = (short) (SeedSource.nextInt() ^ 0xffffc77d);
        // Holds at most 29 characters; the loop writes one slot per character, so longer source
        // text would overrun the array.
        int[] codePoints = new int[29];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each character is mapped to its codec value, shifted by the mask plus its position,
            // then mapped back. With mask 5, position 2 is shifted by 7.
            codePoints[length] = codec.fromValue(mask + length + codec.toValue(codePoint));
            length++;
        }
        // Appends the elapsed time in milliseconds; a start at 1000 and a read at 1012 appends
        // "12".
        String message = new String(codePoints, 0, length) + (System.currentTimeMillis() - timestamp);
        short suffixMask = (short) (ShiftSource.nextInt() ^ 0x5787);
        int[] suffixCodePoints = new int[3];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Here the shift is three times the mask plus the position, so mask 2 at position 1
            // gives 7.
            suffixCodePoints[suffixLength] = codec.fromValue(suffixMask + suffixMask + suffixMask + suffixLength + codec.toValue(codePoint));
            suffixLength++;
        }
        DebugLog.trace(logTag, message + new String(suffixCodePoints, 0, suffixLength));
        // decode the result message
        short resultMask = (short) (SaltSource.nextInt() ^ 0xfffff1d6);
        int[] resultCodePoints = new int[20];
        CharCursor resultCursor = new CharCursor("");
        int resultLength = 0;
        while (resultCursor.hasNext()) {
            int codePoint = resultCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // This shift XORs mask and position instead of adding them, so mask 6 at position 3
            // gives 5.
            resultCodePoints[resultLength] = codec.fromValue((resultMask ^ resultLength) + codec.toValue(codePoint));
            resultLength++;
        }
        // The set is logged through its own string form after the message.
        DebugLog.trace(logTag, new String(resultCodePoints, 0, resultLength) + authenticators);
        return authenticators;
    }

    /**
     * Each authenticator gets the records whose getVersion equals its own, compared with ==. An
     * authenticator with no match still maps to an empty set, a record that matches no
     * authenticator is left out, and a record can appear under several authenticators. The work
     * grows with authenticators times records.
     */
    private Map<BiometricAuthenticator, Set<ClientConfig2>> loadAuthenticatorMap() throws FidoException {
        DebugLog.trace(logTag, UrlOperation.decodeToString("", (short) (SaltSource.nextInt() ^ 0xffffd116), (short) (SaltSource.nextInt() ^ 0xffffb7c8)), new Object[0]);
        long timestamp = System.currentTimeMillis();
        Map<BiometricAuthenticator, Set<ClientConfig2>> result = new LinkedHashMap<>();
        try {
            // Reading the records once, before the loop, matches every authenticator against the
            // same snapshot.
            Set<ClientConfig2> tmpLocalRecords = this.localData.getEntries();
            for (BiometricAuthenticator authenticator : this.authenticatorSource.authenticators()) {
                Set<ClientConfig2> deviceInfoMismatchImplSet = new LinkedHashSet<>();
                for (ClientConfig2 deviceInfoMismatchImpl : tmpLocalRecords) {
                    if (deviceInfoMismatchImpl.getVersion() == authenticator.getVersion()) {
                        deviceInfoMismatchImplSet.add(deviceInfoMismatchImpl);
                    }
                }
                result.put(authenticator, deviceInfoMismatchImplSet);
            }
        } catch (AsmStatusException e) {
            // An AsmStatusException from either source is logged with its cause. It is then
            // wrapped as UNKNOWN, so the caller never receives a partly built map.
            DebugLog.fatalWithThrowable(logTag, e, new Object[]{DeviceIntegrityChecks.decodeWith("", (short) (MaskSource.nextInt() ^ 0x6b), (short) (MaskSource.nextInt() ^ 0x7f03)) + e});
            throw new FidoException(FidoErrorCode.UNKNOWN, e);
        }
        // The elapsed time is measured from the start of this method's own timer.
        String message = Diagnostics2.decodeString("", (short) (ShiftSource.nextInt() ^ 0x6093), (short) (ShiftSource.nextInt() ^ 0x1894)) + (System.currentTimeMillis() - timestamp);
        // decode the suffix of the timing message
        short suffixMask = (short) (KeySource.nextInt() ^ 0xffffca9f);
        int[] suffixCodePoints = new int[3];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Shift is twice the mask plus the position; mask 3 at position 1 gives 7.
            suffixCodePoints[suffixLength] = codec.fromValue(suffixMask + suffixMask + suffixLength + codec.toValue(codePoint));
            suffixLength++;
        }
        DebugLog.trace(logTag, message + new String(suffixCodePoints, 0, suffixLength));
        return result;
    }

    private EnrollmentStatus toAuthenticatorInfo(BiometricAuthenticator authenticator, Set<ClientConfig2> localRecords) {
        // Version, enabled flag, user enrollment, policy, and hardware and OS support all come
        // from the authenticator; only the accounts come from the matching records.
        return EnrollmentStatus.create().withVersion(authenticator.getVersion()).withEnabled(authenticator.isEnabled()).withUserEnrollment(authenticator.userEnrollment()).withPolicy(authenticator.getPolicy()).withAccounts(buildAuthenticatorInfo(localRecords)).withHardware(authenticator.isSupportedByHardware()).withOs(authenticator.isSupportedByOs()).build();
    }

    private AccountRegistry buildAuthenticatorInfo(Set<ClientConfig2> localRecords) {
        // Each record becomes one entry holding app id, an account built from reason and server
        // URI, key id and lock state. Entries that compare equal collapse, and an empty set gives
        // an empty registry.
        Set<SessionContext> userInfos = new LinkedHashSet<>();
        for (ClientConfig2 record : localRecords) {
            userInfos.add(SessionContext.getDefault().withAppId(record.getAppId()).withAccount(LocalAccount.newAccountImpl().withReason(record.getReason()).withUri(UriServer2.fromUri(record.getUri())).build()).withKeyId(record.getKeyId()).withLocked(record.isLocked()).build());
        }
        return AccountRegistry.of(userInfos);
    }

    // Member bodies, selected by the opcode modulo the runtime key
    public Object dispatch2(int i, Object... args) {
        try {
            // The opcode is taken modulo KeySource's value XOR a constant, so the case reached
            // depends on that runtime value. Any remainder without a case returns null.
            switch (i % (KeySource.nextInt() ^ 0xf15ead13)) {
                case 3:
                    return loadAuthenticatorMap();
                case 4:
                    return toAuthenticatorInfo((BiometricAuthenticator) args[0], (Set<ClientConfig2>) args[1]);
                case 5:
                    return buildAuthenticatorInfo((Set<ClientConfig2>) args[0]);
                case 2448:
                    return getLocalRecords();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

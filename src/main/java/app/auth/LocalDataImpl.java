/*
 * Serves the SDK's local data view (authenticators, accounts, device information) and deletes
 * authenticators, using three injected collaborators. Registrations come from
 * store.getLocalRecords, and store converts them into Authenticator objects; accounts are the
 * union of those authenticators' registered accounts. Device information is built from the session
 * and the stored username held by authStore. Deletion passes each matching registration to
 * errorMapper.synchronizeAccounts and then removes the user from authStore. The one-argument form
 * always removes the user once loading succeeds; the two-argument form removes the user only when
 * no other registration still lists them. Checked failures are logged and surface as
 * IllegalStateException or IllegalArgumentException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class LocalDataImpl implements LocalData {

    /**
     * Log tag for every DebugLog call in this class, assigned once in the static block below.
     */
    private static final String TAG;

    static {
        // The log tag is decoded when the class is loaded.
        short key = (short) (TagSeed.value() ^ 0x1d8f);
        // Capacity 16 bounds the result: an input longer than 16 code points would throw
        // ArrayIndexOutOfBoundsException during class initialisation.
        int[] codePoints = new int[16];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
            index++;
        }
        // Only the first index entries are used, so spare capacity never reaches the tag.
        TAG = new String(codePoints, 0, index);
    }

    /**
     * Source of the current session and the stored username, and the place users are removed from.
     */
    private final SessionManager authStore;
    /**
     * Receives each registration being deleted, together with its username, through
     * synchronizeAccounts.
     */
    private final AccountManager errorMapper;
    /**
     * Supplies the local registration records and converts them into Authenticator objects.
     */
    private final AuthenticatorSource store;

    @Inject
    public LocalDataImpl(AuthenticatorSource store, SessionManager authStore, AccountManager errorMapper) {
        this.store = store;
        this.authStore = authStore;
        this.errorMapper = errorMapper;
    }

    @Override
    public Set<Authenticator> authenticators() {
        try {
            // A load failure arrives as IOException and is rethrown unchecked by toRuntime, so
            // callers of this method only ever see IllegalStateException.
            Set<EnrollmentStatus> registrations = loadRegistrations();
            return store.toAuthenticators(registrations);
        } catch (IOException e) {
            throw toRuntime(e);
        }
    }

    private Set<EnrollmentStatus> loadRegistrations() throws IOException {
        try {
            return store.getLocalRecords();
        } catch (FidoException e) {
            // The message is built by adding (index * factor ^ key) to each code point; Java's
            // precedence evaluates this as (index * factor) XOR key.
            short key = (short) (MaskSeed.value() ^ 0x416c);
            short factor = (short) (MaskSeed.value() ^ 0x7952);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue((index * factor ^ key) + codec.toValue(codePoint));
                index++;
            }
            DebugLog.fatalWithThrowable(TAG, e, new String(codePoints, 0, index), e);
            // The FidoException is kept as the cause, so the IOException handlers in this class
            // also cover store failures.
            throw new IOException(e);
        }
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw toRuntime(e) and
     * the compiler sees that the branch ends. The log line appends e's string form to the decoded
     * prefix.
     */
    private static RuntimeException toRuntime(IOException e) {
        DebugLog.fatalWithThrowable(TAG, e, TextDecoder.decode("",
                (short) (OffsetSeed.value() ^ 0x2ddd), (short) (OffsetSeed.value() ^ 0x9d2)) + e);
        return new IllegalStateException(e);
    }

    private static DeviceInformation toDeviceInformation(OperationTarget target, String username)
            throws ProtocolException {
        // Mapping: device id from the target's name, device name from the stored username, FCM
        // token from findTarget (or null when absent), and the target's dependencies copied into a
        // LinkedHashSet that keeps their order and drops duplicates.
        return DeviceInformationModel.createBuilder()
                .setDeviceId(target.getName())
                .setDeviceName(username)
                .setFcmRegistrationToken(target.findTarget().orElse(null))
                .setIdUsernamePairs(new LinkedHashSet<>(target.getDependencies()))
                .build();
    }

    @Override
    public Set<Account> accounts() {
        // Load failures arrive here already converted to IllegalStateException.
        Set<Authenticator> authenticators = authenticators();
        // The LinkedHashSet merges an account shared by several authenticators into one entry, in
        // first-seen order.
        Set<Account> accounts = new LinkedHashSet<>();

        for (Authenticator authenticator : authenticators) {
            accounts.addAll(authenticator.registration().registeredAccounts());
        }

        return accounts;
    }

    @Override
    public Optional<DeviceInformation> deviceInformation() {
        // Without a session the method returns empty and never reads the username.
        Optional<OperationTarget> optTarget = authStore.getSession();
        if (optTarget.isPresent()) {
            try {
                OperationTarget target = optTarget.get();
                String username = authStore.loadStoredUsername();
                DeviceInformation deviceInformation = toDeviceInformation(target, username);
                return Optional.of(deviceInformation);
            } catch (ProtocolException e) {
                short key = (short) (OffsetSeed.value() ^ 0x77f3);
                int[] codePoints = new int[67];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                    index++;
                }
                // The ProtocolException stays attached as the cause, and its text is also appended
                // to the message.
                throw new IllegalStateException(new String(codePoints, 0, index) + e, e);
            }
        }
        return Optional.empty();
    }

    @Override
    public void deleteAuthenticator(String username) {
        try {
            // Every registration that isRegistered accepts for this user is synchronized, so a
            // user with two matching registrations triggers two calls.
            for (EnrollmentStatus registration : loadRegistrations()) {
                if (isRegistered(registration, username)) {
                    errorMapper.synchronizeAccounts(username, registration);
                }
            }
        } catch (IOException e) {
            throw toRuntime(e);
        }
        // Runs even when no registration matched, so once loading succeeds the user is always
        // removed from authStore; a load failure throws before this point.
        handleFailure(username);
    }

    /**
     * Removes the user from authStore; a ProtocolException is logged with its text and rethrown as
     * IllegalStateException.
     */
    private void handleFailure(String username) {
        try {
            authStore.removeUser(username);
        } catch (ProtocolException e) {
            short key = (short) (MersenneTwister.nextInt() ^ 0xffff83a3);
            short offset = (short) (MersenneTwister.nextInt() ^ 0xffff8319);
            int[] codePoints = new int[35];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
                index++;
            }
            DebugLog.fatalWithThrowable(TAG, e, new String(codePoints, 0, index) + e);
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void deleteAuthenticator(String username, String authenticatorId) {
        Set<EnrollmentStatus> registrations;
        try {
            registrations = loadRegistrations();
        } catch (IOException e) {
            throw toRuntime(e);
        }
        // Matches the registration's state value text against authenticatorId, ignoring case, and
        // returns the first match in iteration order.
        Optional<EnrollmentStatus> optRegistration = findRegistration(authenticatorId, registrations);
        if (!optRegistration.isPresent()) {
            short key = (short) (MaskSeed.value() ^ 0x76eb);
            short offset = (short) (MaskSeed.value() ^ 0x27c8);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
                index++;
            }
            // An unknown id stops here before anything is synchronized or removed, and the id is
            // appended to the exception message.
            throw new IllegalArgumentException(new String(codePoints, 0, index) + authenticatorId);
        }
        EnrollmentStatus registration = optRegistration.get();
        if (isRegistered(registration, username)) {
            errorMapper.synchronizeAccounts(username, registration);
        } else {
            // A registration that exists but does not belong to the user is only traced, not
            // synchronized; whether the user is removed still depends on the other registrations
            // below.
            DebugLog.trace(TAG, LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0x1460)) + username
                    + NoteDecoder.decode("", (short) (OffsetSeed.value() ^ 0x3b69)) + authenticatorId);
        }

        // Copying leaves the set returned by loadRegistrations untouched while the target
        // registration is excluded.
        Set<EnrollmentStatus> remainingRegistrations = new LinkedHashSet<>(registrations);
        remainingRegistrations.remove(registration);

        // Example: the user appears in registrations A and B. Deleting A leaves B, which still
        // lists the user, so the user stays. Deleting the user's only registration leaves none, so
        // handleFailure removes the user.
        if (!hasOtherRegistrations(username, remainingRegistrations)) {
            handleFailure(username);
        }
    }

    private Optional<EnrollmentStatus> findRegistration(String authenticatorId,
                                                        Collection<EnrollmentStatus> registrations) {
        for (EnrollmentStatus registration : registrations) {
            if (registration.getState().getValue().toString().equalsIgnoreCase(authenticatorId)) {
                return Optional.of(registration);
            }
        }
        return Optional.empty();
    }

    /**
     * Checks only getChallenge().isRegistered, not the enrollment fallback that isRegistered
     * applies.
     */
    private boolean hasOtherRegistrations(String username, Set<EnrollmentStatus> remainingRegistrations) {
        for (EnrollmentStatus otherRegistration : remainingRegistrations) {
            if (otherRegistration.getChallenge().isRegistered(username)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the challenge does not list the user, falls back to the enrollment. If the state text
     * equals either of two decoded values, the enrollment is cast to SdkUserEnrollment and asked
     * isEnrolled; the cast throws ClassCastException for any other enrollment type.
     */
    private boolean isRegistered(EnrollmentStatus registration, String username) {
        boolean ret = registration.getChallenge().isRegistered(username);
        if (!ret) {
            String state = registration.getState().getValue().toString();
            boolean enrollmentState = state.equals(NameDecoder.decode("", (short) (SaltSeed.value() ^ 0x4607)));
            if (!enrollmentState) {
                // The second candidate value is built only when the first comparison fails; each
                // code point is shifted down by key XOR index.
                short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffa516);
                int[] codePoints = new int[9];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                    index++;
                }
                enrollmentState = state.equals(new String(codePoints, 0, index));
            }
            if (enrollmentState) {
                ret = ((UserEnrollment.SdkUserEnrollment) registration.getEnrollment()).isEnrolled(username);
            }
        }
        return ret;
    }
}

/*
 * Keeps the account's device list in the session store and carries out the server calls that
 * register, update and remove devices. register() rewrites the stored device set. registerDevice()
 * first checks the UAF authenticator. It then either confirms a device already stored for the user
 * with a PATCH request and a signed id, or returns JWKs for a new registration, wrapped in a
 * UafContext suffix. authenticateWithKey() and the unregister path run asynchronously: network
 * work goes through the transport and the executor, and callbacks are posted through the
 * dispatcher. Static bridge methods at the end let the task and handler classes reach private
 * members.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.JWK;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One instance per client scope; every method works on the same injected session store, JWT helper
 * and executors, so their state is shared across all calls.
 */
@MobileAuthenticationClientScoped
public class DeviceOperationImpl implements ClockSource {

    /**
     * Log tag for every DebugLog call here; it is assembled once when the class loads.
     */
    private static final String TAG;

    /**
     * Supplies the dispatch target resource path used by buildDeviceUrl().
     */
    private final Configuration configuration;
    private final AuthenticationRequestFactory sessionStore;
    /**
     * Turns AsmResponse objects into the JSON placed in the UafContext suffix.
     */
    private final JsonStorage accountRepository;
    /**
     * Holds the OperationTarget session (account name, target and device set); it is read and
     * rewritten by most methods here.
     */
    private final SessionManager operationStore;
    /**
     * Signs TargetLink and SessionToken payloads, hands out signature and encryption JWKs, and has
     * its keys wiped by clearSession().
     */
    private final JweSigningHelper jwtService;
    /**
     * Receives task classes to schedule before registration and key-update flows start.
     */
    private final TaskDispatcher registry;
    /**
     * Checked by ensureReady() before any registration or unregistration work.
     */
    private final CryptographyValidator uafAuthenticator;
    /**
     * Runs background work: SendRequestTask and the RetryCounter attempts.
     */
    private final Executor2 executor;
    /**
     * Delivers success and error callbacks; every callback posted through runCallback() or
     * notifyConsumer() goes through it.
     */
    private final TaskExecutor dispatcher;

    static {
        // The key depends on EntropySource.value() at class load, so the resulting tag text is
        // fixed for the life of the class.
        short key = (short) (EntropySource.value() ^ 0xffffdf94);
        int[] charCodes = new int[31];
        CodePointSequence sequence = new CodePointSequence("");
        int index = 0;
        while (sequence.hasNext()) {
            int codePoint = sequence.nextChar();
            ModularMapper mapper = ModularMapper.forCode(codePoint);
            charCodes[index] = mapper.mapValue(mapper.valueOffset(codePoint) - (key + index));
            index++;
        }
        // Only the filled part of charCodes is used; index gives the number of code points
        // actually written.
        TAG = new String(charCodes, 0, index);
    }

    /**
     * All collaborators are injected and only stored here; no calls are made until a public method
     * runs.
     */
    @Inject
    public DeviceOperationImpl(Configuration configuration, AuthenticationRequestFactory sessionStore,
                               JsonStorage accountRepository, SessionManager operationStore, JweSigningHelper jwtService,
                               TaskDispatcher registry, CryptographyValidator uafAuthenticator, Executor2 executor,
                               TaskExecutor dispatcher) {
        this.configuration = configuration;
        this.sessionStore = sessionStore;
        this.accountRepository = accountRepository;
        this.operationStore = operationStore;
        this.jwtService = jwtService;
        this.registry = registry;
        this.uafAuthenticator = uafAuthenticator;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    /**
     * Replaces every stored device of this username with one new device whose id is label, and
     * keeps devices of other users. Example: stored devices x (user a) and y (user b);
     * register("z", "a", ...) stores {y, z}. The account label comes from
     * deviceInformation.name(). The target path comes from its FCM token, or null when the token
     * is absent. A storage failure is rethrown through wrapError().
     */
    @Override
    public void register(String label, String username, URI server, DeviceInformation deviceInformation)
            throws WrappedException {
        Optional<OperationTarget> account = operationStore.getSession();
        LocalAccount currentAccount = LocalAccount.newAccountImpl().withName(username)
                .withServer(UriServer2.fromUri(server)).build();
        Set<Dependency> deviceSet;
        if (account.isPresent()) {
            deviceSet = new LinkedHashSet<>();
            for (Dependency candidateDevice : account.get().getDependencies()) {
                if (!candidateDevice.username().equals(username)) {
                    deviceSet.add(candidateDevice);
                }
            }
            // The new device is added last, so the LinkedHashSet keeps the other users' devices
            // first, in their stored order.
            deviceSet.add(Dependency.createFactory().withId(label).withAccount(currentAccount).build());
        } else {
            // With no stored session there is nothing to merge, so the set holds only the new
            // device.
            deviceSet = Collections.singleton(
                    Dependency.createFactory().withId(label).withAccount(currentAccount).build());
        }
        // The builder starts from OperationTarget.defaultInstance(), not from the stored account,
        // so only the tags, label and path set here go into the new session.
        ChainBuilder targetBuilder = OperationTarget.defaultInstance().withTags(deviceSet)
                .withLabel(deviceInformation.name());
        Optional<String> fcmRegistrationToken = deviceInformation.fcmRegistrationToken();
        OperationTarget updatedAccount = targetBuilder.withPath(fcmRegistrationToken.orElse(null)).build();
        try {
            operationStore.storeSession(updatedAccount);
        } catch (ProtocolException e) {
            throw wrapError(e);
        }
    }

    @Override
    public UafContext registerDevice(UafContext uafContext, DeviceInformation deviceInformation, String username,
                                     RequestHeaders headers, HttpCookieTransport client) throws WrappedException {
        // Validation runs before anything is scheduled, so a failing authenticator throws
        // ProcessingException with no tasks queued.
        ensureReady();
        registry.scheduleTask(BiometricSetup.class);
        registry.scheduleTask(ReflectiveInitializer.class);
        registry.scheduleTask(DeviceSetupTask.class);
        registry.scheduleTask(AccountSetupTask.class);
        Optional<OperationTarget> account = operationStore.getSession();
        // findDevice() returns empty for a null account, so device is non-null only when a session
        // exists.
        Dependency device = findDevice(username, account.orElse(null)).orElse(null);
        if (device == null) {
            // With no stored device for this user, the username is logged between a prefix and a
            // suffix built from SaltSource.value(), and the new-device path below is taken.
            short key = (short) (SaltSource.value() ^ 0xb06);
            int[] charCodes = new int[9];
            CodePointSequence sequence = new CodePointSequence("");
            int index = 0;
            while (sequence.hasNext()) {
                int codePoint = sequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                charCodes[index] = mapper.mapValue(key + key + key + index + mapper.valueOffset(codePoint));
                index++;
            }
            String prefix = new String(charCodes, 0, index);
            short suffixKey = (short) (SaltSource.value() ^ 0x3758);
            int[] suffixCodes = new int[35];
            CodePointSequence suffixSequence = new CodePointSequence("");
            int suffixIndex = 0;
            while (suffixSequence.hasNext()) {
                int codePoint = suffixSequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                suffixCodes[suffixIndex] = mapper.mapValue((suffixKey ^ suffixIndex) + mapper.valueOffset(codePoint));
                suffixIndex++;
            }
            DebugLog.debug(TAG, prefix + username + new String(suffixCodes, 0, suffixIndex));
        }
        // account.get() cannot fail here because a non-null device means the session was present.
        // needsUpdate() makes a blocking PATCH call and may throw, in which case no response is
        // built.
        if (device != null && needsUpdate(device, account.get(), headers, client)) {
            short key = (short) (SeedState.value() ^ 0x4dd);
            int[] charCodes = new int[55];
            CodePointSequence sequence = new CodePointSequence("");
            int index = 0;
            while (sequence.hasNext()) {
                int codePoint = sequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                charCodes[index] = mapper.mapValue(mapper.valueOffset(codePoint) - (key + index));
                index++;
            }
            DebugLog.debug(TAG, new String(charCodes, 0, index), device);
            // The existing device is confirmed with its signed id; no new key material is
            // returned.
            return existingDeviceResponse(uafContext, device);
        } else {
            // When a session exists, the caller's DeviceInformation is replaced by one built from
            // the stored account name and target. The passed-in value is used only when there is
            // no session.
            if (account.isPresent()) {
                OperationTarget operationTarget = account.get();
                deviceInformation = DeviceInformationModel.defaultValue()
                        .setDeviceName(operationTarget.getName())
                        .withFcmRegistrationToken(operationTarget.findTarget().orElse(null))
                        .build();
            }
            DebugLog.debug(TAG, CipherText.decode("",
                    (short) (EntropySource.value() ^ 0xffff8fe3), (short) (EntropySource.value() ^ 0xfffff665)));
            // Taken both when no device exists for the user and when needsUpdate() returned false.
            return registerNewDevice(uafContext, deviceInformation);
        }
    }

    @Override
    public void authenticateDevice(String username, RequestHeaders headers, Runnable onSuccess,
                                   Consumer<DeviceInformationChangeError> onError, HttpCookieTransport client) {
        // Returns at once; SendRequestTask runs on the executor and reports through onSuccess or
        // onError.
        executor.execute(new SendRequestTask(this, username, headers, onSuccess, onError, client));
    }

    @Override
    public String getSessionToken() throws WrappedException {
        try {
            return operationStore.getSessionToken();
        } catch (ProtocolException e) {
            String message = WordDecoder.decode("", (short) (SeedState.value() ^ 0x105e)) + e;
            throw new WrappedException(message, e);
        }
    }

    @Override
    public void clearSession() throws IOException {
        // The session is cleared before the keys; if clearing the keys fails, the session is
        // already gone and the error surfaces as IOException.
        operationStore.clear();
        try {
            jwtService.clearKeys();
        } catch (ProtocolException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void authenticateWithKey(String fcmRegistrationToken, String name, RequestHeaders headers,
                                    RetryPolicy retryPolicy, Runnable onSuccess,
                                    Consumer<DeviceInformationChangeError> onError) {
        OperationTarget operationTarget = operationStore.getSession().orElse(null);
        if (operationTarget != null && !operationTarget.getDependencies().isEmpty()) {
            Optional<TargetLink> targetLinkOptional = findDeviceKey(fcmRegistrationToken, name);
            if (!targetLinkOptional.isPresent()) {
                DebugLog.debug(TAG, GlyphDecoder.decode("",
                        (short) (SaltSource.value() ^ 0x553b), (short) (SaltSource.value() ^ 0x5618)));
                // Nothing to update counts as success and is still delivered on the dispatcher,
                // not on the caller's thread.
                runCallback(onSuccess);
            } else {
                registry.scheduleTask(ReflectiveAction.class);
                TargetLink targetLink = targetLinkOptional.get();
                // The task receives this operation and the session read above; the retry and
                // result handling happens in DeviceUpdateTask and RetryCounter.
                DeviceUpdateTask task = new DeviceUpdateTask(this, targetLink, headers, onSuccess, onError,
                        operationTarget);
                ResultConsumer4 resultConsumer = new ResultConsumer4(task);
                // RetryCounter drives the attempts according to retryPolicy, using the executor.
                new RetryCounter(retryPolicy, executor, resultConsumer).start();
            }
        } else {
            short key = (short) (TwisterSeed.value() ^ 0x1e6f);
            short shift = (short) (TwisterSeed.value() ^ 0x2066);
            int[] charCodes = new int[35];
            CodePointSequence sequence = new CodePointSequence("");
            int index = 0;
            while (sequence.hasNext()) {
                int codePoint = sequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                charCodes[index] = mapper.mapValue(key + index + mapper.valueOffset(codePoint) - shift);
                index++;
            }
            // Logged as an error before the caller is told, so the failure shows in the log even
            // if onError ignores it.
            DebugLog.error(TAG, new String(charCodes, 0, index));
            String message = LabelDecoder.decode("", (short) (NoiseSource.value() ^ 0x5c4f));
            // The error is posted on the dispatcher with no cause attached.
            notifyConsumer(onError, new SdkStateException(message, null));
        }
    }

    /**
     * Turns an authenticator validation failure (WrappedException2) into ProcessingException,
     * keeping the original as the cause.
     */
    private void ensureReady() throws ProcessingException {
        try {
            uafAuthenticator.validate();
        } catch (WrappedException2 e) {
            short key = (short) (ChaosSource.value() ^ 0xffffa7a4);
            int[] charCodes = new int[30];
            CodePointSequence sequence = new CodePointSequence("");
            int index = 0;
            while (sequence.hasNext()) {
                int codePoint = sequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                charCodes[index] = mapper.mapValue(mapper.valueOffset(codePoint) - (key ^ index));
                index++;
            }
            String message = new String(charCodes, 0, index);
            throw new ProcessingException(message, e);
        }
    }

    /**
     * Entry point used by startRegistration(); all work happens in performUnregisterDevices().
     */
    private void unregisterDevices(String username, RequestHeaders headers, Runnable onSuccess,
                                   Consumer<DeviceInformationChangeError> onError, HttpCookieTransport client) {
        performUnregisterDevices(username, headers, onSuccess, onError, client);
    }

    // Removes the user's devices from the stored account and deletes them remotely one after another.
    private void performUnregisterDevices(String username, RequestHeaders headers, Runnable onSuccess,
                                          Consumer<DeviceInformationChangeError> onError,
                                          HttpCookieTransport client) {
        // A failed check is sent to onError and stops the flow before the session is read.
        try {
            ensureReady();
        } catch (WrappedException e) {
            notifyConsumer(onError, e);
            return;
        }
        OperationTarget operationTarget = operationStore.getSession().orElse(null);
        // With no session there are no devices to remove, and this is reported as an error, not as
        // success.
        if (operationTarget == null) {
            short key = (short) (KeyMaterial.value() ^ 0x4010);
            short shift = (short) (KeyMaterial.value() ^ 0x26a2);
            int[] charCodes = new int[35];
            CodePointSequence sequence = new CodePointSequence("");
            int index = 0;
            while (sequence.hasNext()) {
                int codePoint = sequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                charCodes[index] = mapper.mapValue(mapper.valueOffset(codePoint) - (key + index) - shift);
                index++;
            }
            DebugLog.error(TAG, new String(charCodes, 0, index));
            String message = ResourceText.decode("", (short) (SaltSource.value() ^ 0x2dbf));
            notifyConsumer(onError, new SdkStateException(message, null));
            return;
        }
        List<Dependency> filteredDevices = findDevicesByUsername(username, operationTarget);
        // No stored device for the username counts as success: the username is logged and
        // onSuccess is posted, with no request sent.
        if (filteredDevices.isEmpty()) {
            short key = (short) (SaltSource.value() ^ 0x3cb3);
            short step = (short) (SaltSource.value() ^ 0x757);
            int[] charCodes = new int[32];
            CodePointSequence sequence = new CodePointSequence("");
            int index = 0;
            while (sequence.hasNext()) {
                int codePoint = sequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                charCodes[index] = mapper.mapValue(mapper.valueOffset(codePoint)
                        - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ index * step + key));
                index++;
            }
            DebugLog.debug(TAG, new String(charCodes, 0, index) + username);
            runCallback(onSuccess);
            return;
        }
        // The reduced account is not stored here; it is handed to the chained handler along with
        // the devices still to delete.
        OperationTarget updatedAccount = withDevices(operationTarget, filteredDevices);
        Iterator<Dependency> iterator = filteredDevices.iterator();
        // The handler receives the same iterator, which the next line moves past the first device,
        // so only the remaining devices are left in it.
        HttpCallback2 callback = createCallback(iterator, headers, onSuccess, onError, client, updatedAccount);
        // next() cannot fail because the list was checked to be non-empty above; only the first
        // DELETE is started here.
        deleteDevice(iterator.next(), headers, callback, client);
    }

    /**
     * Runs onSuccess on the dispatcher, so success callbacks arrive on the same executor as error
     * callbacks.
     */
    private void runCallback(Runnable onSuccess) {
        dispatcher.execute(onSuccess);
    }

    /**
     * Returns the first stored device whose username equals the given one; a null account gives
     * empty. username must be non-null when an account exists, since equals is called on the
     * device's username.
     */
    private static Optional<Dependency> findDevice(String username, OperationTarget account) {
        if (account != null) {
            for (Dependency device : account.getDependencies()) {
                if (device.username().equals(username)) {
                    return Optional.of(device);
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Signs a SessionToken that carries only the device id, then builds an OK / NO_ERROR
     * AsmResponse with that signed id and the current session token. The JSON goes in as the
     * suffix of a copy of uafContext. A signing failure becomes a WrappedException whose message
     * ends with the cause's text.
     */
    private UafContext existingDeviceResponse(UafContext uafContext, DeviceInformation.IdUsernamePair pair)
            throws WrappedException {
        SessionToken payload = SessionToken.createBuilder().withId(pair.id()).build();
        String signedId;
        try {
            signedId = jwtService.parseJws(payload).serialize();
        } catch (ProtocolException | JOSEException e) {
            short key = (short) (TwisterSeed.value() ^ 0x33c4);
            short step = (short) (TwisterSeed.value() ^ 0x1fe0);
            int[] charCodes = new int[124];
            CodePointSequence sequence = new CodePointSequence("");
            int index = 0;
            while (sequence.hasNext()) {
                int codePoint = sequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                charCodes[index] = mapper.mapValue((index * step ^ key) + mapper.valueOffset(codePoint));
                index++;
            }
            String message = new String(charCodes, 0, index) + e;
            throw new WrappedException(message, e);
        }
        AsmResponseBuilder responseBuilder = AsmResponse.builder()
                .withStatusCode(AsmStatusCode.UAF_ASM_STATUS_OK)
                .withFidoErrorCode(FidoErrorCode.NO_ERROR)
                .withSignedId(signedId);
        // getSessionToken() can throw after signing has already succeeded, and then no context is
        // returned.
        AsmResponse response = responseBuilder.withSessionToken(getSessionToken()).build();
        return uafContext.toBuilder().withSuffix(accountRepository.toJson(response)).build();
    }

    /**
     * Fetches the signature and the encryption JWK from jwtService. Their JSON objects are packed
     * with the device information into an OK / NO_ERROR AsmResponse, returned as the suffix of a
     * copy of uafContext. If either key cannot be obtained, the call fails before any payload is
     * built.
     */
    private UafContext registerNewDevice(UafContext uafContext, DeviceInformation deviceInformation)
            throws WrappedException {
        JWK signingKey;
        JWK encryptionKey;
        try {
            signingKey = jwtService.jwkFor(KeyUsage.SIGNATURE);
            encryptionKey = jwtService.jwkFor(KeyUsage.ENCRYPTION);
        } catch (ProtocolException e) {
            short key = (short) (EntropySource.value() ^ 0xffffaae1);
            short step = (short) (EntropySource.value() ^ 0xfffffd7b);
            int[] charCodes = new int[61];
            CodePointSequence sequence = new CodePointSequence("");
            int index = 0;
            while (sequence.hasNext()) {
                int codePoint = sequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                int offset = mapper.valueOffset(codePoint);
                charCodes[index] = mapper.mapValue((KeyTable.VALUES[index % KeyTable.VALUES.length]
                        ^ key + key + index * step) + offset);
                index++;
            }
            String message = new String(charCodes, 0, index) + e;
            throw new WrappedException(message, e);
        }
        DeviceInformationPayload payload = DeviceInformationPayload.create(deviceInformation,
                signingKey.toJSONObject(), encryptionKey.toJSONObject());
        AsmResponseBuilder responseBuilder = AsmResponse.builder()
                .withStatusCode(AsmStatusCode.UAF_ASM_STATUS_OK)
                .withFidoErrorCode(FidoErrorCode.NO_ERROR)
                .withDeviceInformation(payload);
        AsmResponse response = responseBuilder.withSessionToken(getSessionToken()).build();
        return uafContext.toBuilder().withSuffix(accountRepository.toJson(response)).build();
    }

    /**
     * Signs the link and returns its compact serialization. A failure is logged with the cause and
     * rethrown as SerializationException with the cause's text appended.
     */
    private String serialize(TargetLink targetLink) throws WrappedException {
        try {
            return jwtService.parseJws(targetLink).serialize();
        } catch (JOSEException | ProtocolException e) {
            short key = (short) (TwisterSeed.value() ^ 0x7737);
            short shift = (short) (TwisterSeed.value() ^ 0x43f4);
            int[] charCodes = new int[25];
            CodePointSequence sequence = new CodePointSequence("");
            int index = 0;
            while (sequence.hasNext()) {
                int codePoint = sequence.nextChar();
                ModularMapper mapper = ModularMapper.forCode(codePoint);
                charCodes[index] = mapper.mapValue(key + index + mapper.valueOffset(codePoint) - shift);
                index++;
            }
            DebugLog.errorWithThrowable(TAG, e, new String(charCodes, 0, index));
            String message = LabelDecoder.decode("", (short) (TwisterSeed.value() ^ 0x57d2)) + e;
            throw new SerializationException(message, e);
        }
    }

    // Sends the current target link to the device and blocks until the callback has reported back.
    private boolean needsUpdate(Dependency device, OperationTarget account,
                                RequestHeaders headers, HttpCookieTransport client) throws WrappedException {
        // A count of one: the callback releases the latch once, and await() below returns only
        // after that.
        CountDownLatch latch = new CountDownLatch(1);
        // Stays false unless the callback sets it, so a response that sets neither result nor
        // failure reads as false.
        AtomicBoolean result = new AtomicBoolean(false);
        AtomicReference<WrappedException> failureReference = new AtomicReference<>();
        HttpCallback callback = new HttpCallback(this, result, latch, failureReference);
        // Although named deleteDeviceRemote, it sends a PATCH request. The payload is a signed
        // link with a random UUID query, the current time in milliseconds, the account name and
        // the stored target. serialize() runs first, so a signing failure throws before any
        // request goes out.
        deleteDeviceRemote(device,
                serialize(TargetLink.defaultInstance()
                        .withQuery(UUID.randomUUID().toString())
                        .withIndex(System.currentTimeMillis())
                        .withUser(account.getName())
                        .withPassword(account.findTarget().orElse(null))
                        .getBase()),
                headers, callback, client);
        try {
            // There is no timeout: the calling thread stays blocked until the callback counts the
            // latch down.
            latch.await();
        } catch (InterruptedException e) {
            String message = PhraseDecoder.decode("", (short) (SeedState.value() ^ 0x2066)) + e;
            DebugLog.warningWithThrowable(TAG, e, message);
            // The interrupt flag is set again so code further up can still see the interrupt after
            // the exception.
            Thread.currentThread().interrupt();
            throw new InterruptedOperationException(message, e);
        }
        // A failure recorded by the callback wins over the boolean result and is rethrown as it
        // is.
        WrappedException failure = failureReference.get();
        if (failure != null) {
            DebugLog.debug(TAG, MessageDecoder.decode("", (short) (KeyMaterial.value() ^ 0x2c19)), failure);
            throw failure;
        }
        return result.get();
    }

    /**
     * Collects every device of the username, in the account's stored order; an account with no
     * match gives an empty list, never null.
     */
    private static List<Dependency> findDevicesByUsername(String username, OperationTarget operationTarget) {
        List<Dependency> devices = new ArrayList<>();
        for (Dependency device : operationTarget.getDependencies()) {
            if (device.username().equals(username)) {
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * The handler gets the remaining-device iterator and the reduced account, and carries on the
     * delete sequence after each response.
     */
    private HttpCallback2 createCallback(Iterator<Dependency> devices,
                                         RequestHeaders headers,
                                         Runnable onSuccess,
                                         Consumer<DeviceInformationChangeError> onError,
                                         HttpCookieTransport client,
                                         OperationTarget accountToUpdate) {
        return new ChainedResponseHandler(this, devices, headers, client, onError, accountToUpdate, onSuccess);
    }

    /**
     * Starts from account.getSource(). It changes the path only for a non-null token, and the
     * label only when name is non-null and differs from the stored name. Example: name equal to
     * getName() with a null token leaves both fields as they were.
     */
    private static OperationTarget withUpdatedUser(OperationTarget account, String fcmRegistrationToken,
                                                   String name) {
        ChainBuilder targetBuilder = account.getSource();
        if (fcmRegistrationToken != null) {
            targetBuilder.withPath(fcmRegistrationToken);
        }
        if (name != null && !account.getName().equals(name)) {
            targetBuilder.withLabel(name);
        }
        return targetBuilder.build();
    }

    // Returns the account without the given devices.
    private static OperationTarget withDevices(OperationTarget account, List<Dependency> devices) {
        // Devices are matched with List.contains, so removal depends on Dependency equality. The
        // LinkedHashSet keeps the survivors in their stored order.
        Set<Dependency> remainingDevices = new LinkedHashSet<>();
        for (Dependency device : account.getDependencies()) {
            if (!devices.contains(device)) {
                remainingDevices.add(device);
            }
        }
        return account.getSource().withTags(remainingDevices).build();
    }

    private void deleteDeviceRemote(Dependency device, String payload, RequestHeaders headers,
                                    HttpCallback2 httpCallback, HttpCookieTransport httpTransport) {
        // The body is the signed payload, sent as PATCH with the media type from MediaConstants.
        RequestBody body = RequestBody.Companion.create(payload, MediaConstants.MEDIA_TYPE);
        Request.Builder builder = new Request.Builder().url(buildDeviceUrl(device));
        String headerValue = String.valueOf(MediaConstants.MEDIA_TYPE);
        // The header name is assembled from code points under a key taken from
        // ChaosSource.value(); its value is the same media type as the body.
        short key = (short) (ChaosSource.value() ^ 0xffff8d39);
        short shift = (short) (ChaosSource.value() ^ 0xffff97f8);
        int[] charCodes = new int[12];
        CodePointSequence sequence = new CodePointSequence("");
        int index = 0;
        while (sequence.hasNext()) {
            int codePoint = sequence.nextChar();
            ModularMapper mapper = ModularMapper.forCode(codePoint);
            charCodes[index] = mapper.mapValue(mapper.valueOffset(codePoint) - (key + index) + shift);
            index++;
        }
        // The request is signed with the caller's RequestHeaders before sending, and the response
        // goes only to httpCallback.
        httpTransport.sendRequest(RequestSigner.sign(builder.addHeader(new String(charCodes, 0, index), headerValue)
                .patch(body).build(), headers), httpCallback);
    }

    /**
     * Sends a signed DELETE to the device URL; success or failure is seen only by httpCallback.
     */
    private void deleteDevice(Dependency device, RequestHeaders headers,
                              HttpCallback2 httpCallback, HttpCookieTransport httpTransport) {
        httpTransport.sendRequest(RequestSigner.sign(new Request.Builder()
                .url(buildDeviceUrl(device)).delete().build(), headers), httpCallback);
    }

    /**
     * Wraps the consumer and error in ConsumerRunnable8 and posts it on the dispatcher, so onError
     * never runs on the calling thread.
     */
    private void notifyConsumer(Consumer<DeviceInformationChangeError> onError, WrappedException error) {
        dispatcher.execute(new ConsumerRunnable8(onError, error));
    }

    /**
     * Logs the store failure with its cause and posts an SdkStateException whose message ends with
     * the failure's text.
     */
    private void notifyChangeError(Consumer<DeviceInformationChangeError> listener, ProtocolException e) {
        String message = SymbolDecoder.decode("",
                (short) (SaltSource.value() ^ 0x2896), (short) (SaltSource.value() ^ 0x1600)) + e;
        DebugLog.errorWithThrowable(TAG, e, message);
        notifyConsumer(listener, new SdkStateException(message, e));
    }

    /**
     * Builds and logs the error but does not throw it; callers such as register() throw the
     * returned SdkStateException themselves.
     */
    private static WrappedException wrapError(ProtocolException error) {
        short key = (short) (SeedState.value() ^ 0x78bc);
        int[] charCodes = new int[34];
        CodePointSequence sequence = new CodePointSequence("");
        int index = 0;
        while (sequence.hasNext()) {
            int codePoint = sequence.nextChar();
            ModularMapper mapper = ModularMapper.forCode(codePoint);
            charCodes[index] = mapper.mapValue(key + key + index + mapper.valueOffset(codePoint));
            index++;
        }
        String message = new String(charCodes, 0, index) + error;
        DebugLog.errorWithThrowable(TAG, error, message);
        return new SdkStateException(message, error);
    }

    /**
     * Builds a link only when at least one of token and name is given. Example: token "t" and name
     * null gives a link with password "t", no user, a fresh UUID query and the current time. Both
     * null gives empty.
     */
    private static Optional<TargetLink> findDeviceKey(String fcmRegistrationToken, String name) {
        if (fcmRegistrationToken != null || name != null) {
            RequestUrl linkBuilder = TargetLink.defaultInstance()
                    .withQuery(UUID.randomUUID().toString())
                    .withIndex(System.currentTimeMillis());
            if (fcmRegistrationToken != null) {
                linkBuilder.withPassword(fcmRegistrationToken);
            }
            if (name != null) {
                linkBuilder.withUser(name);
            }
            // ofNullable lets a null from getBase() become an empty result, which
            // authenticateWithKey() treats as nothing to send.
            return Optional.ofNullable(linkBuilder.getBase());
        }
        return Optional.empty();
    }

    /**
     * Puts the same fixed prefix text, derived from EntropySource.value(), in front of value.
     */
    private static String withPrefix(String value) {
        return TextDecoder.decode("",
                (short) (EntropySource.value() ^ 0xfffffc9d),
                (short) (EntropySource.value() ^ 0xffffdbe7)) + value;
    }

    /**
     * Maps the exception with ErrorMapper3 and calls onError directly on the current thread,
     * unlike notifyConsumer(), which posts to the dispatcher.
     */
    private static void reportError(Consumer<DeviceInformationChangeError> onError, WrappedException error) {
        onError.accept(ErrorMapper3.toDeviceInformationChangeError(error));
    }

    private static void startTask(DeviceUpdateTask task, RetryCounter retryCounter) {
        DeviceUpdateTask.startFlow(task, retryCounter);
    }

    private String buildDeviceUrl(Dependency device) {
        return ResourceBuilder.join(ResourceBuilder.join(device.getAccount().server().baseUrl(),
                configuration.dispatchTargetResourcePath()), device.id()).toString();
    }

    /**
     * The static methods from here down forward to private members so that task and handler
     * classes built with this operation can reach them; each one adds no logic of its own.
     */
    public static void reportChangeError(Consumer<DeviceInformationChangeError> onError, WrappedException error) {
        reportError(onError, error);
    }

    public static void startOperation(DeviceUpdateTask task, RetryCounter retryCounter) {
        startTask(task, retryCounter);
    }

    /**
     * Starts the unregister flow: checks, then sends DELETE requests for every device of the
     * username.
     */
    public static void startRegistration(DeviceOperationImpl operation, String username, RequestHeaders headers,
                                         Runnable onSuccess, Consumer<DeviceInformationChangeError> onError,
                                         HttpCookieTransport transport) {
        operation.unregisterDevices(username, headers, onSuccess, onError, transport);
    }

    /**
     * Lets a task send the signed PATCH for a device with a payload it has already prepared.
     */
    static void removeDevice(DeviceOperationImpl operation, Dependency device, String payload,
                             RequestHeaders headers, HttpCallback2 httpCallback, HttpCookieTransport transport) {
        operation.deleteDeviceRemote(device, payload, headers, httpCallback, transport);
    }

    /**
     * Sends a single DELETE; it is the same call performUnregisterDevices() uses for the first
     * device.
     */
    static void startRegistrationRetry(DeviceOperationImpl operation, Dependency device,
                                       RequestHeaders headers, HttpCallback2 httpCallback,
                                       HttpCookieTransport httpTransport) {
        operation.deleteDevice(device, headers, httpCallback, httpTransport);
    }

    static void deliverError(DeviceOperationImpl operation, Consumer<DeviceInformationChangeError> onError,
                             WrappedException error) {
        operation.notifyConsumer(onError, error);
    }

    /**
     * Logs and posts a store failure as an SdkStateException to onError.
     */
    static void notifyRegistrationError(DeviceOperationImpl operation, Consumer<DeviceInformationChangeError> onError,
                                        ProtocolException error) {
        operation.notifyChangeError(onError, error);
    }

    static void postRunnable(DeviceOperationImpl operation, Runnable action) {
        operation.runCallback(action);
    }

    static String prefixedId(String value) {
        return withPrefix(value);
    }

    static SessionManager getOperationStore(DeviceOperationImpl operation) {
        return operation.operationStore;
    }

    static AuthenticationRequestFactory getSessionStore(DeviceOperationImpl operation) {
        return operation.sessionStore;
    }

    /**
     * Runs only the authenticator check; it throws ProcessingException on failure and reads or
     * writes no account data.
     */
    static void refreshAccount(DeviceOperationImpl operation) throws ProcessingException {
        operation.ensureReady();
    }

    static String serializeDevice(DeviceOperationImpl operation, TargetLink targetLink) throws WrappedException {
        return operation.serialize(targetLink);
    }

    /**
     * Returns TAG, the log tag built in the static initializer.
     */
    static String getClientVersion() {
        return TAG;
    }

    /**
     * Applies the null-skipping token and name rules of withUpdatedUser() to a copy built from the
     * account's source builder.
     */
    static OperationTarget updateTarget(OperationTarget account, String fcmRegistrationToken, String name) {
        return withUpdatedUser(account, fcmRegistrationToken, name);
    }

    public static void notifyFailure(DeviceOperationImpl operation, Consumer<DeviceInformationChangeError> onError, WrappedException error) {
        operation.notifyConsumer(onError, error);
    }
    /**
     * Same forwarding as startOperation(); both end in DeviceUpdateTask.startFlow().
     */
    public static void startFlow(DeviceUpdateTask task, RetryCounter retryCounter) {
        startTask(task, retryCounter);
    }
    /**
     * Takes a ChainedResponseHandler, so only that handler type can continue a delete sequence
     * through this entry point.
     */
    public static void deleteDeviceWith(DeviceOperationImpl operation, Dependency device, RequestHeaders headers, ChainedResponseHandler httpCallback, HttpCookieTransport httpTransport) {
        operation.deleteDevice(device, headers, httpCallback, httpTransport);
    }
    /**
     * Unlike notifyFailure(), this delivers on the calling thread, because reportError() calls
     * onError directly.
     */
    public static void reportFailure(Consumer onError, WrappedException error) {
        reportError(onError, error);
    }
}

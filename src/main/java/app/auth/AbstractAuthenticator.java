/*
 * Implements a credential-based authenticator on top of an OperationHandler2 (the state field), a
 * SecureRecordStore and a CryptoHelper, with subclasses supplying the state checks and the error
 * objects. Every public and protected method forwards a fixed integer id plus its arguments to the
 * private dispatch method. Dispatch reduces the id by a seed-dependent modulus and runs the branch
 * for that remainder. Branches call those same methods again, so one operation can re-enter
 * dispatch several times. The branches share the mutable handler field, which some of them replace
 * with a copy, and the repository, whose entries and records they read, save and remove. Failures
 * surface as AuthenticatorException or OperationFailure2 carrying an AuthenticatorStatusCode, and
 * any throwable, checked or not, leaves dispatch unchanged through sneakyRethrow.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.api.operation.RecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import okio.ByteString;

/**
 * P is the context passed to the handler's verify calls, S is the state type inspected by
 * isDenied, isLockedOut and getAttemptCount, and C is the error type the subclass builds for
 * failures; E appears only in the handler's type.
 */
public abstract class AbstractAuthenticator<P, S, E extends RecoverableError, C extends RecoverableError> implements HardwareCapability {
    /**
     * Tag for every DebugLog call in this class; it is assigned in the static initializer, when
     * the class loads.
     */
    private static String logTag;
    /**
     * The operation handler. It is not final because some branches swap it for state.copy(), so a
     * reference taken before such a call keeps pointing at the old handler.
     */
    protected OperationHandler2<P, S, E, C> state;
    /**
     * Used only when building accounts from usernames, to look up each user's server base URL.
     */
    private final BaseUrlResolver uriResolver;
    /**
     * Holds per-user Descriptor2 entries and SessionState2 records; it is protected so subclasses
     * work on the same store.
     */
    protected final SecureRecordStore repository;
    /**
     * Produces the session key, derives the credential key and checks the MAC over stored
     * credentials.
     */
    private final CryptoHelper cipher;
    /**
     * Supplies the timeout that is both fed to key derivation and stored in each new Descriptor2.
     */
    private final TimeoutProvider config;
    /**
     * Receives the task classes scheduled by the state-check branches; the other branches schedule
     * on a dispatcher passed in as an argument instead.
     */
    protected final TaskDispatcher registry;

    static {
        logTag = "";
        // Replaces the initial value with the result of ProbeUtils.decodeString, whose two short
        // arguments depend on RandomSource2 at load time, before any instance can log.
        logTag = ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x5a87),
                (short) (RandomSource2.nextInt2() ^ 0x27aa));
    }

    /**
     * Checks every dependency for null before storing it. A missing one fails here with
     * NullPointerException, in parameter order, instead of later inside a dispatch branch that
     * uses the field without checking.
     */
    protected AbstractAuthenticator(OperationHandler2<P, S, E, C> handler, BaseUrlResolver uriResolver,
            SecureRecordStore repository, CryptoHelper cipher, TimeoutProvider config, TaskDispatcher registry) {
        Objects.requireNonNull(handler);
        state = handler;
        Objects.requireNonNull(uriResolver);
        this.uriResolver = uriResolver;
        Objects.requireNonNull(repository);
        this.repository = repository;
        Objects.requireNonNull(cipher);
        this.cipher = cipher;
        Objects.requireNonNull(config);
        this.config = config;
        Objects.requireNonNull(registry);
        this.registry = registry;
    }

    // Every operation is routed here; the remainder of the id selects the branch.
    private Object dispatch(int id, Object... args) {
        try {
            // Java's % takes the sign of the dividend, so for the positive ids this class passes,
            // op is zero or positive. If the seed-derived divisor is zero, the ArithmeticException
            // is caught at the end of dispatch and rethrown.
            int op = id % (SeedSource.currentSeed() ^ 0xf15ead13);
            Object o;
            // Branches are tested as op != 6, op == 7, op != 8, op != 11, op == 12, op == 14, op
            // == 1347 and then a switch; a remainder that matches none of them returns null.
            if (op != 6) {
                // Remainder 7 takes a username, the current credential, a new credential, a P
                // context and a dispatcher, and either stores the new credential or fails.
                if (op == 7) {
                    String s = (String) args[0];
                    char[] cs = (char[]) args[1];
                    char[] cs1 = (char[]) args[2];
                    Object o1 = args[3];
                    TaskDispatcher dispatcher = (TaskDispatcher) args[4];
                    String s1 = logTag;
                    Object[] formatArgs = new Object[0];
                    DebugLog.debugFormat(s1,
                            MessageDecoder.decodeMessage("", (short) (NoiseSource.sample() ^ 0xffffe984)), formatArgs);
                    InterruptedException e;
                    // The labelled blocks route each outcome to one handler. break l1 reaches the
                    // interrupt handling after l1, break l2 the storage-failure handling after l2,
                    // break l3 the fresh authentication after l3, and break l4 the unknown-error
                    // failure after l4.
                    l1: {
                        Exception e1;
                        l2: {
                            l3: {
                                l4: {
                                    Optional optional;
                                    StringBuilder builder;
                                    try {
                                        // The entry is read before the state check so that
                                        // matchesCredentials can compare the current credential
                                        // against it.
                                        Descriptor2 descriptor = repository.findEntry(s);
                                        // requireState re-enters dispatch with the handler's
                                        // start(false) state; an exception from it ends the branch
                                        // before any credential is compared.
                                        requireState(state.start(false));
                                        // A mismatch jumps past l3 to start a new authentication
                                        // instead of changing anything.
                                        if (!matchesCredentials(cs, descriptor)) {
                                            break l3;
                                        }
                                        // The result is discarded. The call runs before verify, so
                                        // its effects happen even when verification then reports
                                        // an error.
                                        finishAuthentication(s);
                                        // An empty Optional means the handler reported no error;
                                        // otherwise it holds the error object thrown below.
                                        optional = state.verify(cs1, (P) o1);
                                        if (!optional.isPresent()) {
                                            // If the old and new credential are equal, control
                                            // breaks to l4 and fails with createUnknownError
                                            // instead of storing an unchanged value. Example: cs =
                                            // {1,2,3,4} and cs1 = {1,2,3,4} make Arrays.equals
                                            // true, so no task is scheduled and nothing is stored.
                                            if (!Arrays.equals(cs, cs1)) {
                                                // The four tasks are queued before the new
                                                // credential is stored, so they remain queued even
                                                // if storeCredentials then throws.
                                                dispatcher.scheduleTask(ChangePinStep.class);
                                                dispatcher.scheduleTask(ChangePinCheck.class);
                                                dispatcher.scheduleTask(ChangePinCommit.class);
                                                dispatcher.scheduleTask(ChangePinNotice.class);
                                                // storeCredentials re-enters dispatch; a
                                                // ProtocolException or SdkException4 from it lands
                                                // in the handler after l2.
                                                storeCredentials(s, cs1);
                                                return AuthResults.success();
                                            }
                                            break l4;
                                        }
                                        builder = new StringBuilder();
                                    } catch (InterruptedException e2) {
                                        e = e2;
                                        break l1;
                                    } catch (SdkException4 | ProtocolException | IOException e2) {
                                        e1 = e2;
                                        break l2;
                                    }
                                    // Decodes the protected log message in place.
                                    short s2 = (short) (EntropySource.computeIntValue() ^ 0xffffa39d);
                                    short s3 = (short) (EntropySource.computeIntValue() ^ 0xffffc6ad);
                                    int[] is = new int[65];
                                    CodePointReader reader = new CodePointReader("");
                                    int i2 = 0;
                                    while (reader.hasMore()) {
                                        int i3 = reader.nextCodePoint();
                                        CharCodec codec = CharCodec.forCodePoint(i3);
                                        is[i2] = codec.encode(codec.decode(i3) - (i2 * s3 ^ s2));
                                        i2++;
                                    }
                                    String s4 = new String(is, 0, i2);
                                    try {
                                        // These throws never run. Java only allows a catch clause
                                        // for a checked exception that the try block can throw, so
                                        // they keep the catch clauses below legal.
                                        if (false) {
                                            throw (InterruptedException) null;
                                        }
                                        if (false) {
                                            throw (SdkException4) null;
                                        }
                                        if (false) {
                                            throw (ProtocolException) null;
                                        }
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // The handler's error is logged and then thrown inside
                                        // OperationFailure2 together with the user's state from
                                        // loadUser, so the caller gets ACCESS_DENIED plus that
                                        // error.
                                        DebugLog.i(s1, builder.append(s4).append(optional.get()).toString());
                                        throw new OperationFailure2(AuthenticatorStatusCode.UAF_CMD_STATUS_ACCESS_DENIED,
                                                loadUser(s), (RecoverableError) optional.get());
                                    } catch (InterruptedException e2) {
                                        e = e2;
                                        break l1;
                                    } catch (SdkException4 | ProtocolException | IOException e2) {
                                        e1 = e2;
                                        break l2;
                                    }
                                }
                                // Reached by break l4, that is, after the new credential was found
                                // equal to the old one.
                                short s2 = (short) (SaltSource.salt() ^ 0x4ab3);
                                short s3 = (short) (SaltSource.salt() ^ 0x2248);
                                // The log text is built one code point at a time with
                                // index-dependent arithmetic. XorTable.values is indexed modulo
                                // its length, so i2 never runs past the table.
                                int[] is = new int[56];
                                CodePointReader reader = new CodePointReader("");
                                int i2 = 0;
                                while (reader.hasMore()) {
                                    int i3 = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(i3);
                                    is[i2] = codec.encode(codec.decode(i3)
                                            - (XorTable.values[i2 % XorTable.values.length] ^ i2 * s3 + s2));
                                    i2++;
                                }
                                String s4 = new String(is, 0, i2);
                                try {
                                    if (false) {
                                        throw (InterruptedException) null;
                                    }
                                    if (false) {
                                        throw (SdkException4) null;
                                    }
                                    if (false) {
                                        throw (ProtocolException) null;
                                    }
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    DebugLog.debug(s1, s4);
                                    // Fails with UAF_CMD_STATUS_ERR_UNKNOWN and the subclass's
                                    // createUnknownError object.
                                    throw new OperationFailure2(AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN, loadUser(s),
                                            createUnknownError());
                                } catch (InterruptedException e2) {
                                    e = e2;
                                    break l1;
                                } catch (SdkException4 | ProtocolException | IOException e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            }
                            // Reached by break l3, after the stored entry did not match the
                            // current credential.
                            short s2 = (short) (SaltSource.salt() ^ 0x1c3f);
                            short s3 = (short) (SaltSource.salt() ^ 0x12db);
                            int[] is = new int[38];
                            CodePointReader reader = new CodePointReader("");
                            int i2 = 0;
                            while (reader.hasMore()) {
                                int i3 = reader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(i3);
                                is[i2] = codec.encode(s2 + i2 + codec.decode(i3) + s3);
                                i2++;
                            }
                            String s4 = new String(is, 0, i2);
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                if (false) {
                                    throw (SdkException4) null;
                                }
                                if (false) {
                                    throw (ProtocolException) null;
                                }
                                if (false) {
                                    throw (IOException) null;
                                }
                                DebugLog.debug(s1, s4);
                                // Unlike the earlier start(false), this passes true. The result,
                                // together with state.newRequest(s), goes to authenticateWith, and
                                // its outcome is returned as it is.
                                return authenticateWith(state.start(true), state.newRequest(s));
                            } catch (InterruptedException e2) {
                                e = e2;
                                break l1;
                            } catch (SdkException4 | ProtocolException | IOException e2) {
                                e1 = e2;
                            }
                        }
                        // Reached by break l2, or by leaving l2 after a storage error in the last
                        // try. The error is logged at fatal level and mapped to
                        // KEY_DISAPPEARED_PERMANENTLY, with the cause kept.
                        String s2 = logTag;
                        short s3 = (short) (NoiseSource.sample() ^ 0xffff96e3);
                        int[] is = new int[18];
                        CodePointReader reader = new CodePointReader("");
                        int i2 = 0;
                        while (reader.hasMore()) {
                            int i3 = reader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(i3);
                            is[i2] = codec.encode(s3 + s3 + i2 + codec.decode(i3));
                            i2++;
                        }
                        DebugLog.fatalWithThrowable(s2, e1, new String(is, 0, i2));
                        throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY, e1);
                    }
                    // Reached by break l1 after an InterruptedException in any of the try blocks
                    // above.
                    String s2 = logTag;
                    short s3 = (short) (SeedSource.currentSeed() ^ 0xffffd09d);
                    short s4 = (short) (SeedSource.currentSeed() ^ 0xffffeb51);
                    int[] is = new int[26];
                    CodePointReader reader = new CodePointReader("");
                    int i2 = 0;
                    while (reader.hasMore()) {
                        int i3 = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(i3);
                        is[i2] = codec.encode(codec.decode(i3) - (s3 + i2) + s4);
                        i2++;
                    }
                    DebugLog.fatalWithThrowable(s2, e, new String(is, 0, i2));
                    // Catching InterruptedException clears the thread's interrupt flag; setting it
                    // again lets code further up still see the interruption.
                    Thread.currentThread().interrupt();
                    throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED, e);
                }
                // o stays null for the remainder-8 branch when it does not throw; paths that set
                // code reach the AuthResults.ofCode assignment instead.
                o = null;
                if (op != 8) {
                    AuthenticatorStatusCode code;
                    if (op != 11) {
                        // Remainder 12 takes a username, a credential, a P context and a
                        // dispatcher, and stores the credential only after the handler reports no
                        // error.
                        if (op == 12) {
                            String s = (String) args[0];
                            char[] cs = (char[]) args[1];
                            Object o1 = args[2];
                            TaskDispatcher dispatcher = (TaskDispatcher) args[3];
                            InterruptedException e;
                            // The routing matches remainder 7. break l5 leads to the interrupt
                            // handling, break l6 or l7 to the storage-failure handling, and break
                            // l8 to the success return.
                            l5: {
                                Exception e1;
                                l6: {
                                    String s1;
                                    try {
                                        if (false) {
                                            throw (InterruptedException) null;
                                        }
                                        if (false) {
                                            throw (SdkException4) null;
                                        }
                                        if (false) {
                                            throw (ProtocolException) null;
                                        }
                                        s1 = logTag;
                                    } catch (InterruptedException e2) {
                                        e = e2;
                                        break l5;
                                    } catch (SdkException4 | ProtocolException e2) {
                                        e1 = e2;
                                        break l6;
                                    }
                                    short s2 = (short) (MaskSource.mask() ^ 0x2174);
                                    int[] is = new int[25];
                                    CodePointReader reader = new CodePointReader("");
                                    int i2 = 0;
                                    while (reader.hasMore()) {
                                        int i3 = reader.nextCodePoint();
                                        CharCodec codec = CharCodec.forCodePoint(i3);
                                        is[i2] = codec.encode(codec.decode(i3) - (s2 + i2));
                                        i2++;
                                    }
                                    String s3 = new String(is, 0, i2);
                                    l7: {
                                        String s4;
                                        l8: {
                                            Optional optional;
                                            String s5;
                                            StringBuilder builder;
                                            try {
                                                DebugLog.debug(s1, s3);
                                                // These four tasks are queued before verifyForError,
                                                // so they stay scheduled whichever way verification
                                                // ends.
                                                dispatcher.scheduleTask(ReflectiveLauncher.class);
                                                dispatcher.scheduleTask(ReflectiveInvoker12.class);
                                                dispatcher.scheduleTask(StartupRunner.class);
                                                dispatcher.scheduleTask(SessionResetter3.class);
                                                optional = state.verifyForError(cs, (P) o1);
                                                if (!optional.isPresent()) {
                                                    // The credential is stored before
                                                    // finishAuthentication runs. If storing throws,
                                                    // finishAuthentication is skipped and the error goes
                                                    // to the handler after l6.
                                                    storeCredentials(s, cs);
                                                    finishAuthentication(s);
                                                    s4 = logTag;
                                                    break l8;
                                                }
                                                s5 = logTag;
                                                builder = new StringBuilder();
                                            } catch (InterruptedException e2) {
                                                e = e2;
                                                break l5;
                                            } catch (SdkException4 | ProtocolException e2) {
                                                e1 = e2;
                                                break l7;
                                            }
                                            String s6 = PrefixDecoder.decodePrefix("",
                                                    (short) (MaskSource.mask() ^ 0x385e),
                                                    (short) (MaskSource.mask() ^ 0x20c4));
                                            try {
                                                if (false) {
                                                    throw (InterruptedException) null;
                                                }
                                                if (false) {
                                                    throw (SdkException4) null;
                                                }
                                                if (false) {
                                                    throw (ProtocolException) null;
                                                }
                                                DebugLog.i(s5, builder.append(s6).append(optional.get()).toString());
                                                // A handler error ends registration with
                                                // ACCESS_DENIED, carrying the user's state from
                                                // loadUser and the handler's error object.
                                                throw new OperationFailure2(AuthenticatorStatusCode.UAF_CMD_STATUS_ACCESS_DENIED,
                                                        loadUser(s), (RecoverableError) optional.get());
                                            } catch (InterruptedException e2) {
                                                e = e2;
                                                break l5;
                                            } catch (SdkException4 | ProtocolException e2) {
                                                e1 = e2;
                                                break l7;
                                            }
                                        }
                                        // Reached by break l8, after the credential was stored and
                                        // authentication finished.
                                        short s5 = (short) (OffsetSource.offset() ^ 0x141c);
                                        short s6 = (short) (OffsetSource.offset() ^ 0x1e14);
                                        int[] is1 = new int[34];
                                        CodePointReader reader1 = new CodePointReader("");
                                        int i3 = 0;
                                        while (reader1.hasMore()) {
                                            int i4 = reader1.nextCodePoint();
                                            CharCodec codec = CharCodec.forCodePoint(i4);
                                            is1[i3] = codec.encode((i3 * s6 ^ s5) + codec.decode(i4));
                                            i3++;
                                        }
                                        String s7 = new String(is1, 0, i3);
                                        try {
                                            if (false) {
                                                throw (InterruptedException) null;
                                            }
                                            if (false) {
                                                throw (SdkException4) null;
                                            }
                                            if (false) {
                                                throw (ProtocolException) null;
                                            }
                                            DebugLog.debug(s4, s7);
                                            return AuthResults.success();
                                        } catch (InterruptedException e2) {
                                            e = e2;
                                            break l5;
                                        } catch (SdkException4 | ProtocolException e2) {
                                            e1 = e2;
                                        }
                                    }
                                }
                                // Reached when a SdkException4 or ProtocolException escaped any
                                // try block of this branch. The cause is kept in the thrown
                                // exception.
                                String s1 = logTag;
                                short s2 = (short) (OffsetSource.offset() ^ 0x2c0c);
                                short s3 = (short) (OffsetSource.offset() ^ 0x6da1);
                                int[] is = new int[27];
                                CodePointReader reader = new CodePointReader("");
                                int i2 = 0;
                                while (reader.hasMore()) {
                                    int i3 = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(i3);
                                    is[i2] = codec.encode(s2 + i2 + codec.decode(i3) - s3);
                                    i2++;
                                }
                                DebugLog.fatalWithThrowable(s1, e1, new String(is, 0, i2));
                                throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY,
                                        e1);
                            }
                            String s1 = logTag;
                            short s2 = (short) (RandomSource2.nextInt2() ^ 0x762c);
                            int[] is = new int[26];
                            CodePointReader reader = new CodePointReader("");
                            int i2 = 0;
                            while (reader.hasMore()) {
                                int i3 = reader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(i3);
                                is[i2] = codec.encode(codec.decode(i3)
                                        - (XorTable.values[i2 % XorTable.values.length] ^ s2 + i2));
                                i2++;
                            }
                            DebugLog.fatalWithThrowable(s1, e, new String(is, 0, i2));
                            // Sets the interrupt flag again before turning the interruption into
                            // USER_CANCELLED.
                            Thread.currentThread().interrupt();
                            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED, e);
                        }
                        // Remainder 14 loads the user's session record into the handler when one
                        // exists, and otherwise replaces the handler with a copy; either way it
                        // returns the handler's start(false) state.
                        if (op == 14) {
                            String s = (String) args[0];
                            Optional<SessionState2> optional = repository.findRecord(s);
                            if (optional.isPresent()) {
                                state.submit(optional.get());
                            } else {
                                // Reassigning the shared field means every later branch, on any
                                // call, works with the copy.
                                state = state.copy();
                            }
                            return state.start(false);
                        }
                        // Remainder 1347 answers true without touching any field.
                        if (op == 1347) {
                            return true;
                        }
                        switch (op) {
                            case 17:
                                {
                                    String s = (String) args[0];
                                    // Removes the user's record and returns null.
                                    repository.removeRecord(s);
                                    return o;
                                }
                            case 18:
                                {
                                    String s = (String) args[0];
                                    // Replaces the handler with a copy before notifying the
                                    // repository, then reports UAF_CMD_STATUS_OK through the
                                    // ofCode assignment after the switch.
                                    state = state.copy();
                                    repository.notifyChanged(s);
                                    code = AuthenticatorStatusCode.UAF_CMD_STATUS_OK;
                                    break;
                                }
                            case 19:
                                {
                                    String s = (String) args[0];
                                    char[] cs = (char[]) args[1];
                                    // Derives a key from the credential, a session key and the
                                    // configured timeout, then stores both keys as base64 text
                                    // along with the timeout and username. The timeout is read
                                    // once, so derivation and the stored value agree.
                                    byte[] bs = cipher.getSessionKey();
                                    int timeout = config.getTimeout();
                                    byte[] bs1 = cipher.deriveKey(new String(cs), bs, timeout);
                                    Descriptor2 descriptor = Descriptor2.builder().derivedKey(ByteString.of(bs1).base64())
                                            .sessionKey(ByteString.of(bs).base64()).timeout(timeout).username(s).build();
                                    repository.saveEntry(descriptor);
                                    return o;
                                }
                            case 20:
                                {
                                    String s = (String) args[0];
                                    repository.clearEntry(s);
                                    return o;
                                }
                            case 21:
                                // Gathers every stored username and builds the enrollment through
                                // findEnrollment, which re-enters dispatch.
                                return findEnrollment(repository.getUsernames());
                            case 22:
                                {
                                    // A LinkedHashSet keeps the usernames' iteration order and
                                    // drops accounts that are equal by equals.
                                    Set set = (Set) args[0];
                                    Set<Account> accounts = new LinkedHashSet<>();
                                    for (String s : (Set<String>) set) {
                                        // Each username's server comes from its own base URL
                                        // lookup.
                                        URI uri = uriResolver.resolveBaseUrl(s);
                                        accounts.add(LocalAccount.builder().username(s).server(UriServer2.fromUri(uri)).build());
                                    }
                                    return AbstractUserEnrollment.fromAccounts(accounts);
                                }
                            case 23:
                                {
                                    String s = (String) args[0];
                                    char[] cs = (char[]) args[1];
                                    TaskDispatcher dispatcher = (TaskDispatcher) args[2];
                                    dispatcher.scheduleTask(ReflectiveRunner8.class);
                                    dispatcher.scheduleTask(ReflectiveInvoker13.class);
                                    dispatcher.scheduleTask(ReflectiveMethodRunnerA.class);
                                    dispatcher.scheduleTask(ProbeInvokerA.class);
                                    requireState(state.start(false));
                                    try {
                                        // Both outcomes return the called method's result
                                        // directly; a failing requireState above stops the branch
                                        // before this point.
                                        return matchesCredentials(cs, repository.findEntry(s)) ? finishAuthentication(s)
                                                : authenticateWith(state.start(true), state.newRequest(s));
                                    } catch (SdkException4 | IOException e) {
                                        Exception e1 = e;
                                        DebugLog.fatalWithThrowable(logTag, e1,
                                                TextDecoder.decodeText("",
                                                (short) (EntropySource.computeIntValue() ^ 0xffff93d0)));
                                        throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY,
                                                e1);
                                    }
                                }
                            // A remainder not handled above returns null, so a caller that casts
                            // and unboxes the result needs an id that lands on a handled branch.
                            default:
                                return null;
                        }
                    } else {
                        // Remainder 11 takes a state S and a session record.
                        Object o1 = args[0];
                        SessionState2 sessionState = (SessionState2) args[1];
                        // The task is queued on the shared registry before the record is stored,
                        // so it stays queued even if storage fails.
                        registry.scheduleTask(ReflectiveInitializer5.class);
                        try {
                            // The record is stored first, so it is kept whichever way the state
                            // checks below end.
                            repository.addRecord(sessionState);
                        } catch (ProtocolException protocolException) {
                            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY,
                                    protocolException);
                        }
                        // A locked-out state returns a USER_LOCKOUT result instead of throwing. A
                        // denied state throws ACCESS_DENIED with the subclass's createDeniedError,
                        // and any other state throws ERR_UNKNOWN.
                        if (!isLockedOut((S) o1)) {
                            if (isDenied((S) o1)) {
                                throw new OperationFailure2(AuthenticatorStatusCode.UAF_CMD_STATUS_ACCESS_DENIED, o1, createDeniedError());
                            }
                            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN,
                                    ErrorTextDecoder.decodeError("",
                                    (short) (SaltSource.salt() ^ 0x1c90)));
                        }
                        code = AuthenticatorStatusCode.UAF_CMD_STATUS_USER_LOCKOUT;
                    }
                    // Wraps the status code chosen by remainder 11 or case 18.
                    o = AuthResults.ofCode(code);
                } else {
                    // Remainder 8 takes only a state S. It throws for states that must stop the
                    // operation and returns null otherwise.
                    Object o1 = args[0];
                    registry.scheduleTask(ReflectiveInitializer5.class);
                    // Denied is checked before locked out, so a state that is both never reaches
                    // the lockout exception.
                    if (isDenied((S) o1)) {
                        // A denied state with zero or fewer counted attempts passes without an
                        // exception. Example: an attempt count of 3 throws ACCESS_DENIED, while 0
                        // returns null.
                        if (getAttemptCount((S) o1) > 0L) {
                            String s = logTag;
                            short s1 = (short) (SaltSource.salt() ^ 0x783c);
                            int[] is = new int[190];
                            CodePointReader reader = new CodePointReader("");
                            int i2 = 0;
                            while (reader.hasMore()) {
                                int i3 = reader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(i3);
                                is[i2] = codec.encode(s1 + i2 + codec.decode(i3));
                                i2++;
                            }
                            DebugLog.i(s, new String(is, 0, i2));
                            throw new OperationFailure2(AuthenticatorStatusCode.UAF_CMD_STATUS_ACCESS_DENIED, o1, createDeniedError());
                        }
                    } else if (isLockedOut((S) o1)) {
                        DebugLog.i(logTag,
                                ProbeUtils.decodeShortKey("",
                                (short) (SeedSource.currentSeed() ^ 0xffffc8f8)));
                        throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_LOCKOUT);
                    }
                }
            } else {
                // Remainder 6 checks a credential against a stored entry. The credential's UTF-8
                // bytes, two base64-decoded fields of the entry and its code go to
                // cipher.verifyMac, whose result is returned.
                char[] cs = (char[]) args[0];
                Descriptor2 descriptor = (Descriptor2) args[1];
                o = cipher.verifyMac(new String(cs).getBytes(StandardCharsets.UTF_8),
                        ByteString.decodeBase64(descriptor.getVersion()).toByteArray(),
                        ByteString.decodeBase64(descriptor.getName()).toByteArray(), descriptor.getCode());
            }
            return o;
        } catch (Throwable thrown) {
            // sneakyRethrow never returns; the throw keyword here only satisfies Java's flow
            // rules.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Forwards a fixed id with no arguments. The Boolean cast and unboxing need the selected
     * branch to return a non-null Boolean.
     */
    @Override
    public boolean isSupportedByHardware() {
        return (Boolean) dispatch(31359);
    }

    /**
     * Passes all five arguments in order, so the branch reached must read them as username,
     * current credential, new credential, context and dispatcher.
     */
    public AuthResult enroll(String username, char[] currentCredential, char[] newCredential, P context,
            TaskDispatcher dispatcher) throws AuthenticatorException {
        return (AuthResult) dispatch(35021, username, currentCredential, newCredential, context, dispatcher);
    }

    /**
     * Supplies the error object thrown inside OperationFailure2 when a credential change arrives
     * with a new credential equal to the old one.
     */
    protected abstract C createUnknownError();

    /**
     * Returns nothing, so the only effect a caller sees is an exception thrown by the selected
     * branch.
     */
    protected void requireState(S currentState) throws AuthenticatorException {
        dispatch(217595, currentState);
    }

    /**
     * The selected branch's result is discarded.
     */
    public void cancelOperation(String username) {
        dispatch(137572, username);
    }

    /**
     * The declared checked exceptions come from the selected branch and pass through dispatch
     * unwrapped; the Boolean unboxing needs a non-null result.
     */
    public boolean matchesCredentials(char[] credential, Descriptor2 descriptor) throws SdkException4, UnsupportedEncodingException {
        return (Boolean) dispatch(187581, credential, descriptor);
    }

    /**
     * The selected branch's result is discarded.
     */
    public void clearUser(String username) {
        dispatch(240116, username);
    }

    /**
     * Passes the four arguments in order as username, credential, context and dispatcher.
     */
    public AuthResult registerUser(String username, char[] credential, P context, TaskDispatcher dispatcher)
            throws AuthenticatorException {
        return (AuthResult) dispatch(80044, username, credential, context, dispatcher);
    }

    /**
     * The cast to S is unchecked, so a wrong type only fails where the caller uses the result.
     */
    public S loadUser(String username) {
        return (S) dispatch(157577, username);
    }

    /**
     * Decided by the subclass; together with isLockedOut and getAttemptCount, it drives the
     * remainder-8 and remainder-11 branches.
     */
    public abstract boolean isDenied(S currentState);

    public abstract boolean isLockedOut(S currentState);

    /**
     * Called inside the credential branches with its result discarded there, and also returned
     * directly by remainder 23.
     */
    public AuthResult finishAuthentication(String username) {
        return (AuthResult) dispatch(182591, username);
    }

    /**
     * Takes no arguments; the branch reached must return an SdkUserEnrollment or null.
     */
    public UserEnrollment.SdkUserEnrollment getUserEnrollment() {
        return (UserEnrollment.SdkUserEnrollment) dispatch(157584);
    }

    /**
     * Error object attached to the ACCESS_DENIED failures raised by the state checks in the
     * remainder-8 and remainder-11 branches.
     */
    protected abstract C createDeniedError();

    /**
     * Exposes dispatch to outside callers. The id goes through the same modulus, so any id can
     * reach any branch.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Used by the credential branches after a mismatch, always with a start(true) state and a new
     * request for the same user.
     */
    protected AuthResult authenticateWith(S currentState, SessionState2 sessionState) throws AuthenticatorException {
        return (AuthResult) dispatch(97550, currentState, sessionState);
    }

    /**
     * Called by the credential branches before they report success, so a failure here prevents
     * that success.
     */
    protected void storeCredentials(String username, char[] credential) throws ProtocolException, SdkException4 {
        dispatch(72548, username, credential);
    }

    /**
     * Receives the repository's usernames from remainder 21 and turns them into an enrollment.
     */
    protected UserEnrollment.SdkUserEnrollment findEnrollment(Set<String> usernames) {
        return (UserEnrollment.SdkUserEnrollment) dispatch(152583, usernames);
    }

    /**
     * Only compared with zero, in the remainder-8 branch: a value above zero makes a denied state
     * throw.
     */
    public abstract long getAttemptCount(S currentState);

    /**
     * Passes username, credential and dispatcher in that order.
     */
    public AuthResult startAuthentication(String username, char[] credential, TaskDispatcher dispatcher)
            throws AuthenticatorException {
        return (AuthResult) dispatch(192600, username, credential, dispatcher);
    }

    /**
     * Throws the given throwable as type T. At the call site T is inferred as RuntimeException, so
     * checked exceptions leave dispatch without being declared or wrapped. The RuntimeException
     * return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

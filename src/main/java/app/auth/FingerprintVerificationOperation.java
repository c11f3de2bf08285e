/*
 * Runs a fingerprint user verification and turns its outcome into an AuthResult.
 * createAuthenticatorImpl builds a verification request around the stored registration whose
 * attempts value equals getVersion(). authenticateOrFail then submits a task to sessionStore and
 * waits on a handler, bounded by the interaction timeout. A timeout yields USER_NOT_RESPONSIVE and
 * an interrupt yields USER_CANCELLED. A cancelled handler leads to retryAuthentication, which
 * listens through the OS authenticator and either returns its result or re-enters
 * authenticateOrFail with the reported fingerprint error applied.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.localdata.RegistrationInfo;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationError;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

public class FingerprintVerificationOperation extends BaseClientOperation {
  /**
   * Also passed to the superclass; retryAuthentication uses it to start OS-level listening.
   */
  private final OsAuthenticator2<SignatureProvider> handlerFactory;
  /**
   * Resolved only when getRegistrationInfo reads the local records.
   */
  private final Lazy<AuthenticatorSource> localDataFactory;
  private final InteractionTimeoutProvider timeoutProvider;
  /**
   * Not used directly here; it is handed to each FingerprintVerificationStep.
   */
  private final TaskDispatcher taskScheduler;
  /**
   * Runs each FingerprintVerificationTask and is also handed to each FingerprintVerificationStep.
   */
  private final TaskExecutor sessionStore;

  public FingerprintVerificationOperation(
      ServiceConfig serviceConfig,
      OsAuthenticator2<SignatureProvider> handlerFactory,
      InteractionTimeoutProvider timeoutProvider,
      Lazy<AuthenticatorSource> localDataFactory,
      TaskDispatcher taskScheduler,
      TaskExecutor sessionStore) {
    super(serviceConfig, handlerFactory);
    this.handlerFactory = handlerFactory;
    this.timeoutProvider = timeoutProvider;
    this.localDataFactory = localDataFactory;
    this.taskScheduler = taskScheduler;
    this.sessionStore = sessionStore;
  }

  @Override
  public int getVersion() {
    // getRegistrationInfo compares each record's attempts value against this code.
    return AccountType.FINGERPRINT.code;
  }

  @Override
  protected AuthResult createAuthenticatorImpl(UserVerifiers verifier, SignatureProvider signatureProvider) throws ProtocolException, AuthenticatorException {
    // getAuthenticator is evaluated before authenticateOrFail runs, so a missing registration
    // throws before any task is submitted.
    return authenticateOrFail(verifier.getFingerprintVerifier(), signatureProvider,
        AbstractFingerprintVerification.getInstance()
            .withAuthenticator(getAuthenticator())
            .build());
  }

  /**
   * Re-sets the interrupt flag so code further up the stack still sees the interruption, and
   * reports it as a user cancellation.
   */
  private static AuthResult wrapInterrupt(InterruptedException cause) {
    DebugLog.fatalWithThrowable(TAG, cause);
    Thread.currentThread().interrupt();
    return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED);
  }

  /**
   * Not final; the static initializer assigns it.
   */
  private static String TAG;

  /**
   * Returns the registration info of the first local record whose attempts value equals
   * getVersion(). A FidoException while reading the records becomes an AuthenticatorException with
   * the UNKNOWN status code and the original exception as cause. If no record matches, including
   * when the list is empty, an IllegalStateException is thrown.
   */
  private RegistrationInfo getRegistrationInfo() throws AuthenticatorException {
      try {
        for (EnrollmentStatus record : localDataFactory.get().getLocalRecords()) {
          if (record.getAttempts() == getVersion()) {
            return record.getRegistrationInfo();
          }
        }
      } catch (FidoException e) {
        AuthenticatorStatusCode code = AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN;
        // Decode the error message from its code points.
        short key = (short) (MessageKey.value() ^ 0x3206);
        int[] codePoints = new int[31];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharShifter shifter = CharShifter.of(codePoint);
          codePoints[index] = shifter.fromValue(shifter.toValue(codePoint) - (key + key + key + index));
          index++;
        }
        String message = new String(codePoints, 0, index);
        // The FidoException is kept as the cause.
        throw new AuthenticatorException(code, message, e);
      }
      // Decode the error message from its code points.
      short key = (short) (StateKey.value() ^ 0xffffb90b);
      int[] codePoints = new int[61];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharShifter shifter = CharShifter.of(codePoint);
        int value = shifter.toValue(codePoint);
        codePoints[index] = shifter.fromValue((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + key + index) + value);
        index++;
      }
      String message = new String(codePoints, 0, index);
      // Only reached when the loop found no matching record.
      throw new IllegalStateException(message);
  }

  /**
   * Called after the first verification round reports cancellation. It blocks until the
   * FingerprintVerificationStep completes the outcome.
   */
  private AuthResult retryAuthentication(AbstractFingerprintVerification
  fingerprintVerification,
  FingerprintUserVerifier userVerifier, SignatureProvider signatureProvider,
  PausableAuthenticationListener authenticationListener) throws ProtocolException, AuthenticatorException {
    OperationOutcome outcome = new OperationOutcome();
    FingerprintVerificationStep listener =
        new FingerprintVerificationStep(outcome, userVerifier, taskScheduler, sessionStore);
    OsAuthenticationListenHandler listenHandler = handlerFactory.startListening(signatureProvider, listener);
    // Lets the listener created in authenticateOrFail reach the active OS listen handle.
    authenticationListener.setListenHandler(listenHandler);
    try {
      DebugLog.trace(TAG, LogTextDecoder.decode("",
          (short) (LogKey.value() ^ 0xffffe634)));
      // Blocks the calling thread until the step fills in either an error or a result.
      outcome.await();
    } catch (InterruptedException e) {
      return wrapInterrupt(e);
    }
    if (outcome.getError().isPresent()) {
      DebugLog.trace(TAG,
          ErrorTextDecoder.decode("",
              (short) (ErrorLogKey.value() ^ 0x5676)));
      // Starts a new round from a copy of the request with the error applied; that round can
      // itself reach this method again.
      return authenticateOrFail(userVerifier, signatureProvider,
          fingerprintVerification.toBuilder()
              .applyFingerprintError((FingerprintUserVerificationError) outcome.getError().get())
              .build());
    }
    // Stops OS listening before the successful result is returned. This path assumes the outcome
    // holds a result whenever it holds no error.
    listenHandler.cancelAuthentication();
    return outcome.getResult().get();
  }

  /**
   * getRegistrationInfo is called last in the chain and can still throw after the earlier values
   * have been gathered.
   */
  private Authenticator getAuthenticator() throws AuthenticatorException {
    return LocalDataAuthenticator.getSessionStore()
        .withMode(getPolicy().getMode().toString())
        .withHardwareSupport(isSupportedByHardware())
        .withOsSupport(isSupportedByOs())
        .withUserEnrollment(userEnrollment())
        .withRegistrationInfo(getRegistrationInfo())
        .build();
  }

  /**
   * The task runs on sessionStore while this thread waits on the handler.
   */
  private AuthResult authenticateOrFail(FingerprintUserVerifier userVerifier, SignatureProvider signatureProvider, AbstractFingerprintVerification fingerprintVerification) throws ProtocolException, AuthenticatorException {
    final PausableAuthenticationListener authenticationListener = new PausableAuthenticationListener();
    final FingerprintVerificationHandler fingerprintVerificationHandler = new FingerprintVerificationHandler(authenticationListener);
    sessionStore.submit(new FingerprintVerificationTask(userVerifier, fingerprintVerification, fingerprintVerificationHandler));
    try {
        // Both the timeout and its unit are in nanoseconds. For example, a 30-second timeout is
        // passed as 30000000000 ns. A false return means the wait ran out.
        if (!fingerprintVerificationHandler.awaitFor(timeoutProvider.getTimeout(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS)) {
          DebugLog.trace(TAG, TimeoutTextDecoder.decode("",
              (short) (LogKey.value() ^ 0xffffc6dc),
              (short) (LogKey.value() ^ 0xffffd7cb)));
          return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_RESPONSIVE);
       }
     } catch (InterruptedException e) {
      return wrapInterrupt(e);
    }
    // Cancellation is treated as a signal to switch to the OS listening path, not as a final
    // result.
    if (fingerprintVerificationHandler.isCancelled()) {
      return retryAuthentication(fingerprintVerification, userVerifier, signatureProvider, authenticationListener);
     }
    // Decode the log message from its code points.
    short key = (short) (MessageKey.value() ^ 0x62f4);
    int[] codePoints = new int[37];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharShifter shifter = CharShifter.of(codePoint);
      codePoints[index] = shifter.fromValue(shifter.toValue(codePoint) - (key + key + index));
      index++;
    }
    DebugLog.trace(TAG, new String(codePoints, 0, index));
    // Any completion that is neither a timeout nor a cancellation is reported as a user
    // cancellation.
    return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED);
   }

  static {
    // Runs once when the class loads, so TAG is set before any instance logs with it.
    TAG = "";
    TAG = StringDecoder.decode("",
        (short) (LogKey.value() ^ 0xfffff334), (short) (LogKey.value() ^ 0xffffeece));
  }

  static String getTag() {
    return TAG;
   }

  /**
   * Has the same effect as startVerification; both delegate to invokeVerifier.
   */
  public static void verifyFingerprint(FingerprintUserVerifier userVerifier,
      AbstractFingerprintVerification fingerprintVerification,
      FingerprintVerificationHandler handler) {
    invokeVerifier(userVerifier, fingerprintVerification, handler);
  }

  private static void invokeVerifier(FingerprintUserVerifier userVerifier,
      AbstractFingerprintVerification fingerprintVerification,
      FingerprintVerificationHandler handler) {
    // The SDK verifier reports back through the handler, which authenticateOrFail waits on.
    userVerifier.verifyFingerprint(fingerprintVerification, handler);
  }

    public static void startVerification(FingerprintUserVerifier userVerifier, AbstractFingerprintVerification fingerprintVerification, FingerprintVerificationHandler handler) {
        invokeVerifier(userVerifier, fingerprintVerification, handler);
    }
}

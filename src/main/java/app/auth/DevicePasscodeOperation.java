package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

public class DevicePasscodeOperation extends AbstractAuthenticationOperation<PasscodePromptBase> {

  private static String logTag;
  private final InteractionTimeoutProvider timeoutConfig;
  private final TaskExecutor operationQueue;

  // Decodes the tag used for log calls
  static {
    logTag = "";
    short offset = (short) (RandomSource.nextInt() ^ 0x52c0);
    short shift = (short) (RandomSource.nextInt() ^ 0x6ea4);
    int[] codePoints = new int[27];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (offset + index) - shift);
      index++;
    }
    logTag = new String(codePoints, 0, index);
  }

  public DevicePasscodeOperation(ServiceConfig configuration, OsAuthenticator2<PasscodePromptBase> authenticator, InteractionTimeoutProvider timeoutConfig, Lazy<AuthenticatorSource> authenticatorConfigLazy, TaskDispatcher eventBus, TaskExecutor operationQueue) {
    super(configuration, authenticator, authenticatorConfigLazy, eventBus, operationQueue);
    this.timeoutConfig = timeoutConfig;
    this.operationQueue = operationQueue;
  }

  private Object executeOperation(int id, Object... args) { try { int op = id % (MersenneTwister.nextInt() ^ 0xf15ead13); switch (op) { case 3: {
      UserVerifiers userVerifiers = (UserVerifiers)args[0];
      SignatureProvider signatureProvider = (SignatureProvider)args[1];
      DevicePasscodeUserVerifier userVerifier = userVerifiers.getDevicePasscodeVerifier();
      PausableAuthenticationListener authenticationListener = new PausableAuthenticationListener();
      DevicePasscodeVerification verification = new DevicePasscodeVerification(authenticationListener);

      Authenticator authenticatorConfig = this.getAuthenticatorConfig();
      this.operationQueue.submit(new PasscodeVerificationTask(userVerifier, authenticatorConfig, verification));

      boolean promptIsAvailable;
      try {
         promptIsAvailable = verification.awaitFor(this.timeoutConfig.getTimeout(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
      } catch (InterruptedException e) {
         return interruptedResult(e);
      }

      if (!promptIsAvailable) {
         short seed = (short) (RandomSource4.nextInt4() ^ 0x648c);
         int[] codePoints = new int[46];
         CodePointReader reader = new CodePointReader("");
         int index = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + seed + index));
            index++;
         }
         DebugLog.trace(logTag, new String(codePoints, 0, index));
         return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_RESPONSIVE);
      }

      Optional<DevicePasscodePromptOptions> maybeOptions = verification.getPromptOptions();
      if (maybeOptions.isPresent()) {
         PasscodePromptBase prompt = PasscodePromptBase.getDefaults().setPromptOptions(maybeOptions.get()).setPolicy(signatureProvider).build();
         return this.authenticate(prompt, new PasscodeSuccessRunnable(userVerifier), authenticationListener);
      } else {
         short seed = (short) (EntropySource.computeIntValue() ^ 0xffffadfd);
         short step = (short) (EntropySource.computeIntValue() ^ 0xffff8944);
         int[] codePoints = new int[37];
         CodePointReader reader = new CodePointReader("");
         int index = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint)
                  - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + seed));
            index++;
         }
         DebugLog.trace(logTag, new String(codePoints, 0, index));
         return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED);
      }
     }
case 2395: {
      return AccountType.DEVICE_PASSCODE.code;
     }
 default: return super.dispatch2(op, args); } } catch (Throwable t) { throw sneakyThrow(t); } }

  

  @Override
  protected AuthResult createAuthenticatorImpl(UserVerifiers userVerifiers, SignatureProvider signatureProvider) throws ProtocolException, AuthenticatorException { return (AuthResult) executeOperation(85037, userVerifiers, signatureProvider); }


  public static Object dispatchVerify(int id, Object... args) { switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) { 
case 4: {
      promptPasscode((DevicePasscodeUserVerifier)args[0], (Authenticator)args[1], (DevicePasscodeVerification)args[2]);
     
      return null; }
case 7: {
      ((DevicePasscodeUserVerifier)args[0]).verifyDevicePasscode(PasscodeContext.fromAuthenticator((Authenticator)args[1]), (DevicePasscodeVerification)args[2]);
     
      return null; }
 default: return null; }}

  


  public static void verifyPasscode(final DevicePasscodeUserVerifier userVerifier, final Authenticator authenticatorConfig, final DevicePasscodeVerification verification) {
    dispatchVerify(245102, userVerifier, authenticatorConfig, verification);
  }


  private static void promptPasscode(final DevicePasscodeUserVerifier userVerifier, final Authenticator authenticatorConfig, final DevicePasscodeVerification verification) {
    dispatchVerify(110051, userVerifier, authenticatorConfig, verification);
  }


  @Override
  public int getVersion() {
    return (int) executeOperation(169962);
  }

  @Override
  public Object dispatch2(int id, Object... args) { return this.executeOperation(id, args);
}

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Runs an authentication request through a biometric authenticator and turns the outcome into a
 * result object. The processing case schedules ProcessingStep, parses the encrypted chain into an
 * AttestationRecord and calls authenticate. The authentication case checks enrollment, derives a
 * key alias from a digest of the credential payload, generates a key pair, lets the authenticator
 * verify the user, checks the auth factor and has the attestor sign the challenge. Each failure on
 * that path ends as a response carrying a specific AuthenticatorStatusCode. Wrapper methods pass a
 * selector and positional arguments to dispatch or dispatchStatic, which pick a case from the
 * selector's remainder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.Signature;

import javax.inject.Inject;

/**
 * Handles user authentication.
 */
@MobileAuthenticationClientScoped
public class AuthenticationProcessor {

  /**
   * Shared tag for every DebugLog call in this class; it is assigned once, in the static
   * initializer.
   */
  private static String logTag;

  static {
    logTag = "";
    // The tag is computed from the SeedState key, replacing the empty placeholder assigned just
    // before.
    logTag = SdkInitializer.decodeString("", (short) (SeedState.getKey() ^ 0x476a));
  }

  /**
   * All collaborators come from injection and are final, so one processor keeps the same set for
   * its scoped lifetime.
   */
  private final DeviceKeyManager device;
  private final Base64Coder encoder;
  private final CryptoHelper cryptoHelper;
  private final FailureHandler failureHandler;
  private final SignatureService attestor;
  private final TaskDispatcher taskDispatcher;


  @Inject
  public AuthenticationProcessor(DeviceKeyManager deviceKeyManager, Base64Coder encoder, CryptoHelper cryptoHelper, FailureHandler failureHandler, SignatureService attestor, TaskDispatcher taskDispatcher) {
    this.device = deviceKeyManager;
    this.encoder = encoder;
    this.cryptoHelper = cryptoHelper;
    this.failureHandler = failureHandler;
    this.attestor = attestor;
    this.taskDispatcher = taskDispatcher;
  }

  private static byte[] getPayloadBytes(AttestationRecord credential) {
    // The result is cast straight to byte[]; the default case returns null, and a null is passed
    // through unchanged.
    return (byte[])dispatchStatic(197586, new Object[]{credential});
  }

  private static boolean hasConsent(BiometricAuthenticator authenticator, String userName, boolean includeUserName) {
    // The returned Object is unboxed to boolean, so a null from the default case would throw
    // NullPointerException here.
    return (Boolean)dispatchStatic(55028, new Object[]{authenticator, userName, includeUserName});
  }

  private static String asString(AttestationRecord credential) {
    return (String)dispatchStatic(140064, new Object[]{credential});
  }

  /**
   * Arguments are read by position and cast, so callers must pass them in the order each case
   * expects; any remainder without a case yields null.
   */
  public static Object dispatchStatic(int selector, Object... args) {
    Object result;
    switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 6: {
        BiometricAuthenticator mobileAuthenticatorServiceAuthenticator = (BiometricAuthenticator) args[0];
        String userName = (String) args[1];
        boolean includeUserName = (Boolean) args[2];

        UserEnrollment enrollment = mobileAuthenticatorServiceAuthenticator.userEnrollment();

        boolean registered;
        // First check: is the enrollment registered under the given user name?
        if (EnrollmentChecker.isEnrolledWith(enrollment, userName, includeUserName)) {
          registered = true;
        } else {
          registered = false;
          // Only AuthenticatorBase instances get a second lookup under another derived name; on a
          // match the authenticator is renamed to userName and counts as registered.
          if (mobileAuthenticatorServiceAuthenticator instanceof AuthenticatorBase) {
            AuthenticatorBase authenticator = (AuthenticatorBase)mobileAuthenticatorServiceAuthenticator;
            if (EnrollmentChecker.isEnrolledWith(enrollment, SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7d32)), includeUserName)) {
              authenticator.setName(userName);
              registered = true;
            }
          }
        }
        result = registered;
        break;
      }
      case 7: {
        AttestationRecord credential = (AttestationRecord) args[0];

        // A new 32-byte nonce is drawn from SecureRandom on each call, so encoding the same
        // credential twice gives different bytes; the flags go in as IV and the key handle as
        // salt.
        SecureRandom random = new SecureRandom();
        byte[] challenge = new byte[32];
        random.nextBytes(challenge);
        LengthPrefixedMessage payload = LengthPrefixedMessage.create().
            withNonce(challenge).
            withIv(credential.getFlags()).
            withSalt(credential.getKeyHandle()).
            build();
        result = payload.encode();
        break;
      }
      case 8: {
        AttestationRecord credential = (AttestationRecord) args[0];
        // The key handle bytes are read as UTF-8; byte sequences that are not valid UTF-8 become
        // replacement characters.
        result = new String(credential.getKeyHandle(), StandardCharsets.UTF_8);
        break;
      }
      default: {
        result = null;
        break;
      }
    }
    return result;
  }

  private AuthenticatorResponse authenticate(BiometricAuthenticator authenticator, AttestationRecord credential, UserVerifiers uvf, OperationFlags params) {
    return (AuthenticatorResponse)dispatch(127556, new Object[]{authenticator, credential, uvf, params});
  }

  /**
   * Processes the authentication request inside the authenticator and builds the response.
   */
  public AuthResult2 process(BiometricAuthenticator authenticator, ChainElement encryptedChain, UserVerifiers uvf, OperationFlags params) {
    return (AuthResult2) dispatch(192579, new Object[]{authenticator, encryptedChain, uvf, params});
  }

  AuthResult2 errorResponse(Exception e) {
    return (AuthResult2) dispatch(22510, new Object[]{e});
  }

  /**
   * Exposes dispatch to other callers with any selector.
   */
  public Object invoke(int selector, Object... args) {
    return dispatch(selector, args);
  }

  private Object dispatch(int selector, Object... args) {
    Object result;
    switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1: {
        Exception e = (Exception) args[0];

        // FailureStep is scheduled before the status is mapped, whatever the exception type.
        this.taskDispatcher.scheduleTask(FailureStep.class);
        // Unknown error is the fallback; only an AuthenticatorException supplies its own code.
        AuthenticatorStatusCode statusCode = AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN;
        if (e instanceof AuthenticatorException) {
          statusCode = ((AuthenticatorException) e).getCode();
        }
        AuthenticatorResponse response = AuthenticatorResponse.fromStatusCode(statusCode);
        result = AuthResult2.ofStatus(statusCode, response.getConfig());
        break;
      }
      case 2: {
        BiometricAuthenticator authenticator = (BiometricAuthenticator) args[0];
        ChainElement encryptedChain = (ChainElement) args[1];
        UserVerifiers uvf = (UserVerifiers) args[2];
        OperationFlags params = (OperationFlags) args[3];

        // ProcessingStep is scheduled before parsing, so it is scheduled even when parsing fails.
        this.taskDispatcher.scheduleTask(ProcessingStep.class);
        try {
          // A UafException from parsing or authentication lands in the catch below, which logs it
          // and lets failureHandler build the result with an ErrorResponseFactory bound to this
          // processor.
          AttestationRecord credential = AttestationRecord.parse(encryptedChain);
          AuthenticatorResponse response = authenticate(authenticator, credential, uvf, params);
          result = AuthResult2.ofOperation(response.getClientData(), response.getConfig());
        } catch (UafException e) {
          String tag = logTag;
          short s1 = (short) (SeedState.getKey() ^ 0x410f);
          int[] codes = new int[24];
          CharCodeReader reader = new CharCodeReader("");
          int i = 0;
          while (reader.hasNext()) {
            int n = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(n);
            // Each character code is shifted by three times the key plus its position; the array
            // holds at most 24 characters.
            codes[i] = kind.mapValue(s1 + s1 + s1 + i + kind.valueOffset(n));
            i++;
          }
          DebugLog.fatalWithThrowable(tag, e, new String(codes, 0, i));
          FailureHandler handler = failureHandler;
          ErrorResponseFactory callback = new ErrorResponseFactory(this);
          short s2 = (short) (SeedState.getKey() ^ 0x5db6);
          int[] messageCodes = new int[42];
          CharCodeReader messageReader = new CharCodeReader("");
          int j = 0;
          while (messageReader.hasNext()) {
            int n = messageReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(n);
            // Here the key is XORed with the position before the offset is added; at most 42
            // characters fit.
            messageCodes[j] = kind.mapValue((s2 ^ j) + kind.valueOffset(n));
            j++;
          }
          result = handler.mapFailure(e, new String(messageCodes, 0, j), callback);
        }
        break;
      }
      case 5: {
        BiometricAuthenticator authenticator = (BiometricAuthenticator) args[0];
        AttestationRecord credential = (AttestationRecord) args[1];
        UserVerifiers uvf = (UserVerifiers) args[2];
        OperationFlags params = (OperationFlags) args[3];

        String tag = logTag;
        Object[] objArray = new Object[]{};
        DebugLog.trace(tag, DeviceIntegrityChecks.decode("", (short) (SeedState.getKey() ^ 0x139e)), objArray);
        // The enrollment check uses the key handle as user name, and flag 16 chooses whether the
        // user name is included.
        boolean enrolled = hasConsent(authenticator, asString(credential), params.hasFlag16());
        if (!enrolled) {
          short s1 = (short) (SeedState.getKey() ^ 0x7d40);
          short s2 = (short) (SeedState.getKey() ^ 0x3112);
          int[] codes = new int[67];
          CharCodeReader reader = new CharCodeReader("");
          int i = 0;
          while (reader.hasNext()) {
            int n = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(n);
            codes[i] = kind.mapValue(kind.valueOffset(n) - (s1 + i) - s2);
            i++;
          }
          DebugLog.v(tag, new String(codes, 0, i));
          // An unenrolled user ends the case with USER_NOT_ENROLLED and no keys are touched.
          result = AuthenticatorResponse.fromStatusCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_ENROLLED);
        } else {
          // The payload is digested and the digest Base64-encoded into keyAlias; generateKeyPair
          // and both getSignature calls must use this same alias.
          byte[] clientDataHash = getPayloadBytes(credential);
          byte[] challenge = this.cryptoHelper.digest(clientDataHash);
          String keyAlias = this.encoder.encode(challenge);
          String aaid = authenticator.getPolicy().getPolicyName().toString();
          RequestOptions requestOptions = params.getMode();
          AuthResult authenticateResponse;
          try {
            // The key pair must exist before any getSignature call on the same alias.
            this.device.generateKeyPair(keyAlias, aaid, credential.getSignature(), params);
            Signature signature = null;
            // With flag 128 the signature object is fetched now and handed to the authenticator;
            // otherwise it stays null here and is fetched after authentication.
            if (params.hasFlag128()) {
              signature = this.device.getSignature(keyAlias, requestOptions);
            }
            authenticateResponse = authenticator.authenticate(asString(credential), null, uvf, SignatureProvider.getDefault().withVerified(params.hasFlag16()).withEnabled(params.hasFlag32()).withSignature(signature).build());
          } catch (ProtocolException e) {
            // A ProtocolException during key setup or authentication is reported as
            // KEY_DISAPPEARED_PERMANENTLY; break leaves the switch and skips the steps below.
            DebugLog.fatalWithThrowable(logTag, e, DeviceIntegrityChecks.decodeWith("", (short) (MersenneTwister.nextInt() ^ 0xffffa6bf), (short) (MersenneTwister.nextInt() ^ 0xfffffa21)));
            result = AuthenticatorResponse.fromStatusCode(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY);
            break;
          } catch (AuthenticatorException e) {
            String tag2 = logTag;
            short s = (short) (MersenneTwister.nextInt() ^ 0xffffe7c8);
            int[] codes = new int[50];
            CharCodeReader reader = new CharCodeReader("");
            int i = 0;
            while (reader.hasNext()) {
              int n = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(n);
              codes[i] = kind.mapValue(s + s + i + kind.valueOffset(n));
              i++;
            }
            DebugLog.fatalWithThrowable(tag2, e, new String(codes, 0, i));
            // The status code carried by the AuthenticatorException is passed straight into the
            // response.
            result = AuthenticatorResponse.getResponseBuilder().withResult(AuthStatusResult.ofCode(e.getCode())).getFormat();
            break;
          }
          AuthResult authResult = authenticateResponse;
          // Only an OK status continues to attestation; any other status is returned as the
          // authenticator produced it.
          if (AuthenticatorStatusCode.UAF_CMD_STATUS_OK == authResult.getStatusCode()) {

            // An auth factor the authenticator does not accept ends with ATTESTATION_NOT_SUPPORTED
            // after logging the factor.
            if (!authenticator.isCompatible(credential.getAuthFactor())) {

              StringBuilder b = new StringBuilder()
                  .append(HostFileReader.decodeString("", (short) (SeedState.getKey() ^ 0x3146)))
                  .append(credential.getAuthFactor());
              short s1 = (short) (RandomSource.nextInt() ^ 0x2af5);
              short s2 = (short) (RandomSource.nextInt() ^ 0x23eb);
              int[] codes = new int[19];
              CharCodeReader reader = new CharCodeReader("");
              int i = 0;
              while (reader.hasNext()) {
                int n = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(n);
                codes[i] = kind.mapValue(kind.valueOffset(n)
                    - (DecodeTable.KEY[i % DecodeTable.KEY.length] ^ i * s2 + s1));
                i++;
              }
              DebugLog.v(tag, b.append(new String(codes, 0, i)).toString());

              result = AuthenticatorResponse.fromStatusCode(AuthenticatorStatusCode.UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED);
              break;
            }

            ServiceBase attestation;
            try {
              Signature signature;
              if (params.hasFlag128()) {
                // This path takes the signature object produced during authentication; the other
                // path fetches a fresh one for keyAlias.
                signature = authResult.getSignature().get();
              } else {
                signature = this.device.getSignature(keyAlias, requestOptions);
              }
              // The attestor signs with the digest challenge, the operation kind and the request
              // options.
              attestation = this.attestor.signRequest(authenticator, credential, signature, challenge, params.getKind(), requestOptions);
            } catch (UafException e) {
              DebugLog.fatalWithThrowable(logTag, e, SecurityChecks2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffaca1), (short) (MersenneTwister.nextInt() ^ 0xffffd2d3)));
              // Both signing failures map to ERR_UNKNOWN after being logged with the same message.
              result = AuthenticatorResponse.fromStatusCode(AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN);
              break;
            } catch (ProtocolException e) {
              DebugLog.fatalWithThrowable(logTag, e, SecurityChecks2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffaca1), (short) (MersenneTwister.nextInt() ^ 0xffffd2d3)));
              result = AuthenticatorResponse.fromStatusCode(AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN);
              break;
            }

            short s = (short) (RandomSource4.nextRandomInt() ^ 0xffffbaba);
            short s2 = (short) (RandomSource4.nextRandomInt() ^ 0xffffbf62);
            int[] codes = new int[33];
            CharCodeReader reader = new CharCodeReader("");
            int i = 0;
            while (reader.hasNext()) {
              int n = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(n);
              codes[i] = kind.mapValue(kind.valueOffset(n) - (i * s2 ^ s));
              i++;
            }
            DebugLog.trace(tag, new String(codes, 0, i));

            // A successful response carries the OK result, the undigested payload bytes and the
            // attestation.
            result = AuthenticatorResponse.getResponseBuilder().
                withResult(AuthStatusResult.getOkResult()).
                fromBytes(clientDataHash).
                fromService(attestation).
                getFormat();
            break;

          } else {
            result = AuthenticatorResponse.getResponseBuilder().withResult(authResult).getFormat();
            break;
          }
        }
        break;
      }
      default: {
        result = null;
        break;
      }
    }
    return result;
  }
}

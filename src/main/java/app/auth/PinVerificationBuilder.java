/*
 * Collects an authenticator, its PIN protection status and an optional recoverable error, then
 * builds a PinAuthenticatorState from them. It can start empty or be copied from an existing
 * AbstractPinVerification. Each state method routes through resolve with its own selector:
 * remainder 1 sets the authenticator, 2 the protection status, 4 the error, and 3 builds the
 * result. Any other remainder passes to the parent's dispatch. The setters return this for
 * chaining, and the authenticator and protection status must be set before building.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationError;

final class PinVerificationBuilder extends PinVerificationState {

  /**
   * Required for the outcome; null until the copy constructor or onAuthenticator sets it.
   */
  private Authenticator authenticator;

  private PinAuthenticatorProtectionStatus protectionStatus;

  /**
   * Optional; it may stay null and is passed to the built state as it is.
   */
  private PinUserVerificationError verificationError;

  PinVerificationBuilder() {
  }

  PinVerificationBuilder(final AbstractPinVerification pinVerification) {
    authenticator = pinVerification.authenticator();
    protectionStatus = pinVerification.authenticatorProtectionStatus();
    // Copies whatever findRecoverableError returns, so the builder starts from the source
    // verification's full state.
    verificationError = pinVerification.findRecoverableError();
  }

  // Routes the setters and the build step by selector; unknown selectors go to the parent.
  private Object resolve(int selector, Object... args) {
    int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
    if (key != 1) {
      if (key != 2) {
        if (key == 3) {
          if (authenticator != null && protectionStatus != null) {
            return new PinAuthenticatorState(authenticator, protectionStatus, verificationError);
          }

          // A decoded note is collected for each missing value, so when both are missing the
          // exception message names both, the authenticator first.
          final StringBuilder missingValue = new StringBuilder();

          if (authenticator == null) {
            short base = (short) (RandomSource2.nextInt2() ^ 0x65ff);
            short step = (short) (RandomSource2.nextInt2() ^ 0x2b1c);
            int[] codePoints = new int[14];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              GlyphMapper mapper = GlyphMapper.forCode(codePoint);
              int value = mapper.toValue(codePoint);
              codePoints[count] = mapper.fromValue((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ base + base + count * step) + value);
              count++;
            }
            missingValue.append(new String(codePoints, 0, count));
          }

          if (protectionStatus == null) {
            missingValue.append(SecurityChecks.decodeStringWithOffset("", (short) (Codes.nextInt() ^ 0x1173), (short) (Codes.nextInt() ^ 0x67f1)));
          }

          // The exception message is a decoded prefix followed by the collected notes.
          throw new IllegalStateException(ObfuscatedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x59b3)) + missingValue);
        }
        if (key != 4) {
          // Remainders other than 1 to 4 go to the parent's dispatch with the reduced key, not the
          // original selector.
          return super.dispatch(key, args);
        }
        // Unlike the other two setters, this one accepts null, which clears any error set earlier.
        this.verificationError = (PinUserVerificationError) args[0];
      } else {
        final PinAuthenticatorProtectionStatus protectionStatus = (PinAuthenticatorProtectionStatus) args[0];
        // Null is rejected at once, so a missing status surfaces when it is set rather than only
        // at build time.
        if (protectionStatus == null) {
          throw new NullPointerException(DiagnosticsTwo.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff9c16), (short) (MersenneTwister.nextInt() ^ 0xfffff4c5)));
        }
        this.protectionStatus = protectionStatus;
      }
    } else {
      final Authenticator authenticator = (Authenticator) args[0];
      if (authenticator == null) {
        throw new NullPointerException(MessageDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x5d95)));
      }
      this.authenticator = authenticator;
    }
    return this;
  }

  @Override
  public AbstractPinVerification outcome() {
    return (AbstractPinVerification) resolve(202584);
  }

  @Override
  public PinVerificationState onError(PinUserVerificationError recoverableError) {
    return (PinVerificationState) resolve(225094, recoverableError);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return resolve(selector, args);
  }

  @Override
  public PinVerificationState onAuthenticator(final Authenticator authenticator) {
    return (PinVerificationState) resolve(175071, authenticator);
  }

  @Override
  public PinVerificationState onProtectionStatus(final PinAuthenticatorProtectionStatus protectionStatus) {
    return (PinVerificationState) resolve(20010, protectionStatus);
  }
}

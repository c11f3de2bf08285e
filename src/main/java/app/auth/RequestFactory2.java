/*
 * Builds the AttestationRecord for an authentication request from the check result's counter and
 * SdkComponent and from the client payload. The username and the payload are hashed with the
 * injected CryptoHelper; the locale and the device id are stored as raw UTF-8 bytes. One instance
 * exists per mobile authentication client scope.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class RequestFactory2 {

  /**
   * Set once in the static block and used as the log tag.
   */
  private static String TAG = "";

  static {
    TAG = TagDecoder.decode("", (short) (Codes.nextInt() ^ 0x3729));
  }

  private final CryptoHelper cipher;

  @Inject
  public RequestFactory2(final CryptoHelper cipher) {
    this.cipher = cipher;
  }

  /**
   * An empty payload is rejected with MISSING_DATA before the check result is read, and the same
   * message is logged verbosely.
   */
  public AttestationRecord createAuthRequest(final CheckResult out, final String payload) throws UafException {
    if (payload.isEmpty()) {
      final String message = MessageDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffe1be));
      Logger.v(TAG, message);
      throw new UafException(ErrorCode.MISSING_DATA, message);
    }
    // The code is cast to Integer and used as the record counter.
    final int counter = (Integer) out.findCode().get();
    final SdkComponent component = (SdkComponent) out.findStatus().get();
    // The strings are encoded as UTF-8, so the payload "ab" becomes the bytes 0x61 0x62 before it
    // is hashed.
    final byte[] locale = component.getLocale().getBytes(StandardCharsets.UTF_8);
    // The username is stored only as a digest, while the device id and locale stay readable.
    final byte[] usernameHash = cipher.digest(component.getUsername().getBytes(StandardCharsets.UTF_8));
    final byte[] deviceId = component.getDeviceId().getBytes(StandardCharsets.UTF_8);
    final AuthFactor credentials = component.getCredentials();
    final byte[] payloadHash = cipher.digest(payload.getBytes(StandardCharsets.UTF_8));
    final AttestationRecord data = AttestationRecord.builder()
        .counter(counter)
        .locale(locale)
        .usernameHash(usernameHash)
        .deviceId(deviceId)
        .credentials(credentials)
        .payloadHash(payloadHash)
        .build();

    return data;
  }
}

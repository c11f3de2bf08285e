/*
 * Contract for producing signed request objects from a Java Signature, a byte array and request
 * options. One method takes a biometric authenticator with an attestation record and device
 * handle; the other takes a payload with a register flag.
 */
package app.auth;

import java.security.Signature;

public interface SignatureService {

  ServiceBase signRequest(
          BiometricAuthenticator authenticator,
          AttestationRecord object,
          Signature signature,
          byte[] byteArray,
          DeviceHandle biometricHandle,
          RequestOptions options)
          throws UafException, ProtocolException;

  SignedPayload signOperation(
          BiometricAuthenticator authenticator,
          AbstractPayload payload,
          boolean isRegister,
          Signature signature,
          byte[] bytes,
          RequestOptions options)
          throws SdkException4, UafException, ProtocolException;
}

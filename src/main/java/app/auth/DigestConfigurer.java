/*
 * Passes the given digest names to a KeyGenParameterSpec builder and returns whatever setDigests
 * gives back, so calls can be chained.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Sets the digests on a {@link KeyGenParameterSpec.Builder}.
 */
public final class DigestConfigurer
{
  public static KeyGenParameterSpec.Builder applyDigests(
          KeyGenParameterSpec.Builder keyGenParameterSpecBuilder, String[] digests)
  {
    return keyGenParameterSpecBuilder.setDigests(digests);
  }
}

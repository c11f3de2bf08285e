/*
 * Abstract device-mismatch type. Its static create factory returns a new ServerConfigBuilder,
 * createDefault calls it and casts the result to ConfigBuilder6, and unmatched codes give null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

public abstract class MissingAuthenticatorInfo implements DeviceInformationMismatch.MissingAuthenticatorInMobileDevice {
  protected MissingAuthenticatorInfo() { }

  public static Object create(int op, Object... args) {
   switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
    case 4: { /* create */
     return new ServerConfigBuilder();
    }
   }
   return null;
  }

  static ConfigBuilder6 createDefault() {
   return (ConfigBuilder6) create(142561);
  }
}

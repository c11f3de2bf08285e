/*
 * Wraps an ASM status code, error code and cause in an AsmException subclass, and passes all three
 * unchanged to the parent constructor.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class AsmStatusException2 extends AsmException {
   public AsmStatusException2(AsmStatusCode code, ErrorCode errorCode, Throwable cause) {
      super(code, errorCode, cause);
   }
}

/*
 * An AsmException variant carrying both an AsmStatusCode and an ErrorCode, with an optional cause;
 * both constructors hand everything to the superclass.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class AsmStatusException extends AsmException {
  public AsmStatusException(AsmStatusCode asmStatusCode, ErrorCode errorCode) {
    super(asmStatusCode, errorCode);
  }

  public AsmStatusException(AsmStatusCode asmStatusCode, ErrorCode errorCode, Throwable cause) {
    super(asmStatusCode, errorCode, cause);
  }
}

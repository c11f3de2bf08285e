/*
 * Builds a FIDO operation error from an operation name, a FidoErrorCode and an optional cause.
 * Every public method passes a fixed int code into route, which reduces it modulo a runtime value
 * and branches on the remainder. The name and code setters reject null, while the cause setter
 * accepts it, and all three return this so calls can be chained. The build branch needs both the
 * name and the code to be set first. It then passes all three values to FidoErrorImpl4, and
 * unrecognised remainders fall through to BaseDelegate.invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class AuthErrorFactory extends BaseDelegate {

  /**
   * Set by the name branch. It must be non-null before building, or route throws
   * IllegalStateException.
   */
  private String operationName;
  private FidoErrorCode errorCode;
  /**
   * Optional. Its branch stores the argument without a null check, so a null cause reaches the
   * built error unchanged.
   */
  private Exception cause;

  // Dispatches on the op code reduced by a runtime key: setters return this, index 1 builds the error.
  private Object route(int op, Object... args) {
    // The remainder depends on what MersenneTwister.nextInt() returns at call time, so the branch
    // an op code reaches is settled only at runtime.
    int index = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    Object o;
    if (index != 1) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 11) {
              switch (index) {
                case 13:
                  return withName((String) args[0]);
                case 14:
                  return withErrorCode((FidoErrorCode) args[0]);
                case 15:
                  return withCause((Exception) args[0]);
                default:
                  // Remainders other than 1, 2, 3, 4, 11, 13, 14 and 15 are handed to the
                  // superclass dispatcher with the same arguments.
                  return super.invoke(index, args);
              }
            } else {
              return toOperation();
            }
          } else {
            cause = (Exception) args[0];
          }
        } else {
          FidoErrorCode code = (FidoErrorCode) args[0];
          // A null code is rejected before the field is touched, so an earlier valid code survives
          // a failed call.
          if (code == null) {
            short key = (short) (RandomSource2.nextInt2() ^ 0x1102);
            short salt = (short) (RandomSource2.nextInt2() ^ 0x6709);
            int[] chars = new int[14];
            CharCodeReader reader = new CharCodeReader("");
            int pos = 0;
            while (reader.hasNext()) {
              int c = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(c);
              // The exception text is decoded at runtime from encoded character data. pos counts
              // the characters produced and is bounded by the array size.
              chars[pos] = kind.mapValue(kind.valueOffset(c) - (KeyTable.keys[pos % KeyTable.keys.length] ^ (pos * salt + key)));
              pos++;
            }
            String message = new String(chars, 0, pos);
            throw new NullPointerException(message);
          }
          errorCode = code;
        }
      } else {
        String name = (String) args[0];
        // A null name throws at once, and operationName keeps its previous value.
        if (name == null) {
          short salt = (short) (EntropySource.computeIntValue() ^ 0xFFFFC7E2);
          int[] chars = new int[16];
          CharCodeReader reader = new CharCodeReader("");
          int pos = 0;
          while (reader.hasNext()) {
            int c = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            chars[pos] = kind.mapValue(kind.valueOffset(c) - (salt + salt + pos));
            pos++;
          }
          String message = new String(chars, 0, pos);
          throw new NullPointerException(message);
        }
        operationName = name;
      }
      // The three setter branches all end here and return the builder itself for chaining.
      o = this;
    } else {
      // A missing field fails the build instead of creating a partial error. If both are missing,
      // one message part is appended for the name and then one for the code.
      if (operationName == null || errorCode == null) {
        StringBuilder builder = new StringBuilder();
        if (operationName == null) {
          short key = (short) (RandomSource.nextInt() ^ 0x645B);
          int[] chars = new int[12];
          CharCodeReader reader = new CharCodeReader("");
          int pos = 0;
          while (reader.hasNext()) {
            int c = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            int offset = kind.valueOffset(c);
            chars[pos] = kind.mapValue(offset + (KeyTable.keys[pos % KeyTable.keys.length] ^ (key + key + pos)));
            pos++;
          }
          builder.append(new String(chars, 0, pos));
        }
        if (errorCode == null) {
          short key = (short) (MersenneTwister.nextInt() ^ 0xFFFFB16C);
          int[] chars = new int[10];
          CharCodeReader reader = new CharCodeReader("");
          int pos = 0;
          while (reader.hasNext()) {
            int c = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            chars[pos] = kind.mapValue(kind.valueOffset(c) - (key + key + key + pos));
            pos++;
          }
          builder.append(new String(chars, 0, pos));
        }
        // The final message is a decoded prefix followed by the parts for the missing fields.
        String message = ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x219F), (short) (RandomSource.nextInt() ^ 0x290F)) + builder;
        throw new IllegalStateException(message);
      }
      // The fields are copied into locals, so later setter calls on this builder do not alter an
      // error already built.
      String name = operationName;
      FidoErrorCode code = errorCode;
      Exception e = cause;
      o = new FidoErrorImpl4(name, code, e);
    }
    return o;
  }

  public BaseDelegate withName(String name) { return (BaseDelegate) route(0xF43F, name); }

  @Override
  public DeviceLockError build() { return (DeviceLockError) route(0x284D5); }

  @Override
  protected ResultBuilder2 wrapException(Exception e) { return (ResultBuilder2) route(0x303DA, e); }

  public BaseDelegate withErrorCode(FidoErrorCode code) { return (BaseDelegate) route(0x2B5A6, code); }

  public DeviceLockError toOperation() { return (DeviceLockError) route(0x1A418); }

  @Override
  public Object invoke(int i, Object... objArr) { return route(i, objArr); }

  @Override
  public ResultBuilder2 withMessage(String str) { return (ResultBuilder2) route(0x1FC11, str); }

  @Override
  public ResultBuilder2 withFidoCode(FidoErrorCode code) { return (ResultBuilder2) route(0x24A3A, code); }

  protected BaseDelegate withCause(Exception e) { return (BaseDelegate) route(0x19A56, e); }
}

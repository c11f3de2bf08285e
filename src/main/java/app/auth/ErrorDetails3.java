/*
 * Value type for an authorization error response, holding an ASM status code, a client error code,
 * a dispatch target, its id and a device id. Each getter, equals, hashCode and toString sends a
 * fixed selector through compute. compute returns a field, creates an OperationConfigBuilder, or
 * computes equality, hash or text. Selectors it does not handle go to
 * AuthorizationResponse.invoke. The getters carry Gson @SerializedName names.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class ErrorDetails3 extends AuthorizationResponse {
  private final Integer asmStatusCode;
  private final Integer clientErrorCode;
  private final DeviceRegistration dispatchTarget;
  private final String dispatchTargetId;
  private final String deviceId;

  /**
   * Stores the five values as given with no checks; any of them may be null, and equals, hashCode
   * and toString handle null fields explicitly.
   */
  ErrorDetails3(Integer asmStatusCode, Integer clientErrorCode, DeviceRegistration dispatchTarget, String dispatchTargetId, String deviceId) {
    this.asmStatusCode = asmStatusCode;
    this.clientErrorCode = clientErrorCode;
    this.dispatchTarget = dispatchTarget;
    this.dispatchTargetId = dispatchTargetId;
    this.deviceId = deviceId;
  }

  // Unknown selectors are passed on, already reduced, to the superclass.
  private Object compute(int selector, Object... args) {
    // Reduced once here, so the same value picks the case and, on fallthrough, is what the
    // superclass receives.
    int reduced = selector % (SelectorKey.value() ^ 0xf15ead13);
    switch(reduced) {
      case 6:
        return this.asmStatusCode;
      case 7:
        return this.clientErrorCode;
      case 8:
        return this.deviceId;
      case 9:
        return this.dispatchTarget;
      case 10:
        return this.dispatchTargetId;
      case 11:
        // Each call creates a fresh OperationConfigBuilder constructed from this instance.
        return new OperationConfigBuilder(this);
      case 547:
        Object other = args[0];
        boolean equal;
        // Equal to itself and to nothing that is not an AuthorizationResponse. Against an
        // AuthorizationResponse it is equal only when all five values match through that object's
        // getters, each compared null-safely.
        if (other == this) {
          equal = true;
        } else if (other instanceof AuthorizationResponse) {
          AuthorizationResponse response = (AuthorizationResponse)other;
          if (this.asmStatusCode == null ? response.getAsmStatusCode() == null : this.asmStatusCode.equals(response.getAsmStatusCode())) {
            String ownId;
            String otherId;
            // Any mismatch breaks out of this labelled block to the false result after it;
            // reaching its end means every field matched. getAuthenticator takes no part in the
            // comparison.
            compare: {
              if (this.clientErrorCode == null) {
                if (response.getClientErrorCode() != null) {
                  break compare;
                }
              } else if (!this.clientErrorCode.equals(response.getClientErrorCode())) {
                break compare;
              }

              if (this.dispatchTarget == null) {
                if (response.getDispatchTarget() != null) {
                  break compare;
                }
              } else if (!this.dispatchTarget.equals(response.getDispatchTarget())) {
                break compare;
              }

              if (this.dispatchTargetId == null) {
                if (response.getDispatchTargetId() != null) {
                  break compare;
                }
              } else if (!this.dispatchTargetId.equals(response.getDispatchTargetId())) {
                break compare;
              }

              if (this.deviceId == null) {
                if (response.getDeviceId() != null) {
                  break compare;
                }
              } else {
                ownId = this.deviceId;
                otherId = response.getDeviceId();
                if (!ownId.equals(otherId)) {
                  break compare;
                }
              }

              equal = true;
              return equal;
            }

            equal = false;
            return equal;
          } else {
            equal = false;
            return equal;
          }
        } else {
          equal = false;
        }

        return equal;
      case 1168:
        int part = this.asmStatusCode == null ? 0 : this.asmStatusCode.hashCode();
        // Folds the five field hashes in order, a null counting as 0, multiplying by 1000003
        // between them; int overflow wraps silently. With all fields null the first step gives 0 ^
        // 1000003 = 1000003, and 1000003 * 1000003 already wraps to -721379959.
        int mixed = part ^ 1000003;
        int hash = mixed * 1000003;
        part = this.clientErrorCode == null ? 0 : this.clientErrorCode.hashCode();
        mixed = hash ^ part;
        hash = mixed * 1000003;
        part = this.dispatchTarget == null ? 0 : this.dispatchTarget.hashCode();
        mixed = hash ^ part;
        hash = mixed * 1000003;
        part = this.dispatchTargetId == null ? 0 : this.dispatchTargetId.hashCode();
        mixed = hash ^ part;
        hash = mixed * 1000003;
        part = this.deviceId == null ? 0 : this.deviceId.hashCode();
        return hash ^ part;
      case 2190:
        StringBuilder builder = new StringBuilder();
        // Builds the text from labels rebuilt at runtime, each followed by one field value. Each
        // label is produced character by character from a CharCodeReader, using a short key and
        // the character's position.
        short keyA = (short)(RandomSource3.nextInt3() ^ 0x2c1);
        short offsetA = (short)(RandomSource3.nextInt3() ^ 0x69a3);

        // The reader must yield at most 42 codes, or the store into plainA throws
        // ArrayIndexOutOfBoundsException. The same bound applies to plainB, plainC and plainD at
        // 26, 25 and 19. Only the first count entries of each array become text.
        int[] plainA = new int[42];
        CharCodeReader readerA = new CharCodeReader("");

        int countA = 0;
        while (readerA.hasNext()) {
          int next = readerA.nextChar();
          SymbolKind kind = SymbolKind.forCode(next);
          plainA[countA] = kind.mapValue(kind.valueOffset(next) - (keyA + countA) + offsetA);
          countA++;
        }

        // A null field appends as the text null, through StringBuilder.append(Object).
        StringBuilder withAsm = builder.append(new String(plainA, 0, countA)).append(this.asmStatusCode);
        short keyB = (short)(StringKey.value() ^ 0x3406);

        int[] plainB = new int[26];
        CharCodeReader readerB = new CharCodeReader("");

        int countB = 0;
        while (readerB.hasNext()) {
          int next = readerB.nextChar();
          SymbolKind kind = SymbolKind.forCode(next);
          plainB[countB] = kind.mapValue(keyB + countB + kind.valueOffset(next));
          countB++;
        }

        StringBuilder withClient = withAsm.append(new String(plainB, 0, countB)).append(this.clientErrorCode);
        short keyC = (short)(PcgRandom.getInt() ^ 0x1388);

        int[] plainC = new int[25];
        CharCodeReader readerC = new CharCodeReader("");

        int countC = 0;
        while (readerC.hasNext()) {
          int next = readerC.nextChar();
          SymbolKind kind = SymbolKind.forCode(next);
          plainC[countC] = kind.mapValue(keyC + keyC + keyC + countC + kind.valueOffset(next));
          countC++;
        }

        // The label before dispatchTargetId comes from ZipScanner.decodeLabel instead of an inline
        // loop.
        StringBuilder withTarget = withClient.append(new String(plainC, 0, countC)).append(this.dispatchTarget)
          .append(ZipScanner.decodeLabel("", (short)(PcgRandom.getInt() ^ 0x2648))).append(this.dispatchTargetId);
        short keyD = (short)(RandomSource3.nextInt3() ^ 0x39da);

        int[] plainD = new int[19];
        CharCodeReader readerD = new CharCodeReader("");

        int countD = 0;
        while (readerD.hasNext()) {
          int next = readerD.nextChar();
          SymbolKind kind = SymbolKind.forCode(next);
          plainD[countD] = kind.mapValue(kind.valueOffset(next) - (keyD + countD));
          countD++;
        }

        // After the device id, the text ends with a string from Diagnostics2.decodeString.
        return withTarget.append(new String(plainD, 0, countD)).append(this.deviceId)
          .append(Diagnostics2.decodeString("", (short)(SelectorKey.value() ^ 0xffffa7eb),
            (short)(SelectorKey.value() ^ 0xffffc0e6))).toString();
      default:
        return super.invoke(reduced, args);
    }
  }

  @Override
  public boolean equals(Object other) {
    // Unboxing relies on compute returning a Boolean for this fixed selector.
    return (Boolean) this.compute(163112, other);
  }

  @Override
  public int hashCode() {
    return (Integer) this.compute(158731);
  }

  @Override
  public String toString() {
    return (String) this.compute(202270);
  }

  @Override
  @SerializedName("deviceId")
  public String getDeviceId() {
    return (String) this.compute(152569);
  }

  @Override
  @SerializedName("dispatchTargetId")
  public String getDispatchTargetId() {
    return (String) this.compute(220098);
  }

  @Override
  @SerializedName("clientErrorCode")
  public Integer getClientErrorCode() {
    return (Integer) this.compute(117554);
  }

  @Override
  @SerializedName("dispatchTarget")
  public DeviceRegistration getDispatchTarget() {
    return (DeviceRegistration) this.compute(150069);
  }

  @Override
  public ResultMapper getAuthenticator() {
    return (ResultMapper) this.compute(102552);
  }

  @Override
  @SerializedName("asmStatusCode")
  public Integer getAsmStatusCode() {
    return (Integer) this.compute(175076);
  }

  @Override
  public Object invoke(int selector, Object... args) {
    return this.compute(selector, args);
  }
}

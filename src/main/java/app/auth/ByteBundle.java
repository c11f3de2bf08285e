/*
 * Holds an int version code and seven byte arrays, and serves its accessors, equals, hashCode and
 * toString through one private handle method. Each public method passes a fixed int to handle,
 * which reduces it modulo a value derived from MersenneTwister.nextInt() and switches on the
 * remainder, so the case reached depends on what that generator returns. Remainders with no case
 * here go on to AbstractPayload.dispatch. Only the references are fixed: the constructor keeps the
 * caller's arrays and handle returns those same arrays.
 */
package app.auth;

import java.util.Arrays;

final class ByteBundle extends AbstractPayload {

  /**
   * Version code, checked against the other payload's getVersion() in the equality case and mixed
   * first into the hash.
   */
  private final int code;
  private final byte[] keyA;
  private final byte[] keyB;
  private final byte[] keyC;
  private final byte[] keyD;
  private final byte[] keyE;
  private final byte[] keyF;
  private final byte[] keyG;

  /**
   * Stores the arrays as given, with no copy and no null check, so later changes the caller makes
   * to an array show up in every accessor, in equals, in hashCode and in toString.
   */
  ByteBundle(int n, byte[] byArray, byte[] byArray2, byte[] byArray3, byte[] byArray4, byte[] byArray5, byte[] byArray6, byte[] byArray7) {
    this.code = n;
    this.keyA = byArray;
    this.keyB = byArray2;
    this.keyC = byArray3;
    this.keyD = byArray4;
    this.keyE = byArray5;
    this.keyF = byArray6;
    this.keyG = byArray7;
  }

  @Override
  byte[] getIv() {
    // Like every accessor below, this passes its own fixed selector with no arguments. Which field
    // comes back is decided by the reduced selector in handle, not by this method's name.
    return (byte[])handle(45025);
  }

  @Override
  byte[] getSignature() {
    return (byte[])handle(55027);
  }

  @Override
  byte[] getMac() {
    return (byte[])handle(160072);
  }

  @Override
  byte[] getPublicKey() {
    return (byte[])handle(235098);
  }

  @Override
  public byte[] getPayload() {
    return (byte[])handle(200091);
  }

  @Override
  byte[] getNonce() {
    return (byte[])handle(190082);
  }

  @Override
  public byte[] getData() {
    return (byte[])handle(95041);
  }

  // Every public call is routed here; the selector is reduced by a runtime key.
  private Object handle(int n, Object ... objectArray) {
    // The modulus is recomputed on every call. Java's % keeps the sign of n, so the positive
    // selectors passed by this class give a zero or positive remainder. A zero modulus would throw
    // ArithmeticException.
    int selector = n % (MersenneTwister.nextInt() ^ 0xf15ead13);
    // The small cases return the boxed version or one of the seven arrays. Case 547 compares, 2190
    // formats and 1168 hashes.
    switch (selector) {
      case 2: {
        return Integer.valueOf(this.code);
      }
      case 4: {
        return this.keyA;
      }
      case 3: {
        return this.keyB;
      }
      case 6: {
        return this.keyC;
      }
      case 7: {
        return this.keyD;
      }
      case 5: {
        return this.keyF;
      }
      case 8: {
        return this.keyG;
      }
      case 11: {
        return this.keyE;
      }
      case 547: {
        // Expects the object to compare in objectArray[0]. An empty varargs array would throw
        // ArrayIndexOutOfBoundsException.
        Object obj = objectArray[0];
        boolean equal = true;
        // The same reference is equal at once. A null argument fails the instanceof test and is
        // therefore unequal.
        if (obj != this) {
          if (obj instanceof AbstractPayload) {
            AbstractPayload payload = (AbstractPayload) obj;
            if (this.code == payload.getVersion()) {
              // For another ByteBundle the fields are read directly. For any other AbstractPayload
              // the accessors are used, pairing keyA with getPublicKey, keyB with getData, keyC
              // with getNonce, keyD with getIv, keyE with getPayload, keyF with getSignature and
              // keyG with getMac. Arrays.equals compares contents and treats two nulls as equal.
              boolean sameType = payload instanceof ByteBundle;
              if (!Arrays.equals(this.keyA, sameType ? ((ByteBundle) payload).keyA : payload.getPublicKey())
                  || !Arrays.equals(this.keyB, sameType ? ((ByteBundle) payload).keyB : payload.getData())
                  || !Arrays.equals(this.keyC, sameType ? ((ByteBundle) payload).keyC : payload.getNonce())
                  || !Arrays.equals(this.keyD, sameType ? ((ByteBundle) payload).keyD : payload.getIv())
                  || !Arrays.equals(this.keyE, sameType ? ((ByteBundle) payload).keyE : payload.getPayload())
                  || !Arrays.equals(this.keyF, sameType ? ((ByteBundle) payload).keyF : payload.getSignature())
                  || !Arrays.equals(this.keyG, sameType ? ((ByteBundle) payload).keyG : payload.getMac())) {
                equal = false;
              }
            } else {
              equal = false;
            }
          } else {
            equal = false;
          }
        }
        return Boolean.valueOf(equal);
      }
      case 2190: {
        // Builds the text as a label and the version, then each array via Arrays.toString in field
        // order A to G with a label before each, and finally a closing label. Each label comes
        // either from a decoder helper or from an inline loop.
        StringBuilder stringBuilder = new StringBuilder();
        short codeKey = (short) (MersenneTwister.nextInt() ^ 0xffffed7e);
        short codeOffset = (short) (MersenneTwister.nextInt() ^ 0xffffb14b);
        // Each inline loop walks the code points of its source with CodePointReader and shifts
        // each one through CharCodec by a key taken from a generator call and the index. The
        // results go into a fixed-size int buffer, and the String uses only the first length
        // entries. A source with more code points than the buffer holds would throw
        // ArrayIndexOutOfBoundsException.
        int[] codeLabel = new int[31];
        CodePointReader codeReader = new CodePointReader("");
        int codeLength = 0;
        while (codeReader.hasNext()) {
          int codePoint = codeReader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          // Here the decoded value gets key plus index minus offset added to it. The other loops
          // differ only in how key, offset or step and index combine.
          codeLabel[codeLength] = codec.encode(codeKey + codeLength + codec.decode(codePoint) - codeOffset);
          codeLength++;
        }
        stringBuilder.append(new String(codeLabel, 0, codeLength));
        stringBuilder.append(this.code);
        stringBuilder.append(XorDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffe97d)));
        stringBuilder.append(Arrays.toString(this.keyA));
        short keyBKey = (short) (RandomSource2.nextInt2() ^ 0xed3);
        int[] keyBLabel = new int[9];
        CodePointReader keyBReader = new CodePointReader("");
        int keyBLength = 0;
        while (keyBReader.hasNext()) {
          int codePoint = keyBReader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          keyBLabel[keyBLength] = codec.encode(codec.decode(codePoint) - (keyBKey ^ keyBLength));
          keyBLength++;
        }
        stringBuilder.append(new String(keyBLabel, 0, keyBLength));
        stringBuilder.append(Arrays.toString(this.keyB));
        short keyCKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffd56d);
        int[] keyCLabel = new int[29];
        CodePointReader keyCReader = new CodePointReader("");
        int keyCLength = 0;
        while (keyCReader.hasNext()) {
          int codePoint = keyCReader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int decoded = codec.decode(codePoint);
          // Also mixes in KeyTable.keys, cycled by index modulo the table length. Because + binds
          // tighter than ^, the table entry is XORed with the sum keyCKey + keyCKey + keyCLength.
          // For example, entry 5, key 1 and index 2 give 5 ^ 4 = 1 before decoded is added.
          keyCLabel[keyCLength] = codec.encode((KeyTable.keys[keyCLength % KeyTable.keys.length] ^ keyCKey + keyCKey + keyCLength) + decoded);
          keyCLength++;
        }
        stringBuilder.append(new String(keyCLabel, 0, keyCLength));
        stringBuilder.append(Arrays.toString(this.keyC));
        short keyDKey = (short) (EntropySource.computeIntValue() ^ 0xffffa78c);
        int[] keyDLabel = new int[33];
        CodePointReader keyDReader = new CodePointReader("");
        int keyDLength = 0;
        while (keyDReader.hasNext()) {
          int codePoint = keyDReader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          keyDLabel[keyDLength] = codec.encode(codec.decode(codePoint) - (keyDKey + keyDKey + keyDKey + keyDLength));
          keyDLength++;
        }
        stringBuilder.append(new String(keyDLabel, 0, keyDLength));
        stringBuilder.append(Arrays.toString(this.keyD));
        short keyEKey = (short) (PcgRandom.getInt() ^ 0x7c11);
        short keyEOffset = (short) (PcgRandom.getInt() ^ 0x36b4);
        int[] keyELabel = new int[16];
        CodePointReader keyEReader = new CodePointReader("");
        int keyELength = 0;
        while (keyEReader.hasNext()) {
          int codePoint = keyEReader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          keyELabel[keyELength] = codec.encode(codec.decode(codePoint) - (keyEKey + keyELength) - keyEOffset);
          keyELength++;
        }
        stringBuilder.append(new String(keyELabel, 0, keyELength));
        stringBuilder.append(Arrays.toString(this.keyE));
        stringBuilder.append(ShiftDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffff8f54)));
        stringBuilder.append(Arrays.toString(this.keyF));
        stringBuilder.append(PairKeyDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x65fa), (short) (RandomSource3.nextInt3() ^ 0x2060)));
        stringBuilder.append(Arrays.toString(this.keyG));
        short closingKey = (short) (RandomSource3.nextInt3() ^ 0x109c);
        short closingStep = (short) (RandomSource3.nextInt3() ^ 0x4be0);
        int[] closingLabel = new int[1];
        CodePointReader closingReader = new CodePointReader("");
        int closingLength = 0;
        while (closingReader.hasNext()) {
          int codePoint = closingReader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          // Because * binds tighter than ^, the shift is (index * step) XOR key, so at index 0 it
          // is just the key.
          closingLabel[closingLength] = codec.encode(codec.decode(codePoint) - (closingLength * closingStep ^ closingKey));
          closingLength++;
        }
        stringBuilder.append(new String(closingLabel, 0, closingLength));
        return stringBuilder.toString();
      }
      case 1168: {
        // Starts from the version, then for each array in field order multiplies by 1000003 and
        // XORs in its Arrays.hashCode. Overflow wraps under int arithmetic. A null array hashes to
        // 0, so it adds only the multiplication. The field set matches the equality case, so two
        // ByteBundles equal there get the same value.
        int n2 = ((((((((this.code ^ 1000003) * 1000003 ^ Arrays.hashCode(this.keyA)) * 1000003 ^ Arrays.hashCode(this.keyB)) * 1000003 ^ Arrays.hashCode(this.keyC)) * 1000003 ^ Arrays.hashCode(this.keyD)) * 1000003 ^ Arrays.hashCode(this.keyE)) * 1000003 ^ Arrays.hashCode(this.keyF)) * 1000003) ^ Arrays.hashCode(this.keyG);
        return Integer.valueOf(n2);
      }
    }
    // Passes the already reduced selector, not the original n, to the parent.
    return super.dispatch(selector, objectArray);
  }

  @Override
  public boolean equals(Object object) {
    // Wraps object as the single vararg so that the equality case finds it in objectArray[0].
    return ((Boolean)handle(183120, object)).booleanValue();
  }

  @Override
  public int getVersion() {
    return (Integer)handle(187577);
  }

  @Override
  public int hashCode() {
    return (Integer)handle(191244);
  }

  @Override
  public String toString() {
    return (String)handle(44707);
  }

  @Override
  public Object dispatch(int n, Object ... objectArray) {
    // Lets outside code enter handle with any selector and arguments. The same reduction applies.
    return handle(n, objectArray);
  }
}

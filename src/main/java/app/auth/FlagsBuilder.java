package app.auth;

/**
 * Builder that collects two booleans, verified and secure, and turns them into a
 * BooleanPairOptions that getState returns as a JsonModel3. Each setter stores its value and sets
 * its own bit in flagMask, so the builder tracks whether a flag was set separately from its value.
 * getState refuses to build until both bits are present. withVerified, withSecure, getState and
 * invoke all route through dispatchInternal, whose branch comes from the method id reduced modulo
 * a MersenneTwister-dependent value.
 */
class FlagsBuilder extends OperationBuilder3 {
  /**
   * Bit positions in flagMask; with both set the mask is 1 | 2 = 3, the exact value the build
   * branch checks for.
   */
  private static final int BIT_VERIFIED = 1 << 0;
  private static final int BIT_SECURE = 1 << 1;

  private byte flagMask;

  private boolean verified;

  private boolean secure;

  private Object dispatchInternal(int methodId, Object... args) {
    Object mutated = null;
    switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1:
        { // builds the value once both flags are set
          // Names of unset flags are collected in sb. For example, after only withSecure the mask
          // is 2: the verified test fails and only the verified text is added.
          if (!(this.flagMask == 3)) {
            StringBuilder sb = new StringBuilder();
            if (!((this.flagMask & BIT_VERIFIED) != 0)) {
              short verifiedKey = (short) (KeySource.nextInt() ^ 0xffff89e8);
              short verifiedStep = (short) (KeySource.nextInt() ^ 0xffffe2c8);
              int[] verifiedChars = new int[38];
              CharCodeReader verifiedCodes = new CharCodeReader("");
              int verifiedIndex = 0;
              while (verifiedCodes.hasNext()) {
                int code = verifiedCodes.nextChar();
                SymbolKind symbolKind = SymbolKind.forCode(code);
                // Character = (index * step XOR key) plus the SymbolKind offset of the code,
                // mapped back through that SymbolKind.
                verifiedChars[verifiedIndex] = symbolKind.mapValue((verifiedIndex * verifiedStep ^ verifiedKey) + symbolKind.valueOffset(code));
                verifiedIndex++;
              }
              sb.append(new String(verifiedChars, 0, verifiedIndex));
            }

            if (!((this.flagMask & BIT_SECURE) != 0)) {
              sb.append(ReflectiveLoader2.decodeString("",
                  (short) (KeySource.nextInt() ^ 0xffffa3bb), (short) (KeySource.nextInt() ^ 0xffffd44b)));
            }

            StringBuilder message = new StringBuilder();
            short prefixKey = (short) (RandomSource3.nextInt3() ^ 0x63c5);
            short prefixOffset = (short) (RandomSource3.nextInt3() ^ 0x843);
            int[] prefixChars = new int[28];
            CharCodeReader prefixCodes = new CharCodeReader("");
            int prefixIndex = 0;
            while (prefixCodes.hasNext()) {
              int code = prefixCodes.nextChar();
              SymbolKind symbolKind = SymbolKind.forCode(code);
              prefixChars[prefixIndex] = symbolKind.mapValue(prefixKey + prefixIndex + symbolKind.valueOffset(code) - prefixOffset);
              prefixIndex++;
            }

            // The exception message is the decoded prefix followed by the names of the missing
            // flags.
            throw new IllegalStateException(message.append(new String(prefixChars, 0, prefixIndex)).append((Object) sb).toString());
          }
          mutated = new BooleanPairOptions(
              this.verified,
              this.secure
          );
          break;
        }

      case 2:
        { // sets secure
          this.secure = (boolean) args[0];
          // Setting a flag again keeps its bit set and overwrites the value, so the last call
          // wins. Returning this allows calls to be chained.
          this.flagMask |= BIT_SECURE;
          mutated = this;
          break;
        }

      case 3:
        { // sets verified
          this.verified = (boolean) args[0];
          this.flagMask |= BIT_VERIFIED;
          mutated = this;
          break;
        }
    }
    return mutated;
  }

  @Override
  public OperationBuilder3 withVerified(boolean verified) {
    return (OperationBuilder3)dispatchInternal(7506, verified);
  }

  @Override
  public OperationBuilder3 withSecure(boolean secure) {
    return (OperationBuilder3) dispatchInternal(202583, secure);
  }

    /**
     * Builds the {@link JsonModel3}; throws if a flag was not set.
     */
    @Override
    public JsonModel3 getState() {
      return (JsonModel3)dispatchInternal(190077);
    }

    @Override public Object invoke(int methodId, Object... args)  {
      return dispatchInternal(methodId,args);
    }
  }

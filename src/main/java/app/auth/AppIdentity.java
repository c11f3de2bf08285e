package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Immutable value holding an app id, a list of aaids, a key id and a list of ChannelKeyInfo
 * entries; Gson reads it through the serialized names on the getters. The constructor checks the
 * arguments in order and throws a NullPointerException with a decoded message for the first null
 * one. equals, hashCode, toString and every getter route through dispatchInternal, which chooses a
 * branch from the method id reduced modulo a MersenneTwister-dependent value. invoke exposes the
 * same routing to callers that hold a method id.
 */
abstract class AppIdentity extends AuthenticatorInfo3 {
  private final String appId;
  private final List<String> aaids;
  private final String keyId;
  private final List<ChannelKeyInfo> aaidAndKeyIds;

  AppIdentity(String appId, List<String> aaids, String keyId, List<ChannelKeyInfo> aaidAndKeyIds) {
    // If several arguments are null, appId is checked first, so its message wins. Each final field
    // is assigned only after its own check passes; every branch either assigns or throws.
    if (appId == null) {
      short key = (short) (RandomSource3.nextInt3() ^ 0x6221);
      short offset = (short) (RandomSource3.nextInt3() ^ 0x7ab8);
      int[] chars = new int[9];
      CharCodeReader charCodes = new CharCodeReader("");
      int i = 0;
      while (charCodes.hasNext()) {
        int code = charCodes.nextChar();
        SymbolKind symbolKind = SymbolKind.forCode(code);
        // Message character = SymbolKind offset of the code minus (key + index) plus offset,
        // mapped back through that SymbolKind.
        chars[i] = symbolKind.mapValue(symbolKind.valueOffset(code) - (key + i) + offset);
        i++;
      }
      throw new NullPointerException(new String(chars, 0, i));
    } else {
      this.appId = appId;
      if (aaids == null) {
        short key = (short) (SeedState.nextSeedInt() ^ 0x4f4a);
        int[] chars = new int[10];
        CharCodeReader charCodes = new CharCodeReader("");
        int i = 0;
        while (charCodes.hasNext()) {
          int code = charCodes.nextChar();
          SymbolKind symbolKind = SymbolKind.forCode(code);
          // This message uses a different formula: twice the key plus the index plus the
          // SymbolKind offset, with nothing subtracted.
          chars[i] = symbolKind.mapValue(key + key + i + symbolKind.valueOffset(code));
          i++;
        }
        throw new NullPointerException(new String(chars, 0, i));
      } else {
        this.aaids = aaids;
        if (keyId == null) {
          // The keyId message comes from a helper decoder that takes two keys, each derived from
          // RandomSource4 output.
          throw new NullPointerException(SecurityChecks2.decodeString("",(short)(RandomSource4.nextRandomInt() ^ 0xffffa015), (short)(RandomSource4.nextRandomInt() ^ 0xffff9dee)));
        } else {
          this.keyId = keyId;
          if (aaidAndKeyIds == null) {
            throw new NullPointerException(SecurityUtils.decodeString("",(short)(RandomSource.nextInt() ^ 0x36c3), (short)(RandomSource.nextInt() ^ 0x443f)));
          } else {
            this.aaidAndKeyIds = aaidAndKeyIds;
          }
        }
      }
    }
  }

  @Override public boolean equals(Object o) {return (boolean)dispatchInternal(208130,o);}

  @Override public int hashCode() {return (int)dispatchInternal(61192);}

  @Override public String toString() {return (String)dispatchInternal(99729);}

  private Object dispatchInternal(int methodId, Object... args)  {
    Object mutated = null;
    // A reduced value that matches no case falls to default and returns null. equals and hashCode
    // unbox the result, so they need a branch that sets it.
    switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      // Cases 1 to 4 return the stored fields as they are, so callers get the same list instances
      // that were passed to the constructor.
      case 1:
        {
          mutated = this.aaidAndKeyIds;
          break;
        }
      case 2:
        {
          mutated = this.aaids;
          break;
        }
      case 3:
        {
          mutated = this.appId;
          break;
        }
      case 4:
        {
          mutated = this.keyId;
          break;
        }
      case 547:
        {
          // args[0] is the object being compared. Any AuthenticatorInfo3 can be equal: appId,
          // aaids and aaidAndKeyIds are compared with the matching getters, and keyId with the
          // other object's getDescription().
          Object o = args[0];
          mutated = o == this
            || (o instanceof AuthenticatorInfo3
                && (this.appId.equals(((AuthenticatorInfo3) o).getAppId()))
                && (this.aaids.equals(((AuthenticatorInfo3) o).getAaids()))
                && (this.keyId.equals(((AuthenticatorInfo3) o).getDescription()))
                && (this.aaidAndKeyIds.equals(((AuthenticatorInfo3) o).getAaidAndKeyIds())));
          break;
        }
      case 1168:
        {
          // Starts at 1, then for each field in turn (appId, aaids, keyId, aaidAndKeyIds)
          // multiplies by 1000003 and XORs in that field's hash, letting int overflow wrap. For
          // example, a first field hash of 5 gives 1000003 ^ 5 = 1000006. The constructor rejects
          // null fields, so these hashCode calls cannot meet null.
          int h = 1;
          h *= 1000003;
          h ^= this.appId.hashCode();
          h *= 1000003;
          h ^= this.aaids.hashCode();
          h *= 1000003;
          h ^= this.keyId.hashCode();
          h *= 1000003;
          h ^= this.aaidAndKeyIds.hashCode();
          mutated = h;
          break;
        }
      case 2190:
        {
          // Builds the text as a decoded prefix followed by each field in declaration order, with
          // decoded separators between them and a decoded suffix at the end.
          StringBuilder sb = new StringBuilder();
          short key = (short) (RandomSource2.nextInt2() ^ 0x694a);
          int[] chars = new int[27];
          CharCodeReader charCodes = new CharCodeReader("");
          int i = 0;
          while (charCodes.hasNext()) {
            int code = charCodes.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(code);
            chars[i] = symbolKind.mapValue(key + i + symbolKind.valueOffset(code));
            i++;
          }
          mutated = sb
            .append(new String(chars, 0, i))
            .append(this.appId)
            .append(ProbeUtils.decodeString("",(short)(RandomSource2.nextInt2() ^ 0x27f4)))
            .append(this.aaids)
            .append(ZipScanner.decodeLabel("",(short)(PcgRandom.getInt() ^ 0x4fc5)))
            .append(this.keyId)
            .append(SecurityChecks2.decodeWithKey("",(short)(RandomSource4.nextRandomInt() ^ 0xffffb3e9)))
            .append(this.aaidAndKeyIds)
            .append(Diagnostics2.decodeString("",(short)(RandomSource3.nextInt3() ^ 0x1f6a), (short)(RandomSource3.nextInt3() ^ 0x51fc)))
            .toString();
          break;
        }
      default:
        break;
    }
    return mutated;
  }

  /**
   * Passes an external method id straight to the same dispatcher the getters use.
   */
  @Override public Object invoke(int methodId, Object... args)  {
    return dispatchInternal(methodId,args);
  }

  @Override public String getDescription() {
    return (String) dispatchInternal(17511);
  }

  @Override public String getAppId() {
    return (String) dispatchInternal(52524);
  }

  @Override
  @SerializedName("aaid")
  public List<String> getAaids() {
    return (List<String>) dispatchInternal(150062);
  }

  @Override
  @SerializedName("aaid_and_keyid")
  public List<ChannelKeyInfo> getAaidAndKeyIds() {
    return (List<ChannelKeyInfo>) dispatchInternal(85035);
  }
}

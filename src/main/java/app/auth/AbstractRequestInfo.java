/*
 * Holds one immutable request record of thirteen values and serves its value methods through a
 * single selector switch. The constructor rejects null references in a fixed order and stores each
 * value only once its check passes. Each public accessor and Object override sends a fixed
 * selector number to handle. Handle reduces that number by a runtime-derived divisor, and the
 * remainder picks the case, so the pairing of accessors to cases is settled at run time, not in
 * the text. The equality case compares against any ClientConfig2 through that type's getters, and
 * RequestBuilder6 gets a reference to this object.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.net.URI;

/**
 * Extends AccountRecord2 and leaves the class abstract. Every field is final and set once in the
 * constructor, so an instance never changes after it is built.
 */
abstract class AbstractRequestInfo extends AccountRecord2 {
  private final String packageName;
  private final URI uri;
  private final int version;
  private final String callerId;
  private final String appId;
  private final String domain;
  private final String keyId;
  /**
   * Typed as RequestOptions and handed out as-is by the case that returns it. It takes part in
   * equals and hashCode through RequestOptions' own methods.
   */
  private final RequestOptions authMode;
  private final boolean createdPre20;
  private final String token;
  private final boolean secure;
  private final boolean retryable;
  private final boolean verified;

  /**
   * Checks the eight reference arguments in this order: packageName, uri, callerId, appId, domain,
   * keyId, authMode, token. The first null throws NullPointerException, and nothing after it is
   * assigned. The int and boolean arguments are never checked, so any version value, including
   * zero or a negative number, is accepted.
   */
  AbstractRequestInfo(
      String packageName,
      URI uri,
      int version,
      String callerId,
      String appId,
      String domain,
      String keyId,
      RequestOptions authMode,
      boolean createdPre20,
      String token,
      boolean secure,
      boolean retryable,
      boolean verified) {
    if (packageName == null) {
      // The message is computed at throw time from a key XORed with the PcgRandom value, so the
      // text depends on that generator's state.
      String a3 = DeviceChecks.decode("", (short)(0x44dc ^ PcgRandom.getInt()));
      throw new NullPointerException(a3);
    } else {
      this.packageName = packageName;
      if (uri != null) {
        this.uri = uri;
        // The version is stored here, between the uri and callerId checks, with no range check.
        this.version = version;
        if (callerId == null) {
          String a2 = SecurityChecks.decodeStringWithOffset("", (short)(0xffff9482 ^ RandomSource4.nextRandomInt()), (short)(0xffffff9a ^ RandomSource4.nextRandomInt()));
          throw new NullPointerException(a2);
        } else {
          this.callerId = callerId;
          if (appId != null) {
            this.appId = appId;
            if (domain == null) {
              String a2 = Diagnostics2.decodeString("", (short)(0x21ba ^ PcgRandom.getInt()), (short)(0x3280 ^ PcgRandom.getInt()));
              throw new NullPointerException(a2);
            } else {
              this.domain = domain;
              if (keyId != null) {
                this.keyId = keyId;
                if (authMode != null) {
                  this.authMode = authMode;
                  // The flag is a primitive boolean, so it is stored without a check before token
                  // is tested.
                  this.createdPre20 = createdPre20;
                  if (token == null) {
                    String a1 = ProbeUtils.decodeString("", (short)(0x7580 ^ PcgRandom.getInt()));
                    throw new NullPointerException(a1);
                  } else {
                    this.token = token;
                    this.secure = secure;
                    this.retryable = retryable;
                    this.verified = verified;
                  }
                } else {
                  // Builds the exception message one character at a time. CharCodeReader yields
                  // codes, SymbolKind classifies each code, and mapValue turns the key-shifted
                  // value into a character. Up to 28 slots are used, and idx1 sets how many go
                  // into the String.
                  short k1 = (short)(0xffffba10 ^ MersenneTwister.nextInt());

                  int[] tmp1 = new int[28];
                  int idx1 = 0;

                  CharCodeReader r1 = new CharCodeReader("");
                  while (r1.hasNext()) {
                     int ch1 = r1.nextChar();
                     SymbolKind kind1 = SymbolKind.forCode(ch1);
                     // Each character's value depends on both the key and its position, because k1
                     // is XORed with idx1 before the kind's offset is added.
                     tmp1[idx1] = kind1.mapValue((k1 ^ idx1) + kind1.valueOffset(ch1));
                     idx1++;
                  }
                  String a1 =
                          new String(tmp1, 0, idx1);


                  throw new NullPointerException(a1);
                }
              } else {
                short k1 = (short)(0x4ca6 ^ RandomSource3.nextInt3());

                // Uses a 10-slot buffer. The value is the offset minus (k1 + idx1), which runs the
                // other way from the keyId-branch formula above.
                int[] tmp1 = new int[10];
                int idx1 = 0;

                CharCodeReader r1 = new CharCodeReader("");
                while (r1.hasNext()) {
                   int ch1 = r1.nextChar();
                   SymbolKind kind1 = SymbolKind.forCode(ch1);
                   tmp1[idx1] = kind1.mapValue((kind1.valueOffset(ch1) - (k1 + idx1)));
                   idx1++;
                }
                String a1 =
                        new String(tmp1, 0, idx1);

                throw new NullPointerException(a1);
              }
            }
          } else {
            // Both keys are drawn from SeedState one after the other, so their values depend on
            // call order.
            short a2 = (short)(0x171e ^ SeedState.getKey());
            short a3 = (short)(0x2683 ^ SeedState.getKey());

            int[] tmp1 = new int[10];
            int idx1 = 0;

            CharCodeReader r1 = new CharCodeReader("");
            while (r1.hasNext()) {
               int ch1 = r1.nextChar();
               SymbolKind kind1 = SymbolKind.forCode(ch1);
               int offset1 = kind1.valueOffset(ch1);
               // Mixes KeyTable by position (idx1 wraps around with %) with the two keys before
               // adding the kind offset.
               tmp1[idx1] = kind1.mapValue((KeyTable.table[idx1 % KeyTable.table.length]
                                                           ^ a2 + a2 + idx1 * a3)
                                                           + offset1);
               idx1++;
            }
            String a1 =
                    new String(tmp1, 0, idx1);
            throw new NullPointerException(a1);
          }
        }
      } else {
        short k1 = (short)(0xfffffe3c ^ MersenneTwister.nextInt());
        int[] tmp1 = new int[18];
        int idx1 = 0;
        CharCodeReader r1 = new CharCodeReader("");
        while (r1.hasNext()) {
          int ch1 = r1.nextChar();
          SymbolKind kind1 = SymbolKind.forCode(ch1);
          // The table entry is XORed with k1 + idx1 and then subtracted from the offset. The
          // result goes into an 18-slot buffer.
          tmp1[idx1] = kind1.mapValue(kind1.valueOffset(ch1) - (KeyTable.table[idx1 % KeyTable.table.length] ^ (k1 + idx1)));
          idx1++;
        }
        String a1 = new String(tmp1, 0, idx1);

        throw new NullPointerException(a1);
      }
    }
  }

  /**
   * The three Object overrides and every getter below call handle with a fixed selector. Each of
   * them casts the result to its return type.
   */
  @Override
  public boolean equals(Object obj) { return (boolean)handle(63072, obj); }

  @Override
  public int hashCode() { return (int)handle(158731); }

  @Override
  public String toString() { return (String)handle(222278); }

  @Override
  @SerializedName("callerID")
  public String getCallerId() { return (String)handle(227597); }

  @Override
  @SerializedName("createdPre2_0")
  public boolean isCreatedPre20() { return (boolean)handle(215093); }

  @Override
  public String getDisplayName() { return (String)handle(147568); }

  @Override
  public URI getUri() { return (URI)handle(85045); }

  @Override
  public boolean isEnabled() { return (boolean)handle(167580); }

  @Override
  @SerializedName("appID")
  public String getAppId() { return (String)handle(212588); }

  /**
   * The name says change type, but the result is cast to RequestOptions, the same type as the
   * authMode field.
   */
  @Override
  public RequestOptions getChangeType() { return (RequestOptions)handle(100044); }

  @Override
  public boolean isActive() { return (boolean)handle(247601); }

  @Override
  @SerializedName("keyID")
  public String getKeyId() { return (String)handle(227601); }

  @Override
  public String getLabel() { return (String)handle(70036); }

  @Override
  public int getVersion() { return (int)handle(40021); }

  @Override
  public boolean isLocked() { return (boolean)handle(27512); }

  /**
   * Expects an AuthRequestBuilder from handle. The only builder created in handle is a
   * RequestBuilder6 wrapping this record.
   */
  @Override
  public AuthRequestBuilder getSettings() { return (AuthRequestBuilder)handle(25022); }

  @Override
  public String getReason() { return (String)handle(220102); }

  /**
   * Public entry to the same switch, so callers outside the class can reach any case by selector.
   */
  @Override
  public Object dispatch(int selector, Object... args) { return this.handle(selector, args); }

  /**
   * Selectors with no matching case return null. A getter that unboxes to boolean or int would
   * then throw NullPointerException.
   */
  private Object handle(int selector, Object... args) {
    // The divisor comes from MersenneTwister, so the case chosen for a given selector depends on
    // that generator's value at call time.
    switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 2190: {
        // Builds the text form by chaining label pieces and field values in constructor order,
        // ending with a trailing piece after verified.
        StringBuilder builder = new StringBuilder();

        short k1 = (short)(0x79a6 ^ RandomSource.nextInt());
        int[] tmp1 = new int[31];
        int idx1 = 0;
        CharCodeReader r1 = new CharCodeReader("");
        while (r1.hasNext()) {
          int ch1 = r1.nextChar();
          SymbolKind kind1 = SymbolKind.forCode(ch1);
          int offset1 = kind1.valueOffset(ch1);
          tmp1[idx1] = kind1.mapValue((KeyTable.table[idx1 % KeyTable.table.length] ^ k1 + k1 + idx1) + offset1);
          idx1++;
        }
        // Each append returns the same StringBuilder, so builder1 to builder5 are the same object
        // and only name the steps.
        StringBuilder builder1 = builder.append(new String(tmp1, 0, idx1)).append(this.packageName);

        short k2 = (short)(0xffffe9c5 ^ MersenneTwister.nextInt());
        int[] tmp2 = new int[16];
        int idx2 = 0;
        CharCodeReader r2 = new CharCodeReader("");
        while (r2.hasNext()) {
          int ch2 = r2.nextChar();
          SymbolKind kind2 = SymbolKind.forCode(ch2);
          tmp2[idx2] = kind2.mapValue(kind2.valueOffset(ch2) - (k2 + k2 + k2 + idx2));
          idx2++;
        }
        StringBuilder builder2 = builder1.append(new String(tmp2, 0, idx2)).append(this.uri);

        short k3 = (short)(0x66b ^ RandomSource2.nextInt2());
        short k4 = (short)(0x4732 ^ RandomSource2.nextInt2());
        int[] tmp3 = new int[21];
        int idx3 = 0;
        CharCodeReader r3 = new CharCodeReader("");
        while (r3.hasNext()) {
          int ch3 = r3.nextChar();
          SymbolKind kind3 = SymbolKind.forCode(ch3);
          tmp3[idx3] = kind3.mapValue(kind3.valueOffset(ch3) - (k3 + idx3) - k4);
          idx3++;
        }
        StringBuilder builder3 = builder2.append(new String(tmp3, 0, idx3)).append(this.version);

        short k5 = (short)(0x3215 ^ PcgRandom.getInt());
        int[] tmp4 = new int[11];
        int idx4 = 0;
        CharCodeReader r4 = new CharCodeReader("");
        while (r4.hasNext()) {
          int ch4 = r4.nextChar();
          SymbolKind kind4 = SymbolKind.forCode(ch4);
          tmp4[idx4] = kind4.mapValue(kind4.valueOffset(ch4) - (k5 + k5 + idx4));
          idx4++;
        }
        StringBuilder builder4 = builder3.append(new String(tmp4, 0, idx4)).append(this.callerId);

        short k6 = (short)(0x2319 ^ RandomSource.nextInt());
        short k7 = (short)(0x31d9 ^ RandomSource.nextInt());
        int[] tmp5 = new int[8];
        int idx5 = 0;
        CharCodeReader r5 = new CharCodeReader("");
        while (r5.hasNext()) {
          int ch5 = r5.nextChar();
          SymbolKind kind5 = SymbolKind.forCode(ch5);
          tmp5[idx5] = kind5.mapValue(kind5.valueOffset(ch5)
                  - (KeyTable.table[idx5 % KeyTable.table.length] ^ idx5 * k7 + k6));
          idx5++;
        }
        StringBuilder builder5 = builder4.append(new String(tmp5, 0, idx5)).append(this.appId);

        short k8 = (short)(0xfffff421 ^ RandomSource4.nextRandomInt());
        short k9 = (short)(0xffffa686 ^ RandomSource4.nextRandomInt());
        int[] tmp6 = new int[12];
        int idx6 = 0;
        CharCodeReader r6 = new CharCodeReader("");
        while (r6.hasNext()) {
          int ch6 = r6.nextChar();
          SymbolKind kind6 = SymbolKind.forCode(ch6);
          tmp6[idx6] = kind6.mapValue(kind6.valueOffset(ch6) - (idx6 * k9 ^ k8));
          idx6++;
        }
        // The rest of the labels come from several helper classes, each keyed by a different
        // random source. Booleans and authMode are added through StringBuilder's append overloads.
        return builder5.append(new String(tmp6, 0, idx6)).append(this.domain)
                .append(StringUnmasker.unmaskWithKeys("", (short)(0x4904 ^ RandomSource2.nextInt2()),
                        (short)(0x7693 ^ RandomSource2.nextInt2()))).append(this.keyId)
                .append(TextUnmasker.unmask("",
                        (short)(0xffffa9ab ^ MersenneTwister.nextInt()))).append(this.authMode)
                .append(LabelUnmasker.unmaskWithKeys("",
                        (short)(0xffffeffa ^ MersenneTwister.nextInt()), (short)(0xffffdabd ^ MersenneTwister.nextInt())))
                .append(this.createdPre20)
                .append(SecurityChecks.decodeStringWithKey("",
                        (short)(0x275e ^ SeedState.getKey()))).append(this.token)
                .append(ProbeUtils.decodeString("",
                        (short)(0xffffbce4 ^ EntropySource.computeIntValue()))).append(this.secure)
                .append(NameUnmasker.unmask("",
                        (short)(0x78d9 ^ RandomSource3.nextInt3()))).append(this.retryable)
                .append(StringUnmasker.unmask("",
                        (short)(0x6104 ^ RandomSource2.nextInt2()))).append(this.verified)
                .append(Diagnostics2.decodeString("", (short)(0x4b2a ^ PcgRandom.getInt()),
                        (short)(0xc2 ^ PcgRandom.getInt()))).toString();
      }
      case 1168:
        // Starts from packageName's hash XORed with 0xf4243 (1000003). Each later field is folded
        // in as h * 1000003 ^ fieldHash, and int overflow wraps silently. Booleans add 1231 for
        // true and 1237 for false, the same as Boolean.hashCode. For example, if verified is true,
        // the last step is h * 1000003 ^ 1231.
        return ((((((((((((this.packageName.hashCode() ^ 0xf4243) * 1000003 ^ this.uri.hashCode()) * 1000003 ^ this.version) * 1000003 ^ this.callerId.hashCode()) * 1000003 ^ this.appId.hashCode()) * 1000003 ^ this.domain.hashCode()) * 1000003 ^ this.keyId.hashCode()) * 1000003 ^ this.authMode.hashCode()) * 1000003 ^ (this.createdPre20 ? 1231 : 1237)) * 1000003 ^ this.token.hashCode()) * 1000003 ^ (this.secure ? 1231 : 1237)) * 1000003 ^ (this.retryable ? 1231 : 1237)) * 1000003 ^ (this.verified ? 1231 : 1237);
      case 2:
        return this.retryable;
      case 547: {
        // The object to compare arrives as the first vararg, so this case needs at least one
        // argument.
        Object o = args[0];
        if (o == this) {
          return true;
        } else {
          // Accepts any ClientConfig2, and reads that object only through its getters, never its
          // fields.
          if (o instanceof ClientConfig2) {
            ClientConfig2 other = (ClientConfig2)o;
            // Pairs fields with getters as written: packageName with getReason, domain with
            // getDisplayName, token with getLabel, secure with isLocked, retryable with isActive,
            // verified with isEnabled. Reference fields use equals, and version and the booleans
            // use ==. The && chain stops at the first mismatch.
            if (this.packageName.equals(other.getReason()) && this.uri.equals(other.getUri()) && this.version == other.getVersion() && this.callerId.equals(other.getCallerId()) && this.appId.equals(other.getAppId()) && this.domain.equals(other.getDisplayName()) && this.keyId.equals(other.getKeyId()) && this.authMode.equals(other.getChangeType()) && this.createdPre20 == other.isCreatedPre20() && this.token.equals(other.getLabel()) && this.secure == other.isLocked() && this.retryable == other.isActive() && this.verified == other.isEnabled()) {
              return true;
            }
          }

          return false;
        }
      }
      case 3:
        return this.appId;
      case 4:
        return this.authMode;
      case 5:
        return this.version;
      case 6:
        return this.callerId;
      case 1:
        return this.secure;
      case 7:
        return this.createdPre20;
      case 8:
        return this.token;
      case 9:
        return this.domain;
      case 10:
        return this.keyId;
      case 11:
        return this.uri;
      case 12:
        // A new builder is made on each call, seeded with this record.
        return new RequestBuilder6(this);
      case 13:
        return this.verified;
      case 14:
        return this.packageName;
      default:
        return null;
    }
  }
}

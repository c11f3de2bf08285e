package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;

class EnrollmentRequestBuilder extends OutOfBandRequestBuilder3 {
  private OutOfBandData channel;
  private String sessionId;
  private ContentType contentType;
  private String token;

  // Every member is routed through one selector; unknown selectors go to the superclass.
  private Object dispatch(int id, Object... args) {
    int selector = id % (PcgRandom.getSeed() ^ 0xf15ead13);
    switch(selector) {
      default: 
      return super.invoke(selector, args);
      case 1: 
      if (contentType == null || sessionId == null) {
        StringBuilder builder = new StringBuilder();
        if (contentType == null) {
          builder.append(DeviceChecks.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffff9e83)));
        }
        if (sessionId == null) {
          short seed = (short) (SeedState.getKey() ^ 0x4d80);
          int idx3 = 0;
          int[] codes3 = new int[8];
          CharCodeReader cr3 = new CharCodeReader("");
          while (cr3.hasNext()) {
            int cp3 = cr3.nextChar();
            SymbolKind sym3 = SymbolKind.forCode(cp3);
            int val3 = sym3.valueOffset(cp3);
            codes3[idx3] = sym3.mapValue(val3 + (KeyTable.keys[idx3 % KeyTable.keys.length] ^ idx3 + seed + seed));
            idx3++;
          }
          builder.append(new String(codes3, 0, idx3));
        }

        StringBuilder wrapper2 = new StringBuilder();
        short seed2 = (short) (RandomSource3.nextInt3() ^ 0x66ea);
        int idx2 = 0;
        int[] codes2 = new int[28];
        CharCodeReader cr2 = new CharCodeReader("");
        while (cr2.hasNext()) {
          int cp2 = cr2.nextChar();
          SymbolKind sym2 = SymbolKind.forCode(cp2);
          int val2 = sym2.valueOffset(cp2);
          codes2[idx2] = sym2.mapValue(val2 - (seed2 + seed2 + seed2 + idx2));
          idx2++;
        }
        wrapper2.append(new String(codes2, 0, idx2)).append(builder);
        String msg2 = wrapper2.toString();

        throw new IllegalStateException(msg2);
      }

      return new OutOfBandOperation2(contentType, sessionId, channel, token);
      case 3: 
      ContentType type = (ContentType) args[0];
      if (type == null) {
        String msg4 = ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xfffff51e), (short) (RandomSource4.nextRandomInt() ^ 0xffff8952));
        throw new NullPointerException(msg4);
      }
      contentType = type;
      return this;
      case 6: 
      channel = (OutOfBandData) args[0];
      return this;
      case 7: 
      token = (String) args[0];
      return this;
      case 8: 
      String value = (String) args[0];
      if (value == null) {
        String msg8 = HostFileReader.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffad07));
        throw new NullPointerException(msg8);
      }
      sessionId = value;
      return this;
    }
  }

  @Override
  public OutOfBandRequestBuilder3 setContentType(ContentType type) {
    return (OutOfBandRequestBuilder3) dispatch(75033, new Object[] {type});
  }

  @Override
  OutOfBandPayload3 buildState() {
    return (OutOfBandPayload3) dispatch(65027);
  }

  @Override
  public OutOfBandRequestBuilder3 setUrl(String value) {
    return (OutOfBandRequestBuilder3) dispatch(130060, new Object[] {value});
  }

  @Override
  public OutOfBandRequestBuilder3 setPayloadText(String value) {
    return (OutOfBandRequestBuilder3) dispatch(155069, new Object[] {value});
  }

  @Override
  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }

  @Override
  public OutOfBandRequestBuilder3 setPayload(OutOfBandData data) {
    return (OutOfBandRequestBuilder3) dispatch(230098, new Object[] {data});
  }
}

package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

abstract class SigningOperationValue
  extends RegistrationRequest
{
  private final String signingDispatchTargetId;
  private final String requestId;
  private final long creationTimeInEpochMillis;
  private final AccessKind operation;
  private final Set<String> keyIds;
  private final Set<String> dispatchTargetIds;
  
  SigningOperationValue(String signingDispatchTargetId, String requestId, long creationTimeInEpochMillis, AccessKind operation, Set<String> keyIds, Set<String> dispatchTargetIds)
  {
    if (signingDispatchTargetId == null) {
      throw new NullPointerException(EnvironmentProbe.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x6C2F), (short)(RandomSource3.nextInt3() ^ 0x1B91)));
    }
    this.signingDispatchTargetId = signingDispatchTargetId;
    if (requestId == null) {
      throw new NullPointerException(HostFileReader.decodeString("", (short)(RandomSource.nextInt() ^ 0x6E68)));
    }
    this.requestId = requestId;
    this.creationTimeInEpochMillis = creationTimeInEpochMillis;
    if (operation == null) {
      // Decodes the obfuscated exception message.
      short key = (short)(RandomSource2.nextInt2() ^ 0x335A);
      short offset = (short)(RandomSource2.nextInt2() ^ 0x6202);
      int[] codePoints = new int[14];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints[i] = codec.toCodePoint(codec.toValue(codePoint) - (key + i) - offset);
        i++;
      }
      throw new NullPointerException(new String(codePoints, 0, i));
    }
    this.operation = operation;
    if (keyIds == null) {
      // Decodes the obfuscated exception message.
      short key = (short)(RandomSource3.nextInt3() ^ 0x4670);
      int[] codePoints = new int[11];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints[i] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + i));
        i++;
      }
      throw new NullPointerException(new String(codePoints, 0, i));
    }
    this.keyIds = keyIds;
    if (dispatchTargetIds == null) {
      throw new NullPointerException(SdkInitializer.decodeString("", (short)(RandomSource2.nextInt2() ^ 0x4F10)));
    }
    this.dispatchTargetIds = dispatchTargetIds;
  }
  
  // Routes a call code to the member it stands for.
  private Object dispatch33(int code, Object... args)
  {
    int reduced = code % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    Object result;
    switch (reduced)
    {
    case 1: 
      result = dispatchTargetIds;
      break;
    case 2: 
      result = keyIds;
      break;
    case 410: 
      result = Long.valueOf(creationTimeInEpochMillis);
      break;
    case 547: 
      Object other = args[0];
      boolean equal = true;
      if (other != this) {
        if ((other instanceof RegistrationRequest))
        {
          RegistrationRequest request = (RegistrationRequest)other;
          equal = (signingDispatchTargetId.equals(request.getSigningDispatchTargetId())) && (requestId.equals(request.getRequestId())) && (creationTimeInEpochMillis == request.creationTimeInEpochMillis()) && (operation.equals(request.getOperation())) && (keyIds.equals(request.keyIds())) && (dispatchTargetIds.equals(request.dispatchTargetIds()));
        }
        else
        {
          equal = false;
        }
      }
      result = Boolean.valueOf(equal);
      break;
    case 1168: 
      result = Integer.valueOf((((((signingDispatchTargetId.hashCode() ^ 0xF4243) * 1000003 ^ requestId.hashCode()) * 1000003 ^ (int)(creationTimeInEpochMillis ^ creationTimeInEpochMillis >>> 32)) * 1000003 ^ operation.hashCode()) * 1000003 ^ keyIds.hashCode()) * 1000003 ^ dispatchTargetIds.hashCode());
      break;
    case 2190: 
      StringBuilder builder = new StringBuilder().append(SecurityUtils.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xFFFFD9EC), (short)(MersenneTwister.nextInt() ^ 0xFFFF82A3))).append(signingDispatchTargetId);
      short key1 = (short)(RandomSource2.nextInt2() ^ 0x1EF0);
      short key2 = (short)(RandomSource2.nextInt2() ^ 0x2F02);
      int[] codePoints1 = new int[12];
      CodePointIterator iterator1 = new CodePointIterator("");
      int i1 = 0;
      while (iterator1.hasNext()) {
        int codePoint = iterator1.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints1[i1] = codec.toCodePoint(key1 + i1 + codec.toValue(codePoint) + key2);
        i1++;
      }
      builder.append(new String(codePoints1, 0, i1)).append(requestId)
        .append(ReflectionHelper.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xFFFF8C4F))).append(creationTimeInEpochMillis)
        .append(DeviceIntegrityChecks.decodeWith("", (short)(MersenneTwister.nextInt() ^ 0xFFFFA19F), (short)(MersenneTwister.nextInt() ^ 0xFFFFDF9E))).append(operation);
      short key3 = (short)(EntropySource.computeIntValue() ^ 0xFFFF818E);
      int[] codePoints2 = new int[9];
      CodePointIterator iterator2 = new CodePointIterator("");
      int i2 = 0;
      while (iterator2.hasNext()) {
        int codePoint = iterator2.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints2[i2] = codec.toCodePoint(key3 + i2 + codec.toValue(codePoint));
        i2++;
      }
      builder.append(new String(codePoints2, 0, i2)).append(keyIds);
      short key4 = (short)(SeedState.getKey() ^ 0x5223);
      int[] codePoints3 = new int[20];
      CodePointIterator iterator3 = new CodePointIterator("");
      int i3 = 0;
      while (iterator3.hasNext()) {
        int codePoint = iterator3.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints3[i3] = codec.toCodePoint(key4 + key4 + key4 + i3 + codec.toValue(codePoint));
        i3++;
      }
      builder.append(new String(codePoints3, 0, i3)).append(dispatchTargetIds);
      short key5 = (short)(PcgRandom.getKey() ^ 0xDF3);
      int[] codePoints4 = new int[1];
      CodePointIterator iterator4 = new CodePointIterator("");
      int i4 = 0;
      while (iterator4.hasNext()) {
        int codePoint = iterator4.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints4[i4] = codec.toCodePoint((key5 ^ i4) + codec.toValue(codePoint));
        i4++;
      }
      result = builder.append(new String(codePoints4, 0, i4)).toString();
      break;
    case 2383: 
      result = operation;
      break;
    case 2392: 
      result = requestId;
      break;
    case 2427: 
      result = signingDispatchTargetId;
      break;
    default: 
      return null;
    }
    return result;
  }
  
  @Override
  @SerializedName("creationTimeInEpochMillis")
  public long creationTimeInEpochMillis()
  {
    return ((Long)dispatch33(97949, new Object[0])).longValue();
  }
  
  @Override
  public boolean equals(Object other)
  {
    return ((Boolean)dispatch33(75577, new Object[] { other })).booleanValue();
  }
  
  @Override
  public int hashCode()
  {
    return ((Integer)dispatch33(233761, new Object[0])).intValue();
  }
  
  @Override
  public String toString()
  {
    return (String)dispatch33(34703, new Object[0]);
  }
  
  @Override
  @SerializedName("operation")
  public AccessKind getOperation()
  {
    return (AccessKind)dispatch33(164948, new Object[0]);
  }
  
  @Override
  @SerializedName("requestId")
  public String getRequestId()
  {
    return (String)dispatch33(22400, new Object[0]);
  }
  
  @Override
  @SerializedName("keyIds")
  public Set<String> keyIds()
  {
    return (Set<String>)dispatch33(120050, new Object[0]);
  }
  
  @Override
  @SerializedName("signingDispatchTargetId")
  public String getSigningDispatchTargetId()
  {
    return (String)dispatch33(42443, new Object[0]);
  }
  
  @Override
  public Object dispatch(int code, Object... args)
  {
    return dispatch33(code, args);
  }
  
  @Override
  @SerializedName("dispatchTargetIds")
  public Set<String> dispatchTargetIds()
  {
    return (Set<String>)dispatch33(130053, new Object[0]);
  }
}

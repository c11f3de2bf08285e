package app.auth;

final class ScoreValues
  extends DeviceMetrics
{
  private final Double minScore;
  private final Double maxScore;
  private final Double meanScore;
  private final Double deviation;
  private final Integer count;
  private final Integer index;
  private final Long timestamp;
  
  ScoreValues(Double minScore, Double maxScore, Double meanScore, Double deviation, Integer count, Integer index, Long timestamp)
  {
    this.minScore = minScore;
    this.maxScore = maxScore;
    this.meanScore = meanScore;
    this.deviation = deviation;
    this.count = count;
    this.index = index;
    this.timestamp = timestamp;
  }
  
  // Routes a call code to the member it stands for.
  private Object dispatch34(int code, Object... args)
  {
    int reduced = code % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    Object result;
    switch (reduced)
    {
    case 2: 
      result = timestamp;
      break;
    case 7: 
      result = meanScore;
      break;
    case 8: 
      result = deviation;
      break;
    case 9: 
      result = minScore;
      break;
    case 10: 
      result = maxScore;
      break;
    case 11: 
      result = count;
      break;
    case 12: 
      result = index;
      break;
    case 547: 
      Object other = args[0];
      boolean equal = false;
      if (other == this)
      {
        equal = true;
      }
      else if (other instanceof DeviceMetrics)
      {
        DeviceMetrics metrics = (DeviceMetrics)other;
        equal = (minScore == null ? metrics.readHumidity() == null : minScore.equals(metrics.readHumidity()))
          && (maxScore == null ? metrics.readPressure() == null : maxScore.equals(metrics.readPressure()))
          && (meanScore == null ? metrics.readFrequency() == null : meanScore.equals(metrics.readFrequency()))
          && (deviation == null ? metrics.readTemperature() == null : deviation.equals(metrics.readTemperature()))
          && (count == null ? metrics.readProcessCount() == null : count.equals(metrics.readProcessCount()))
          && (index == null ? metrics.readCoreCount() == null : index.equals(metrics.readCoreCount()))
          && (timestamp == null ? metrics.readMemoryUsed() == null : timestamp.equals(metrics.readMemoryUsed()));
      }
      result = Boolean.valueOf(equal);
      break;
    case 1168: 
      result = Integer.valueOf((((((((minScore == null ? 0 : minScore.hashCode()) ^ 0xF4243) * 1000003 ^ (maxScore == null ? 0 : maxScore.hashCode())) * 1000003 ^ (meanScore == null ? 0 : meanScore.hashCode())) * 1000003 ^ (deviation == null ? 0 : deviation.hashCode())) * 1000003 ^ (count == null ? 0 : count.hashCode())) * 1000003 ^ (index == null ? 0 : index.hashCode())) * 1000003 ^ (timestamp == null ? 0 : timestamp.hashCode()));
      break;
    case 2190: 
      StringBuilder builder = new StringBuilder();
      short key1 = (short)(RandomSource.nextInt() ^ 0x71D1);
      int[] codePoints1 = new int[40];
      CodePointIterator iterator1 = new CodePointIterator("");
      int i1 = 0;
      while (iterator1.hasNext()) {
        int codePoint = iterator1.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints1[i1] = codec.toCodePoint(codec.toValue(codePoint) - (KeyTable.entries[i1 % KeyTable.entries.length] ^ key1 + i1));
        i1++;
      }
      builder.append(new String(codePoints1, 0, i1)).append(minScore)
        .append(StringDecoder.decode("", (short)(KeySource.nextKey() ^ 0xFFFFA00B)))
        .append(maxScore);
      short key2 = (short)(RandomSource3.nextInt3() ^ 0x4CBB);
      int[] codePoints2 = new int[14];
      CodePointIterator iterator2 = new CodePointIterator("");
      int i2 = 0;
      while (iterator2.hasNext()) {
        int codePoint = iterator2.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        codePoints2[i2] = codec.toCodePoint((KeyTable.entries[i2 % KeyTable.entries.length] ^ key2 + key2 + i2) + value);
        i2++;
      }
      builder.append(new String(codePoints2, 0, i2)).append(meanScore)
        .append(DeviceIntegrityChecks.decode("", (short)(EntropySource.computeIntValue() ^ 0xFFFFF002))).append(deviation);
      short key3 = (short)(SeedState.getKey() ^ 0x2150);
      short key4 = (short)(SeedState.getKey() ^ 0x6E08);
      int[] codePoints3 = new int[31];
      CodePointIterator iterator3 = new CodePointIterator("");
      int i3 = 0;
      while (iterator3.hasNext()) {
        int codePoint = iterator3.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints3[i3] = codec.toCodePoint(codec.toValue(codePoint) - (key3 + i3) - key4);
        i3++;
      }
      builder.append(new String(codePoints3, 0, i3)).append(count);
      short key5 = (short)(EntropySource.computeIntValue() ^ 0xFFFF8656);
      int[] codePoints4 = new int[21];
      CodePointIterator iterator4 = new CodePointIterator("");
      int i4 = 0;
      while (iterator4.hasNext()) {
        int codePoint = iterator4.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints4[i4] = codec.toCodePoint(codec.toValue(codePoint) - (key5 + key5 + i4));
        i4++;
      }
      result = builder.append(new String(codePoints4, 0, i4)).append(index)
        .append(EnvironmentProbe.decodeString("", (short)(SeedState.getKey() ^ 0x3E1), (short)(SeedState.getKey() ^ 0x37B6))).append(timestamp)
        .append(SecurityUtils.decodeString("", (short)(PcgRandom.getKey() ^ 0x52B3), (short)(PcgRandom.getKey() ^ 0x2304))).toString();
      break;
    default: 
      return super.dispatch(reduced, args);
    }
    return result;
  }
  
  @Override
  public boolean equals(Object other)
  {
    return ((Boolean)dispatch34(8050, new Object[] { other })).booleanValue();
  }
  
  @Override
  public int hashCode()
  {
    return ((Integer)dispatch34(16174, new Object[0])).intValue();
  }
  
  @Override
  public String toString()
  {
    return (String)dispatch34(219777, new Object[0]);
  }
  
  @Override
  Double readTemperature()
  {
    return (Double)dispatch34(10012, new Object[0]);
  }
  
  @Override
  Integer readCoreCount()
  {
    return (Integer)dispatch34(20020, new Object[0]);
  }
  
  @Override
  public Double readHumidity()
  {
    return (Double)dispatch34(170077, new Object[0]);
  }
  
  @Override
  Long readMemoryUsed()
  {
    return (Long)dispatch34(150062, new Object[0]);
  }
  
  @Override
  Double readFrequency()
  {
    return (Double)dispatch34(227598, new Object[0]);
  }
  
  @Override
  Integer readProcessCount()
  {
    return (Integer)dispatch34(140067, new Object[0]);
  }
  
  @Override
  public Object dispatch(int code, Object... args)
  {
    return dispatch34(code, args);
  }
  
  @Override
  Double readVoltage()
  {
    return readHumidity();
  }

  @Override
  Double readPressure()
  {
    return (Double)dispatch34(17517, new Object[0]);
  }
}

package app.auth;

import java.util.Arrays;

public abstract class TokenDecoder implements ConfigProvider {
  private static String tag = DecodeUtils.decodeAes("", (short) (SeedState.getKey() ^ 32673));

  protected TokenDecoder() {
  }

  public abstract long getFirstValue();

  public abstract long getSecondValue();

  public static TokenDecoder parse(ChainElement chainElement) throws UafException {
    return (TokenDecoder) dispatchStatic(205088, chainElement);
  }

  public static Object dispatchStatic(int i, Object... objArr) {
    try {
      int key = i % (MersenneTwister.nextInt() ^ 0xF15EAD13);
      if (key == 5) {
        return new TimeWindowBuilderImpl();
      }
      if (key != 6) {
        return null;
      }
      ChainElement chainElement = (ChainElement) objArr[0];
      chainElement.requireMode(CipherMode.TAG_MODE);
      byte[] bArr = chainElement.getData();
      // The payload holds two 4-byte values
      if (bArr.length != 8) {
        StringBuilder append = new StringBuilder()
            .append(MessageDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x32a)))
            .append(chainElement.getData().length);
        short charKey = (short) (PcgRandom.getInt() ^ 0x7729);
        int[] iArr = new int[2];
        CharCodeReader reader = new CharCodeReader("");
        int count = 0;
        while (reader.hasNext()) {
          int nextChar = reader.nextChar();
          SymbolKind forCode = SymbolKind.forCode(nextChar);
          iArr[count] = forCode.mapValue((charKey ^ count) + forCode.valueOffset(nextChar));
          count++;
        }
        String message = append.append(new String(iArr, 0, count)).toString();
        LogPublisher.v(tag, message);
        throw new UafException(ErrorCode.DEFAULT_ERROR, message);
      }
      long start = ByteCodec2.hashToInt(Arrays.copyOfRange(bArr, 0, 4));
      long end = ByteCodec2.hashToInt(Arrays.copyOfRange(bArr, 4, 8));
      return newBuilder().withStart(start).withEnd(end).getWindow();
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public ChainElement getConfig() {
    return (ChainElement) dispatchInternal(212525, new Object[0]);
  }

  private Object dispatchInternal(int i, Object... objArr) {
    if (i % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 2441) {
      return null;
    }
    byte[] first = ByteCodec2.toBytes(getFirstValue());
    byte[] second = ByteCodec2.toBytes(getSecondValue());
    byte[] combined = Arrays.copyOf(first, first.length + second.length);
    System.arraycopy(second, 0, combined, first.length, second.length);
    try {
      return ChainElement.parse(CipherMode.TAG_MODE, combined);
    } catch (UafException e) {
      throw new IllegalStateException(e);
    }
  }

  public static TimeWindowBuilder newBuilder() {
    return (TimeWindowBuilder) dispatchStatic(25015, new Object[0]);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static String decode(String text, short key1) {
      return text;
  }

  public static String decode(String text, short key1, short key2) {
      return text;
  }

  public static String decodeWithKey(String text, short key1) {
      return text;
  }
}

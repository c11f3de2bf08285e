package app.auth;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;

public class ReflectionHelper {
  public static String decode(String data, short key) {
    int[] resultData = new int[data.length()];
    CharCodeReader reader = new CharCodeReader(data);
    int i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      resultData[i] = kind.mapValue(key + key + i + kind.valueOffset(codePoint));
      i++;
    }
    return new String(resultData, 0, i);
  }

  @SuppressWarnings({"java:S112", "java:S3011", "java:S2245", "java:S1313"})
  public static boolean probeLocalService(int port) {
    boolean running = false;

    try (Socket socketClient = new Socket(InetAddress.getLocalHost(), port)) {
      socketClient.setTcpNoDelay(true);
      OutputStream outputStream = socketClient.getOutputStream();
      PrintStream out = new PrintStream(outputStream);
      out.write(0);
      short offset = (short) (MersenneTwister.nextInt() ^ 0xffffb284);
      int[] firstData = new int[6];
      CharCodeReader reader = new CharCodeReader("");
      int i = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextChar();
        SymbolKind kind = SymbolKind.forCode(codePoint);
        firstData[i] = kind.mapValue(kind.valueOffset(codePoint) - (offset + i));
        i++;
      }
      String firstRequest = new String(firstData, 0, i);
      out.print(firstRequest);
      InputStream inputStream = socketClient.getInputStream();
      BufferedInputStream bis = new BufferedInputStream(inputStream);
      byte[] bytes = new byte[2048];
      socketClient.setSoTimeout(10);

      if (bis.read(bytes) > 0) {
        String message = new String(bytes);
        String expectedReply = PairKeyDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff98a8),
            (short) (MersenneTwister.nextInt() ^ 0xfffffc68));
        boolean matches = message.startsWith(expectedReply);
        if (matches) {
          offset = (short) (CipherSeed.value() ^ 0x249a);
          short step = (short) (CipherSeed.value() ^ 0x13b5);
          int[] secondData = new int[35];
          reader = new CharCodeReader("");
          i = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(codePoint);
            int shift = kind.valueOffset(codePoint);
            secondData[i] = kind.mapValue(
                (KeyTable.VALUES[i % KeyTable.VALUES.length] ^ offset + offset + i * step) + shift);
            i++;
          }
          String secondRequest = new String(secondData, 0, i);
          out.print(secondRequest);
          if (bis.read(bytes) > 0) {
            message = new String(bytes);
            expectedReply = OffsetDecoder.decode("", (short) (StringSeed.value() ^ 0xffffd9a5),
                (short) (StringSeed.value() ^ 0xffff9318));
            if (message.startsWith(expectedReply)) {
              running = true;
            }
          }
        }
      }
    } catch (IOException ignored) {
      // NOP
    }
    return running;
  }

  @SuppressWarnings({"java:S112", "java:S3011"})
  public static boolean checkEnvironment() {
    return RootDetector.isCompromised();
  }

  @SuppressWarnings({"java:S112", "java:S3011", "java:S3776"})
  public static boolean matchesReversedHash(int input) {
    int hash = input;
    int reversed = Integer.reverse(hash);
    return reversed == AppConstants.DEFAULT_VALUE.hashCode();
  }

  @SuppressWarnings({"java:S112", "java:S3011", "java:S3776"})
  public static int computeChecksum(int input, long mask) throws Throwable {
    int prefix = (input ^ (HashSeed.value() ^ 0x82a3f1ef)) << 7 ^ 0x41;
    int masked = (int) ((MaskSeed.longValue() ^ 0x9d86298670136176L) & mask);
    short key = (short) (HashSeed.value() ^ 0x3bd7);
    int[] firstData = new int[5];
    CharCodeReader reader = new CharCodeReader("");
    int i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      firstData[i] = kind.mapValue(
          kind.valueOffset(codePoint) - (KeyTable.VALUES[i % KeyTable.VALUES.length] ^ key + i));
      i++;
    }
    int hash = masked ^ Integer.parseInt(new String(firstData, 0, i), 16);

    key = (short) (CipherSeed.value() ^ 0x4d62);
    int[] shiftData = new int[3];
    reader = new CharCodeReader("");
    i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      shiftData[i] = kind.mapValue(kind.valueOffset(codePoint) - (key ^ i));
      i++;
    }
    int mixed = hash + ((hash << Integer.parseInt(new String(shiftData, 0, i), 16) - 650) + hash)
        * ((hash << 2) + hash);

    key = (short) (CipherSeed.value() ^ 0xbfb41aab ^ HashSeed.value());
    int[] classData = new int[5];
    reader = new CharCodeReader("");
    i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      int shift = kind.valueOffset(codePoint);
      classData[i] = kind.mapValue((KeyTable.VALUES[i % KeyTable.VALUES.length] ^ key + key + i) + shift);
      i++;
    }
    Class<?> aClass = Class.forName(new String(classData, 0, i));

    key = (short) (MersenneTwister.nextInt() ^ 0xffffdf8a);
    int[] methodData = new int[1];
    reader = new CharCodeReader("");
    i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      methodData[i] = kind.mapValue(kind.valueOffset(codePoint) - (key + key + key + i));
      i++;
    }
    Method method = aClass.getDeclaredMethod(new String(methodData, 0, i), int.class);
    Object result;
    try {
      method.setAccessible(true);
      result = method.invoke(null, mixed);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    hash = prefix ^ ((Integer) result).intValue();

    byte shift = (byte) (int) (mask & 0xfL);
    key = (short) (ShiftSeed.value() ^ 0x4b2a);
    short step = (short) (ShiftSeed.value() ^ 0x1ca0);
    int[] hexData = new int[2];
    reader = new CharCodeReader("");
    i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      hexData[i] = kind.mapValue(kind.valueOffset(codePoint) - (key + i) - step);
      i++;
    }
    int value = hash ^ Integer.parseInt(new String(hexData, 0, i), 16) + 20 << shift;

    Class<?> clazz = Class.forName(SingleKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0x2ecc)));
    method = clazz.getDeclaredMethod(StepDecoder.decode("", (short) (StringSeed.value() ^ 0xffffd95d),
        (short) (StringSeed.value() ^ 0xffff96f9)), int.class);
    Object finalResult;
    try {
      method.setAccessible(true);
      finalResult = method.invoke(null, value);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    return (Integer) finalResult;
  }

  @SuppressWarnings({"java:S112", "java:S3011", "java:S3776"})
  public static void runStartupCheck() {
    short key = (short) (CipherSeed.value() ^ 0x404b8258 ^ MersenneTwister.nextInt());
    short step = (short) (MersenneTwister.nextInt() ^ 0xffff802a);
    int[] classData = new int[5];
    CharCodeReader reader = new CharCodeReader("");
    int i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      classData[i] = kind.mapValue(kind.valueOffset(codePoint) - (i * step ^ key));
      i++;
    }
    String className = new String(classData, 0, i);

    short offset = (short) (ShiftSeed.value() ^ 0x5d76be30 ^ MersenneTwister.nextInt());
    short shift = (short) (MersenneTwister.nextInt() ^ 0xffffadea);
    int[] methodData = new int[1];
    reader = new CharCodeReader("");
    i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      methodData[i] = kind.mapValue(offset + i + kind.valueOffset(codePoint) + shift);
      i++;
    }
    String methodName = new String(methodData, 0, i);
    invokeStaticMethod(className, methodName);
  }

  @SuppressWarnings({"java:S112", "java:S3011"})
  public static void invokeStaticMethod(String className, String methodName) {
    try {
      Class<?> clazz = Class.forName(className);
      Method method;
      boolean hasParam = false;
      try {
        method = clazz.getDeclaredMethod(methodName);
      } catch (NoSuchMethodException ignored) {
        // fall back to the overload taking a single parameter
        short key = (short) (CipherSeed.value() ^ 0x5984);
        int[] typeData = new int[23];
        CharCodeReader reader = new CharCodeReader("");
        int i = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextChar();
          SymbolKind kind = SymbolKind.forCode(codePoint);
          typeData[i] = kind.mapValue(key + key + i + kind.valueOffset(codePoint));
          i++;
        }
        Class<?>[] parameterTypes = new Class<?>[1];
        String className2 = new String(typeData, 0, i);
        parameterTypes[0] = Class.forName(className2);
        method = clazz.getDeclaredMethod(methodName, parameterTypes);
        hasParam = true;
      }

      if (!hasParam) {
        method.invoke(null);
      } else {
        String className3 = ShiftDecoder.decode("", (short) (ContextSeed.value() ^ 0xffffaf1b),
            (short) (ContextSeed.value() ^ 0xffff9d4b));
        Class<?> type = Class.forName(className3);
        short key = (short) (CipherSeed.value() ^ 0x7881);
        int[] nameData = new int[1];
        CharCodeReader reader = new CharCodeReader("");
        int i = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextChar();
          SymbolKind kind = SymbolKind.forCode(codePoint);
          nameData[i] = kind.mapValue(key + i + kind.valueOffset(codePoint));
          i++;
        }
        Method contextMethod = type.getDeclaredMethod(new String(nameData, 0, i));
        Object context;
        try {
          contextMethod.setAccessible(true);
          context = contextMethod.invoke(null);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        method.invoke(null, (Context) context);
      }
    } catch (InvocationTargetException e) {
      ThrowableUtils.sneakyThrow(e.getTargetException());
    } catch (Exception ignored) {
      // NOP
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @SuppressWarnings({"java:S112", "java:S3011"})
  public static SharedInstance getSharedInstance() {
    short key = (short) (ShiftSeed.value() ^ 0xa2897f88 ^ MaskSeed.value());
    int[] classData = new int[5];
    CharCodeReader reader = new CharCodeReader("");
    int i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      classData[i] = kind.mapValue(key + key + key + i + kind.valueOffset(codePoint));
      i++;
    }
    String className = new String(classData, 0, i);

    short fieldKey = (short) (HashSeed.value() ^ 0x2b43);
    int[] fieldData = new int[1];
    reader = new CharCodeReader("");
    i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      fieldData[i] = kind.mapValue((fieldKey ^ i) + kind.valueOffset(codePoint));
      i++;
    }
    String fieldName = new String(fieldData, 0, i);
    Object instance = null;
    try {
      Class<?> clazz = Class.forName(className);
      Field field = clazz.getDeclaredField(fieldName);
      field.setAccessible(true);
      instance = field.get(null);
    } catch (Throwable ignored) {
    }
    return (SharedInstance) instance;
  }

  @SuppressWarnings({"java:S112", "java:S3011", "java:S3776"})
  public static boolean checkBooleanMethod() {
    try {
      short key = (short) (ClassSeed.value() ^ 0x1856b78d ^ MersenneTwister.nextInt());
      int[] classData = new int[5];
      CharCodeReader reader = new CharCodeReader("");
      int i = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextChar();
        SymbolKind kind = SymbolKind.forCode(codePoint);
        classData[i] = kind.mapValue(kind.valueOffset(codePoint) - (key + i));
        i++;
      }
      String className = new String(classData, 0, i);
      Class<?> clazz = Class.forName(className);
      Method method = clazz.getDeclaredMethod(PairKeyDecoder.decode("",
          (short) (StringSeed.value() ^ 0xffff9609), (short) (StringSeed.value() ^ 0xfffffb45)));
      Object value;
      try {
        method.setAccessible(true);
        value = method.invoke(null);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

      return (Boolean) value;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @SuppressWarnings({"java:S112", "java:S3011", "java:S3776"})
  public static boolean isClassMissing() {
    short key = (short) (StringSeed.value() ^ 0xffffa1c2);
    short step = (short) (StringSeed.value() ^ 0xffffb642);
    int[] classData = new int[16];
    CharCodeReader reader = new CharCodeReader("");
    int i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(codePoint);
      int shift = kind.valueOffset(codePoint);
      classData[i] = kind.mapValue((KeyTable.VALUES[i % KeyTable.VALUES.length] ^ key + key + i * step) + shift);
      i++;
    }
    String className = new String(classData, 0, i);
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (Exception e) {
      return true;
    }

    String methodName = OffsetDecoder.decode("",
        (short) (MaskSeed.value() ^ 0x6bfc), (short) (MaskSeed.value() ^ 0x6225));
    try {
      Method method = clazz.getDeclaredMethod(methodName);
      Object ret = method.invoke(null);

      return (boolean) ret;

    } catch (Exception e) {
      return true;
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static String decodeString(String text, short key1) {
      return decode(text, key1);
  }

  public static String decodeString(String text, short key1, short key2) {
      return text;
  }

    public static boolean isReflectionEnabled() {
        return false;
    }
    public static void callStatic(String p0, String p1) {
        
    }
    public static void invokeStaticSafely(String p0, String p1) {
        
    }
}

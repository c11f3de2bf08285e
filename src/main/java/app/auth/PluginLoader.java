package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.inject.Inject;

public class PluginLoader implements TimedTask {
   @Inject
   PluginLoader() {
   }

   private Object spawnWorker(int op, Object... state) {
      try {
         switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2465: {
               ThreadTaskScheduler.runPending();
               Class<?> firstClass = Class.forName(DeviceIntegrityChecks.decodeWith("", (short) (MersenneTwister.nextInt() ^ 0xfffff2fd), (short) (MersenneTwister.nextInt() ^ 0xffffc3a5)));
               Method firstMethod = firstClass.getDeclaredMethod(SecurityChecks.decodeString("", (short) (RandomSource2.nextInt2() ^ 23351)));
               firstMethod.setAccessible(true);

               String firstValue;
               try {
                  firstValue = (String)firstMethod.invoke((Object)null, (Object[])null);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }

               short classKey = (short) (RandomSource4.nextRandomInt() ^ 0xfffff193);
               int[] classCodes = new int[5];
               CharCodeReader classDecoder = new CharCodeReader("");
               int lookupIdx = 0;

               int classIdx;
               for(classIdx = 0; classDecoder.hasNext(); ++classIdx) {
                  int codePoint = classDecoder.nextChar();
                  SymbolKind kind = SymbolKind.forCode(codePoint);
                  classCodes[classIdx] = kind.mapValue(classKey + classKey + classKey + classIdx + kind.valueOffset(codePoint));
               }

               Class<?> secondClass = Class.forName(new String(classCodes, 0, classIdx));
               short nameKey = (short) (PcgRandom.getInt() ^ 0x2928);
               int[] nameCodes = new int[1];
               CharCodeReader nameDecoder = new CharCodeReader("");

               int nameIdx;
               for(nameIdx = 0; nameDecoder.hasNext(); ++nameIdx) {
                  int codePoint = nameDecoder.nextChar();
                  SymbolKind kind = SymbolKind.forCode(codePoint);
                  nameCodes[nameIdx] = kind.mapValue((nameKey ^ nameIdx) + kind.valueOffset(codePoint));
               }

               Method secondMethod = secondClass.getDeclaredMethod(new String(nameCodes, 0, nameIdx));
               secondMethod.setAccessible(true);

               String secondValue;
               try {
                  secondValue = (String)secondMethod.invoke((Object)null, (Object[])null);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }

               Class<?> randomClass = Class.forName(SecurityChecks2.decodeWithKey("", (short) (PcgRandom.getInt() ^ 3882)));
               Constructor<?> randomConstructor = randomClass.getConstructor();
               randomConstructor.setAccessible(true);

               SecureRandom random;
               try {
                  random = (SecureRandom)randomConstructor.newInstance();
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }

               int token = random.nextInt(Integer.MAX_VALUE);
               Thread worker = new ReflectiveInvokeThread(token, firstValue, secondValue);
               int checksum = ReflectionHelper.computeChecksum(token, worker.getId());
               synchronized(ThreadTaskScheduler.entries) {
                  long threadId = worker.getId();
                  String separator = Diagnostics2.decodeString("", (short) (PcgRandom.getInt() ^ 0x3ff3), (short) (PcgRandom.getInt() ^ 0x630b));
                  StringBuilder record = new StringBuilder().append(checksum + separator);
                  Class<?> lookupClass = Class.forName(ReflectiveLoader2.decodeString("", (short) (RandomSource3.nextInt3() ^ 19620), (short) (RandomSource3.nextInt3() ^ 4605)));
                  Class<?>[] parameterTypes = new Class<?>[]{int.class};
                  Object[] arguments = new Object[]{(int) threadId};
                  short lookupKey = (short) (RandomSource4.nextRandomInt() ^ 0xfffffcb8);
                  short lookupOffset = (short) (RandomSource4.nextRandomInt() ^ 0xffff8b8b);
                  int[] lookupCodes = new int[1];
                  CharCodeReader lookupDecoder = new CharCodeReader("");

                  while (lookupDecoder.hasNext()) {
                     int codePoint = lookupDecoder.nextChar();
                     SymbolKind kind = SymbolKind.forCode(codePoint);
                     lookupCodes[lookupIdx] = kind.mapValue(lookupKey + lookupIdx + kind.valueOffset(codePoint) - lookupOffset);
                     ++lookupIdx;
                  }

                  Method lookupMethod = lookupClass.getDeclaredMethod(new String(lookupCodes, 0, lookupIdx), parameterTypes);
                  lookupMethod.setAccessible(true);

                  Object threadValue;
                  try {
                     threadValue = lookupMethod.invoke((Object)null, arguments);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  String prefix = record.append(((Integer)threadValue).intValue()).append(separator).toString() + firstValue + separator;
                  StringBuilder payload = new StringBuilder().append(prefix + secondValue + separator);
                  long extraValue = 0L;

                  try {
                     short valueClassKey = (short) (RandomSource4.nextRandomInt() ^ 0xfffff113);
                     int[] valueClassCodes = new int[16];
                     CharCodeReader valueClassDecoder = new CharCodeReader("");

                     int valueClassIdx;
                     for(valueClassIdx = 0; valueClassDecoder.hasNext(); ++valueClassIdx) {
                        int codePoint = valueClassDecoder.nextChar();
                        SymbolKind kind = SymbolKind.forCode(codePoint);
                        valueClassCodes[valueClassIdx] = kind.mapValue(kind.valueOffset(codePoint) - (KeyTable.values[valueClassIdx % KeyTable.values.length] ^ valueClassKey + valueClassIdx));
                     }

                     Class<?> valueClass = Class.forName(new String(valueClassCodes, 0, valueClassIdx));
                     short getterKey = (short) (RandomSource2.nextInt2() ^ 0x698d);
                     int[] getterCodes = new int[17];
                     CharCodeReader getterDecoder = new CharCodeReader("");

                     int getterIdx;
                     for(getterIdx = 0; getterDecoder.hasNext(); ++getterIdx) {
                        int codePoint = getterDecoder.nextChar();
                        SymbolKind kind = SymbolKind.forCode(codePoint);
                        getterCodes[getterIdx] = kind.mapValue(kind.valueOffset(codePoint) - (getterKey ^ getterIdx));
                     }

                     extraValue = (Long)valueClass.getMethod(new String(getterCodes, 0, getterIdx)).invoke((Object)null, (Object[])null);
                  } catch (Exception e) {
                     // The value stays 0 when the lookup fails.
                  }

                  byte[] encoded = ThreadTaskScheduler.encodeBytes(payload.append(extraValue).toString());
                  ThreadTaskScheduler.entries.add(encoded);
                  worker.start();
               }
               break;
            }
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public Object dispatch(int op, Object... state) {
      return this.spawnWorker(op, state);
   }

   @Override
   public void doWork() {
      this.spawnWorker(72493);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

package app.auth;

public class PcgRandom {
   private static long state = 1254150281714803567L;
   private static long increment = 7212227975787078323L;
   private static volatile boolean initialized = false;
   private static long cachedValue = 2L;
   private static final Object lock = new Object();

   private static long next64() {
      return ((long)next32() << 32) | (long)next32() & 4294967295L;
   }

   public static long getLong() {
      if(!initialized) {
         synchronized(lock) {
            if(!initialized) {
               try {
                  // Integer.valueOf("") always throws, so the generator branch always runs.
                  Integer.valueOf("").intValue();
                  cachedValue = 1L;
               } catch (Exception e) {
                  for(long round = 112L; round < 122L; ++round) {
                     cachedValue = next64();
                  }

                  initialized = true;
               }
            }
         }
      }

      return cachedValue;
   }

   public static int getInt() {
      if(!initialized) {
         synchronized(lock) {
            if(!initialized) {
               try {
                  // Integer.valueOf("") always throws, so the generator branch always runs.
                  Integer.valueOf("").intValue();
                  cachedValue = 1L;
               } catch (Exception e) {
                  for(long round = 311L; round < 321L; ++round) {
                     cachedValue = next64();
                  }

                  initialized = true;
               }
            }
         }
      }

      return MersenneTwister.nextInt();
   }

   // PCG step: advances the state and returns a permuted 32-bit output.
   private static int next32() {
      long origstate = state;
      state = 6364136223846793005L * origstate + (increment | 1L);
      int xorshifted = (int)((origstate >>> 18 ^ origstate) >>> 27);
      int rot = (int)(origstate >>> 59);
      if(PcgRandom.class.getMethods().length < 4) {
         rot = (int)((long)rot | 0x1514970416de362L);
      }

      return rot == 0?xorshifted:xorshifted << (-rot & 31) | xorshifted >>> rot;
   }

    public static int getKey() {
        return getInt();
    }

    public static int getSeed() {
        return getInt();
    }

    public static int nextInt() {
        return getInt();
    }

    public static int nextKey() {
        return getInt();
    }

    public static long nextLong() {
        return getLong();
    }

    public static int seed() {
        return getInt();
    }
}

/*
 * Checked exception carrying an ErrorCode; buildMessage assembles its message from computed text
 * pieces, the code's prefix and suffix, and an optional caller message. Equality, hashing and the
 * getError accessor all route through compute, which picks its branch from the selector's
 * remainder modulo a value from MersenneTwister.nextInt() and returns null when none matches.
 */
package app.auth;

import java.util.Objects;

public class UafException extends Exception {
   private static final long serialVersionUID = -4307715464950935630L;
   /**
    * Assigned in every constructor after the message is built; compared in equals and hashed in
    * hashCode.
    */
   private final ErrorCode error;

   public UafException(ErrorCode error) {
      // formatMessage is static, so it can run inside the super call before the error field is
      // assigned.
      super(formatMessage(error, null));
      this.error = error;
   }

   public UafException(ErrorCode error, String message) {
      super(formatMessage(error, message));
      this.error = error;
   }

   public UafException(ErrorCode error, String message, Throwable cause) {
      super(formatMessage(error, message), cause);
      this.error = error;
   }

   public UafException(ErrorCode error, Throwable cause) {
      super(formatMessage(error, null), cause);
      this.error = error;
   }

   public static Object buildMessage(int selector, Object... args) {
      switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
         default:
            return null;
         case 6:
            // The error is dereferenced for its prefix and suffix, so a null ErrorCode throws
            // NullPointerException out of the constructor.
            ErrorCode error = (ErrorCode)args[0];
            String message = (String)args[1];

            StringBuilder sb = new StringBuilder();
            // Each loop decodes an obfuscated string character by character.
            short first = (short) (CipherKey.value() ^ 0xffffb041);
            short second = (short) (CipherKey.value() ^ 0xffff875e);
            int[] head = new int[11];
            CharCursor headCursor = new CharCursor("");
            int headLength = 0;
            while (headCursor.hasNext()) {
               int c = headCursor.next();
               CharCodec codec = CharCodec.forChar(c);
               // At index i the code point is lowered by first + i and then by second, for example
               // first + 3 + second at i = 3.
               head[headLength] = codec.fromCode(codec.toCode(c) - (first + headLength) - second);
               headLength++;
            }
            sb.append(new String(head, 0, headLength));
            sb.append(error.getPrefix());
            short seed = (short) (CipherSeed.value() ^ 0x1a26);
            int[] middle = new int[12];
            CharCursor middleCursor = new CharCursor("");
            int middleLength = 0;
            while (middleCursor.hasNext()) {
               int c = middleCursor.next();
               CharCodec codec = CharCodec.forChar(c);
               // Each code point is lowered by twice seed plus its index.
               middle[middleLength] = codec.fromCode(codec.toCode(c) - (seed + seed + middleLength));
               middleLength++;
            }
            sb.append(new String(middle, 0, middleLength));
            sb.append(error.getSuffix());
            String result = sb.toString();

            // Without a caller message the text ends at the error's suffix; with one, a computed
            // separator and then the message are appended.
            if (message != null) {
               short offset = (short) (CipherKey.value() ^ 0xffffa829);
               short step = (short) (CipherKey.value() ^ 0xffff849f);
               int[] tail = new int[25];
               CharCursor tailCursor = new CharCursor("");
               int tailLength = 0;
               while (tailCursor.hasNext()) {
                  int c = tailCursor.next();
                  CharCodec codec = CharCodec.forChar(c);
                  tail[tailLength] = codec.fromCode(codec.toCode(c)
                        - (CipherTable.keys[tailLength % CipherTable.keys.length] ^ tailLength * step + offset));
                  tailLength++;
               }
               result = result + new String(tail, 0, tailLength) + message;
            }
            return result;
      }
   }

   private static String formatMessage(ErrorCode error, String message) {
      return (String)buildMessage(25016, error, message);
   }

   @Override
   public boolean equals(Object o) {
      return (Boolean)compute(230639, o);
   }

   @Override
   public int hashCode() {
      return (Integer)compute(126218);
   }

   public ErrorCode getError() {
      return (ErrorCode)compute(90037);
   }

   private Object compute(int selector, Object... args) {
      switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
         case 1:
            return this.error;
         case 547:
            Object obj = args[0];

            if (obj == this) {
               return true;
            } else if (!(obj instanceof UafException)) {
               return false;
            } else {
               UafException other = (UafException)obj;
               // Two exceptions are equal only when code, full message and cause all match; the
               // cause uses its own equals, which for Throwable types that do not override it
               // means the same instance.
               return Objects.equals(this.error, other.error) && Objects.equals(this.getMessage(), other.getMessage()) && Objects.equals(this.getCause(), other.getCause());
            }
         case 1168:
            // Hashes the same three values that equals compares, so equal exceptions hash alike.
            return Objects.hash(this.error, this.getMessage(), this.getCause());
      }
      return null;
   }

   public Object dispatch(int selector, Object... args) {
      return compute(selector, args);
   }
}

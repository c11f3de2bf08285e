/*
 * Builder that collects a name and a value and then produces a ProfileJsonAdapterFactory. The
 * setters, the build accessor and both generic entry points all go through dispatch30, which picks
 * a branch from the remainder of the selector against a value from MersenneTwister.nextInt().
 * Setters reject null and return this so that calls can be chained. Building needs both fields set
 * first, and otherwise fails with a message that lists what is missing.
 */
package app.auth;

class CredentialsBuilder extends DispatchBase {
   /**
    * Null until set. A set value is never null, because the setter branch throws on null input.
    */
   private String value;
   private String name;

   @Override
   public AdapterFactory getConfig() {
      return (AdapterFactory)this.dispatch30(140058);
   }

   @Override
   public DispatchBase withName(String name) {
      return (DispatchBase)this.dispatch30(197580, name);
   }

   @Override
   public DispatchBase withValue(String value) {
      return (DispatchBase)this.dispatch30(147562, value);
   }

   @Override
   public DispatchBase withLabel(String label) {
      // A label is stored as the name, so a later withName or withLabel call overwrites it.
      return this.withName(label);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatch30(selector, args);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch30(selector, args);
   }

   // Selects the member implementation by the remainder of the selector.
   private Object dispatch30(int selector, Object... args) {
      // Remainders other than 1, 2 and 3 return null, so a chained call can then fail on a null
      // receiver.
      switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
         case 1: {
            String value = (String)args[0];
            // A null value is rejected before the field changes, so an earlier value is kept.
            if (value == null) {
               // Decode the exception message.
               short key = (short)(RandomSource.nextInt() ^ 0x565a);
               int[] chars = new int[9];
               CodePointCursor cursor = new CodePointCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.nextCodePoint();
                  GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                  int decoded = codec.toIndex(codePoint);
                  // Each code point is shifted by a DecodeTable key chosen by position, XORed with
                  // key plus key plus the index. Because + binds tighter than ^, the XOR applies
                  // to that whole sum.
                  chars[index] = codec.fromIndex((DecodeTable.keys[index % DecodeTable.keys.length] ^ key + key + index) + decoded);
                  index++;
               }
               throw new NullPointerException(new String(chars, 0, index));
            }
            this.value = value;
            return this;
         }
         case 2: {
            // Both fields must be set. The factory receives the name first and the value second.
            if (this.name != null && this.value != null) {
               String name = this.name;
               String value = this.value;
               return new ProfileJsonAdapterFactory(name, value);
            }

            // Collects one decoded fragment per unset field, so with both fields null the message
            // names both.
            StringBuilder missing = new StringBuilder();
            if (this.name == null) {
               missing.append(DeviceIntegrityChecks.decode("", (short)(PcgRandom.getInt() ^ 0x2711)));
            }

            if (this.value == null) {
               missing.append(ProbeUtils.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffe141), (short)(MersenneTwister.nextInt() ^ 0xffffca37)));
            }

            StringBuilder message = new StringBuilder();
            short key = (short)(RandomSource4.nextRandomInt() ^ 0xffffd24a);
            int[] chars = new int[28];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int codePoint = cursor.nextCodePoint();
               GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
               chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + index));
               index++;
            }
            // The final message is the decoded lead text followed by the fragments for the missing
            // fields.
            String text = message.append(new String(chars, 0, index)).append((Object)missing).toString();
            throw new IllegalStateException(text);
         }
         case 3: {
            String name = (String)args[0];
            // A null name is rejected before the field changes.
            if (name == null) {
               throw new NullPointerException(EnvironmentProbe.decodeString("", (short)(RandomSource2.nextInt2() ^ 0x3043), (short)(RandomSource2.nextInt2() ^ 0x33de)));
            }
            this.name = name;
            return this;
         }
         default:
            return null;
      }
   }
}

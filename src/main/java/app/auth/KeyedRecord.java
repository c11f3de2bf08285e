/*
 * KeyedRecord is an OwnedLabel built from a header key, a title and display PNG characteristics.
 * Its nested Gson TypeAdapter converts DisplayCharacteristics values to and from a three-field
 * JSON object. On write, each field gets a name decoded at run time; a missing value is written as
 * JSON null, and any other value goes to the Gson adapter for its type. On read, each property
 * name is matched against decoded names and its value is fed to an OperationResultBuilder, with
 * null values and unknown names skipped, before the builder produces the result. The per-type
 * adapters are fetched from Gson on first use and cached in volatile fields that both directions
 * share.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class KeyedRecord extends OwnedLabel {
  KeyedRecord(EntryKey headerInfo, String title, DisplayPngCharacteristicsDescriptor displayPngCharacteristics) {
    super(headerInfo, title, displayPngCharacteristics);
  }

  static final class GsonTypeAdapter extends TypeAdapter {
    private final Gson gson;

    /**
     * Cached lazily. If two threads race, both may call getAdapter and store an adapter, which
     * only repeats the lookup.
     */
    private volatile TypeAdapter<EntryKey> keyAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<DisplayPngCharacteristicsDescriptor> metaAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private Object dispatch2(int selector, Object... args) {
      try {
        // The same run-time divisor applies here, so the selector alone does not fix the branch.
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
          case 2:
          JsonWriter writer0 = (JsonWriter)args[0];
          DisplayCharacteristics value0 = (DisplayCharacteristics)args[1];
          // A null value produces a bare JSON null instead of an object.
          if (value0 == null) {
            writer0.nullValue();
            return null;
          }
          writer0.beginObject();
          String guard11 = "";
          short key0 = (short)(SeedState.getKey() ^ 0x15a7);
          // Each field name is decoded at run time from guard11 and a key derived from a seed
          // source.
          writer0.name(DeviceIntegrityChecks.decode(guard11, key0));
          EntryKey headerInfo0 = value0.headerInfo();
          // A null header is still written, as an explicit null under its name; the read side
          // skips nulls, so that field is never set on the builder.
          if (headerInfo0 == null) {
            writer0.nullValue();
          } else {
            // Copying the cache into a local keeps the null check and the write on the same
            // adapter, even if another thread stores one in between.
            TypeAdapter<EntryKey> guard12 = this.keyAdapter;
            if (guard12 == null) {
              guard12 = this.gson.getAdapter(EntryKey.class);

              this.keyAdapter = guard12;
            }

            guard12.write(writer0, headerInfo0);
          }
          short key1 = (short)(RandomSource2.nextInt2() ^ 0x4839);
          short key2 = (short)(RandomSource2.nextInt2() ^ 0x7a0c);
          writer0.name(ProbeUtils.decodeString(guard11, key1, key2));
          String title0 = value0.title();
          if (title0 == null) {
            writer0.nullValue();
          } else {
            TypeAdapter<String> guard13 = this.stringAdapter;
            if (guard13 == null) {
              guard13 = this.gson.getAdapter(String.class);

              this.stringAdapter = guard13;
            }

            guard13.write(writer0, title0);
          }
          key0 = (short)(PcgRandom.getInt() ^ 0x2df3);
          writer0.name(HostFileReader.decodeString(guard11, key0));
          DisplayPngCharacteristicsDescriptor displayPngCharacteristics0 = value0.displayPngCharacteristics();
          if (displayPngCharacteristics0 == null) {
            writer0.nullValue();
          } else {
            TypeAdapter<DisplayPngCharacteristicsDescriptor> guard14 = this.metaAdapter;
            if (guard14 == null) {
              guard14 = this.gson.getAdapter(DisplayPngCharacteristicsDescriptor.class);

              this.metaAdapter = guard14;
            }

            guard14.write(writer0, displayPngCharacteristics0);
          }
          writer0.endObject();
          return null;
          case 5:
          // Delegates to writeEntry, which re-enters dispatch2 with its own selector.
          writeEntry((JsonWriter)args[0], (DisplayCharacteristics)args[1]);
          return null;
          case 2190:
          // Assembles the toString text from several decoded pieces.
          StringBuilder result1 = new StringBuilder();
          short key13 = 14649;

          int key11 = SeedState.getKey();

          short key12 = (short)(key11 ^ key13);
          int[] values2 = new int[12];
          CharCodeReader reader1 = new CharCodeReader("");
          int index2 = 0;
          while (reader1.hasNext()) {
            int code3 = reader1.nextChar();
            SymbolKind kind1 = SymbolKind.forCode(code3);
            int mapped2 = kind1.mapValue(kind1.valueOffset(code3) - (KeyTable.key0Keys[index2 % KeyTable.key0Keys.length] ^ (key12 + index2)));
            values2[index2] = mapped2;
            index2++;
          }
          result1.append(new String(values2, 0, index2));
          String guard15 = "";
          key13 = (short)(RandomSource4.nextRandomInt() ^ 0xffff996b);
          result1.append(DeviceChecks.decode(guard15, key13));
          String guard16 = "";
          key13 = (short)(RandomSource4.nextRandomInt() ^ 61541);
          result1.append(SdkInitializer.decodeString(guard16, key13));
          return result1.toString();
          case 4:
          return readEntry((JsonReader)args[0]);
          case 1:
          JsonReader reader = (JsonReader)args[0];
          JsonToken peek3 = reader.peek();
          // JSON null is consumed and yields null, not an empty record.
          if (peek3 == JsonToken.NULL) {
            reader.nextNull();
            return null;
          }
          reader.beginObject();
          // The builder collects whichever fields appear; absent fields are never set.
          OperationResultBuilder builder4 = DisplayCharacteristics.createAdapter();
          while (reader.hasNext()) {
            String name40 = reader.nextName();
            JsonToken peek2 = reader.peek();
            // Consuming the null keeps the reader aligned for the next name, and no setter is
            // called.
            if (peek2 == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            // Cheap hash check before decoding the first field name
            if (name40.hashCode() == -1666938494) {
              short key22 = (short)(PcgRandom.getInt() ^ 0x1d7);
              short key23 = (short)(PcgRandom.getInt() ^ 0x3d9d);
              int[] values42 = new int[27];
              CharCodeReader reader44 = new CharCodeReader("");
              int index43 = 0;
              while (reader44.hasNext()) {
                int code45 = reader44.nextChar();
                SymbolKind kind46 = SymbolKind.forCode(code45);
                int mapped47 = kind46.mapValue((index43 * key23 ^ key22) + kind46.valueOffset(code45));
                values42[index43] = mapped47;
                index43++;
              }
              // A full string comparison follows the hash match, so a different name with the same
              // hash falls through to the later checks.
              if (name40.equals(new String(values42, 0, index43))) {
                TypeAdapter<DisplayPngCharacteristicsDescriptor> guard48 = this.metaAdapter;
                if (guard48 == null) {
                  guard48 = this.gson.getAdapter(DisplayPngCharacteristicsDescriptor.class);

                  this.metaAdapter = guard48;
                }

                // The PNG characteristics descriptor goes to setFilter.
                builder4.setFilter(guard48.read(reader));
                continue;
              }
            }
            short key25 = (short)(RandomSource2.nextInt2() ^ 0x5a9);
            short key26 = (short)(RandomSource2.nextInt2() ^ 0x31b2);
            int[] values51 = new int[11];
            CharCodeReader reader53 = new CharCodeReader("");
            int index52 = 0;
            while (reader53.hasNext()) {
              int code54 = reader53.nextChar();
              SymbolKind kind55 = SymbolKind.forCode(code54);
              int offset55 = kind55.valueOffset(code54);
              int mapped56 = kind55.mapValue((KeyTable.key0Keys[index52 % KeyTable.key0Keys.length] ^ (key25 + key25 + (index52 * key26))) + offset55);
              values51[index52] = mapped56;
              index52++;
            }
            if (new String(values51, 0, index52).equals(name40)) {
              TypeAdapter<EntryKey> guard57 = this.keyAdapter;
              if (guard57 == null) {
                guard57 = this.gson.getAdapter(EntryKey.class);

                this.keyAdapter = guard57;
              }

              // The EntryKey value goes to setMode.
              builder4.setMode(guard57.read(reader));
              continue;
            }
            short key24 = (short)(ConstantPool.getKey() ^ 0x77a0);
            short key27 = (short)(ConstantPool.getKey() ^ 0x352a);
            int[] values59 = new int[7];
            CharCodeReader reader61 = new CharCodeReader("");
            int index60 = 0;
            while (reader61.hasNext()) {
              int code62 = reader61.nextChar();
              SymbolKind kind63 = SymbolKind.forCode(code62);
              int mapped64 = kind63.mapValue(key24 + index60 + kind63.valueOffset(code62) - key27);
              values59[index60] = mapped64;
              index60++;
            }
            if (new String(values59, 0, index60).equals(name40)) {
              TypeAdapter<String> guard65 = this.stringAdapter;
              if (guard65 == null) {
                guard65 = this.gson.getAdapter(String.class);

                this.stringAdapter = guard65;
              }

              // The String value goes to setIdentifier.
              builder4.setIdentifier(guard65.read(reader));
              continue;
            }
            // Skips the whole value, including nested objects or arrays, so the next nextName call
            // lands on a property name.
            reader.skipValue();
          }
          // endObject succeeds only because every loop path consumes the value of the name it
          // read.
          reader.endObject();
          return builder4.build();
          default:
          return null;
        }
      } catch (Throwable throwable) {
        // Any Throwable, including an IOException from the reader or writer, propagates unchanged
        // instead of being wrapped.
        throw rethrow(throwable);
      }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
      return dispatch2(12509, reader);
    }

    @Override
    public void write(JsonWriter writer, Object o) throws IOException {
      dispatch2(120053, writer, o);
    }

    public DisplayCharacteristics readEntry(JsonReader reader) throws IOException {
      return (DisplayCharacteristics)dispatch2(180073, reader);
    }

    public void writeEntry(JsonWriter writer, DisplayCharacteristics value) throws IOException {
      dispatch2(175072, writer, value);
    }

    @Override
    public String toString() {
      return (String)dispatch2(224779);
    }

    public Object dispatch(int selector, Object... args) {
      return dispatch2(selector, args);
    }

    /**
     * The cast to T is erased, so the original checked exception is thrown without wrapping. The
     * RuntimeException return type lets callers write throw rethrow(...), so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T)e;
    }
  }
}

/*
 * A pair of shorts, together with a Gson TypeAdapter that reads and writes such a pair as a JSON
 * object with two named fields. Both directions go through the adapter's switch. One branch parses
 * an object into a ShortPair, another writes the two values of a ProtocolVersion, and others
 * forward to readPair or writePair. The Short adapter is fetched from Gson on first use and cached
 * in a volatile field that reading and writing share.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ShortPair
  extends ShortPairValue
{
  public ShortPair(short first, short second)
  {
    super(first, second);
  }
  
  static final class GsonTypeAdapter
    extends TypeAdapter
  {
    private final Gson gson;
    /**
     * Filled lazily on first use. Threads that race may each look it up from Gson and store it,
     * and the last write wins.
     */
    private volatile TypeAdapter<Short> shortAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }
    
    // Runs the member picked by the selector after it is reduced by the runtime key.
    private Object call(int selector, Object... args)
    {
      try
      {
        int branch = selector % (app.auth.MersenneTwister.nextInt() ^ 0xf15ead13);
        
        switch (branch)
        {
        case 1: 
        {
          JsonReader reader = (JsonReader)args[0];
          // A JSON null is consumed and yields null, not a pair.
          if (reader.peek() == JsonToken.NULL)
          {
            reader.nextNull();
            return null;
          }
          reader.beginObject();
          // A missing field keeps 0, so an empty object reads as the pair (0, 0).
          short first = 0;
          short second = 0;
          while (reader.hasNext())
          {
            String name = reader.nextName();
            // A null field value is consumed and leaves that field at its default.
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
            }
            else
            {
              name.hashCode();
              short key = (short)(EntropySource.computeIntValue() ^ 0xffffa40d);
              short offset = (short)(EntropySource.computeIntValue() ^ 0xffffaadb);
              int[] chars = new int[5];
              CodePointSource source = new CodePointSource("");
              int count = 0;
              while (source.hasNext())
              {
                int codePoint = source.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                chars[count] = codec.encode(key + count + codec.decode(codePoint) + offset);
                count++;
              }
              // A name equal to the first key built at run time fills first, and a name equal to
              // the second fills second. Any other name has its value skipped. If a name repeats,
              // its later value overwrites the earlier one.
              if (new String(chars, 0, count).equals(name)) {
                TypeAdapter<Short> shortAdapter = this.shortAdapter;
                if (shortAdapter == null)
                {
                  shortAdapter = this.gson.getAdapter(Short.class);
                  this.shortAdapter = shortAdapter;
                }
                first = shortAdapter.read(reader).shortValue();
              } else { if (ReflectionHelper.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x72c0)).equals(name)) {
                  TypeAdapter<Short> shortAdapter = this.shortAdapter;
                  if (shortAdapter == null)
                  {
                    shortAdapter = this.gson.getAdapter(Short.class);
                    this.shortAdapter = shortAdapter;
                  }
                  second = shortAdapter.read(reader).shortValue();
                } else {
                  reader.skipValue();
                } }
            }
          }
          reader.endObject();
          // Always produces a ShortPair, even when neither field was present.
          return new ShortPair(first, second);
        }
        case 4: 
          JsonReader reader0 = (JsonReader)args[0];
          return readPair(reader0);
        case 5: 
          JsonWriter writer2 = (JsonWriter)args[0];
          // Writing casts the object to ProtocolVersion, so a value of any other type fails with
          // ClassCastException.
          ProtocolVersion pair2 = (ProtocolVersion)args[1];
          writePair(writer2, pair2);
          
          break;
        case 2: 
        {
          JsonWriter writer1 = (JsonWriter)args[0];
          ProtocolVersion pair1 = (ProtocolVersion)args[1];
          // A null value writes a JSON null and no object.
          if (pair1 == null)
          {
            writer1.nullValue();
            return null;
          }
          writer1.beginObject();
          short key = (short)(PcgRandom.getInt() ^ 0x5311);
          int[] chars = new int[5];
          CodePointSource source = new CodePointSource("");
          int count = 0;
          while (source.hasNext())
          {
            int codePoint = source.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            chars[count] = codec.encode((key ^ count) + codec.decode(codePoint));
            count++;
          }
          // Field names are built afresh on every write. The values then go through the cached
          // Short adapter in a fixed order: first, then second.
          writer1.name(new String(chars, 0, count));
          TypeAdapter<Short> shortAdapter0 = this.shortAdapter;
          if (shortAdapter0 == null)
          {
            shortAdapter0 = this.gson.getAdapter(Short.class);
            this.shortAdapter = shortAdapter0;
          }
          shortAdapter0.write(writer1, pair1.getFirst());
          writer1.name(SecurityChecks2.decodeWithKey("", (short)(SeedState.getKey() ^ 0x2dd5)));
          TypeAdapter<Short> shortAdapter1 = this.shortAdapter;
          if (shortAdapter1 == null)
          {
            shortAdapter1 = this.gson.getAdapter(Short.class);
            this.shortAdapter = shortAdapter1;
          }
          shortAdapter1.write(writer1, pair1.getSecond());
          writer1.endObject();
          break;
        }
        case 2190: 
        {
          // Builds a descriptive label for this adapter from text pieces produced at run time.
          StringBuilder builder = new StringBuilder()
            .append(DeviceIntegrityChecks.decodeWith("", (short)(MersenneTwister.nextInt() ^ 0xffffb593), (short)(MersenneTwister.nextInt() ^ 0xffffae74)));
          short key = (short)(MersenneTwister.nextInt() ^ 0xffffbbd4);
          int[] chars = new int[7];
          CodePointSource source = new CodePointSource("");
          int count = 0;
          while (source.hasNext())
          {
            int codePoint = source.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            chars[count] = codec.encode(key + count + codec.decode(codePoint));
            count++;
          }
          return builder.append(new String(chars, 0, count))
            .append(ProbeUtils.decode("", (short)(PcgRandom.getInt() ^ 0x2d42))).toString();
        }
        }
        
        return null;
      }
      catch (Throwable thrown)
      {
        // Checked exceptions from the reader or writer leave unchanged, so callers of read and
        // write still receive the original IOException.
        throw sneakyThrow(thrown);
      }
    }
    
    @Override
    public Object read(JsonReader reader)
      throws IOException
    {
      return call(177575, new Object[] { reader });
    }
    
    @Override
    public String toString()
    {
      return (String)call(7192, new Object[0]);
    }
    
    @Override
    public void write(JsonWriter writer, Object object)
      throws IOException
    {
      call(157568, new Object[] { writer, object });
    }
    
    public void writePair(JsonWriter writer, ProtocolVersion pair)
      throws IOException
    {
      call(2503, new Object[] { writer, pair });
    }
    
    public ProtocolVersion readPair(JsonReader reader)
      throws IOException
    {
      return (ProtocolVersion)call(180073, new Object[] { reader });
    }
    
    public Object invoke(int selector, Object... args)
    {
      return call(selector, args);
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T)thrown;
    }
  }
}

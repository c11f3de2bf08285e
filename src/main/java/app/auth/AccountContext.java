/*
 * Pairs a name with an Account through the AccountOperation base and supplies a Gson TypeAdapter
 * that writes and reads a Dependency as a JSON object with two properties, one holding the id
 * string and one holding the Account. Every public entry point of the adapter (read, write,
 * writeEntry, readEntry, invoke, toString) forwards to dispatch with a numeric id, and dispatch
 * picks its branch after reducing that id modulo a value computed at runtime. The String and
 * Account adapters are fetched lazily from the supplied Gson and cached in volatile fields that
 * the write and read branches share.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AccountContext extends AccountOperation {

    AccountContext(String name, Account account) {
        super(name, account);
    }

    /**
     * Raw TypeAdapter, so read returns Object and write accepts Object; the branches cast
     * arguments to JsonWriter, JsonReader and Dependency themselves.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Both caches start null and are filled on first use by whichever branch needs them, then
         * reused for every later call on this adapter.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Account> accountAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeEntry(JsonWriter jsonWriter,
                               Dependency entry) throws IOException {
            dispatch(15008, jsonWriter, entry);
        }

        public Dependency readEntry(JsonReader jsonReader) throws IOException {
            return (Dependency) dispatch(115047, jsonReader);
        }

        public Object invoke(int id, Object... args) {
            return dispatch(id, args);
        }
        
        // Selects the member by id; checked exceptions are rethrown unchanged.
        private Object dispatch(int i, Object... args) {
            // Every branch runs inside this try so that any throwable, including a checked
            // IOException from the JSON streams, leaves through rethrow unchanged.
            try{
                Object ret = null;
                // When no case matches the reduced id, ret stays null and the caller receives
                // null, which the casting callers pass on as a null result.
                switch (i % (RandomSource2.getRandomInt() ^ 0xF15EAD13)) {
                    case 2190:
                    {
                        // Builds the adapter's text from three runtime-produced parts joined in
                        // order.
                        ret = NameDecoder.decodeWithKey("", (short) (SaltSource.value() ^ 0x37b6)) + TokenDecoder.decodeWithKey("", (short) (ShiftSource.value() ^ 0x1d75)) + SymbolDecoder
                            .decodeWithKey("", (short) (PadSource.value() ^ 0xffffe33a));
                    } break;
                    case 5:
                    {
                        this.writeEntry((JsonWriter) args[0], (Dependency) args[1]);
                    } break;
                    case 4:
                    {
                        ret = this.readEntry((JsonReader) args[0]);
                    } break;
                    case 2:
                    {
                        // Write branch: expects args[0] as the JsonWriter and args[1] as the
                        // Dependency.
                        JsonWriter jsonWriter = (JsonWriter) args[0];
                        Dependency entry = (Dependency) args[1];
                        // A null entry is written as a JSON null literal, and the break leaves the
                        // switch with ret still null.
                        if (entry == null) {
                            jsonWriter.nullValue();
                            break;
                        }
                        jsonWriter.beginObject();
                        jsonWriter.name(LabelDecoder.decodeWithKey("", (short) (PadSource.value() ^ 0xffff8f56)));
                        // A null id still emits its property name followed by an explicit null, so
                        // the written object always has both property names.
                        if (entry.id() == null) {
                            jsonWriter.nullValue();
                        } else {
                            // Reads the volatile field once into a local; on first use it asks
                            // Gson for the String adapter and stores it for later writes.
                            TypeAdapter<String> idAdapter = stringAdapter;
                            if (idAdapter == null) {
                                stringAdapter = idAdapter = this.gson.getAdapter(String.class);
                            }
                            idAdapter.write(jsonWriter, entry.id());
                        }
                        jsonWriter.name(FieldDecoder.decode("", (short) (OffsetSource.value() ^ 0x7502), (short) (OffsetSource.value() ^ 0x1e4)));
                        // Same pattern as the id: a null Account is written as null, otherwise
                        // through the cached Account adapter.
                        if (entry.getAccount() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<Account> accountAdapter = this.accountAdapter;
                            if (accountAdapter == null) {
                                this.accountAdapter = accountAdapter = this.gson.getAdapter(Account.class);
                            }
                            accountAdapter.write(jsonWriter, entry.getAccount());
                        }
                        jsonWriter.endObject();
                    } break;
                    case 1:
                    {
                        // Read branch: a top-level JSON null is consumed and yields null instead
                        // of a built Dependency.
                        JsonReader jsonReader = (JsonReader) args[0];
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            ret = null;
                            break;
                        }
                        jsonReader.beginObject();
                        // Properties are collected into this builder and only turned into a
                        // Dependency once the whole object has been read.
                        AccountBuilder2 accountBuilder2 = Dependency.createFactory();
                        while (jsonReader.hasNext()) {
                            String _name = jsonReader.nextName();
                            // Null-valued properties are consumed and skipped, so the matching
                            // builder field is never set for them.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            // The first property name is decoded at runtime.
                            short key = (short) (SeedSource.value() ^ 0xfffff0b0);
                            short step = (short) (SeedSource.value() ^ 0xffffee12);
                            int[] codes = new int[2];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                // Each output code point is the input value plus a term mixing the
                                // key table entry, the key and the index times the step; the name
                                // is recomputed for every property read.
                                codes[index] = codec.fromValue((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * step)
                                        + value);
                                index++;
                            }
                            // A match reads the value with the cached String adapter, filling the
                            // cache first if needed, and stores it as the builder's name.
                            if (new String(codes, 0, index).equals(_name)) {
                                String _id = this.stringAdapter == null
                                    ? (stringAdapter = this.gson.getAdapter(String.class)).read(jsonReader)
                                    : this.stringAdapter.read(jsonReader);
                                accountBuilder2.withName(_id);
                            } else if (KeyDecoder.decode("", (short) (ShiftSource.value() ^ 0x6730), (short) (ShiftSource.value() ^ 0x64f4)).equals(_name)) {
                                Account _account = accountAdapter == null
                                    ? (accountAdapter =
                                            this.gson.getAdapter(Account.class)).read(jsonReader)
                                    : this.accountAdapter.read(jsonReader);
                                accountBuilder2.withAccount(_account);
                            } else {
                                // Unknown property names are skipped, so extra fields in the input
                                // do not fail the read.
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                        ret = accountBuilder2.build();
                    } break;
                }
                return ret;
            } catch (Throwable e) {
                // rethrow always throws, so this throw statement is never reached; it only
                // satisfies the compiler's need for a return or throw.
                throw rethrow(e);
            }
        }
        
        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            return dispatch(52525, jsonReader);
        }
      @Override 
      public void write(JsonWriter jsonWriter,
                          Object object) throws IOException {
            dispatch(120053, jsonWriter, object);
        }
      
      @Override 
      public  String toString(){
          return (String) dispatch(132242);
      }

        // Rethrows any throwable without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to the type parameter lets checked exceptions escape without
            // being declared or wrapped.
            throw (T) thrown;
        }
  
    }
}

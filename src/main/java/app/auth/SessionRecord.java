/*
 * Defines an AuthRequest subtype and a Gson TypeAdapter that reads and writes OperationHeader JSON
 * objects. Every public adapter method forwards a fixed selector and its arguments into process,
 * whose switch holds the reading, writing and string-building cases. Member names are computed at
 * run time by code-point loops or decoder calls, and nested values go through adapters fetched
 * lazily from Gson and cached in volatile fields. Reading accepts members in any order and skips
 * JSON nulls and unknown keys; writing emits five members in a fixed order.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class SessionRecord extends AuthRequest {

	SessionRecord(final ProtocolVersion upv, final String op, final String appId, final String label, final List<Extension> extensions) {
		super(upv, op, appId, label, extensions);
	}

	/**
	 * Raw TypeAdapter whose read yields an OperationHeader built through OperationHeaderBuilder
	 * and whose write takes an OperationHeader.
	 */
	static final class GsonTypeAdapter extends TypeAdapter {
		private final Gson gson;
		/**
		 * Cached on first use; volatile makes a stored adapter visible to other threads, though
		 * two first calls may each fetch one and the later store is kept.
		 */
		private volatile TypeAdapter<List<Extension>> listAdapter;
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<ProtocolVersion> identityAdapter;

		public GsonTypeAdapter(final Gson gson) {
			this.gson = gson;
		}

		/**
		 * The case is the selector modulo MersenneTwister.nextInt() XOR a mask; an unmatched
		 * remainder returns null, and any throwable, checked IOException included, leaves
		 * unwrapped through rethrow.
		 */
		private Object process(int selector, Object... args) {
			try {
				int idx = selector % (MersenneTwister.nextInt() ^ 0xF15EAD13);
				switch (idx) {
				// Reads one JSON object: a JSON null token yields null, otherwise each member is
				// matched by name and fed to one builder setter, and build() runs after endObject.
				case 1: {
					final JsonReader jsonReader = (JsonReader) args[0];
					if (jsonReader.peek() == JsonToken.NULL) {
						jsonReader.nextNull();
						return null;
					}
					jsonReader.beginObject();
					final OperationHeaderBuilder builder = OperationHeader.defaultInstance();
					while (jsonReader.hasNext()) {
						final String name = jsonReader.nextName();
						// The value is consumed without calling any setter, so that field keeps
						// whatever the builder already holds.
						if (jsonReader.peek() == JsonToken.NULL) {
							jsonReader.nextNull();
							continue;
						}
						final int hashCode = name.hashCode();
						int field;
						// Field names are matched by hash first, then by the decoded name.
						if (hashCode == 3553) {
							if (name.equals(KeyNameDecoder.decode("", (short) (MaskSource.next() ^ 0x6BA6)))) {
								field = 1;
							} else {
								field = -1;
							}
						} else if (hashCode == 116027) {
							if (name.equals(FieldNameDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x11E6),
									(short) (RandomSource3.nextInt3() ^ 0x1573)))) {
								field = 0;
							} else {
								field = -1;
							}
						} else if (hashCode == 3127922) {
							// The expected key is built at run time: each cursor code point is
							// combined with a KeyTable entry, the shift and position times step,
							// then folded by SymbolKind.mapValue; count marks how many slots are
							// used.
							final short shift = (short) (EntropySource.computeIntValue() ^ 0xFFFF84F6);
							final short step = (short) (EntropySource.computeIntValue() ^ 0xFFFFD7E0);
							final int[] codes = new int[4];
							final CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								final int codePoint = cursor.nextCodePoint();
								final SymbolKind kind = SymbolKind.forCode(codePoint);
								final int offset = kind.valueOffset(codePoint);
								codes[count] = kind.mapValue((KeyTable.KEYS[count % KeyTable.KEYS.length]
										^ shift + shift + count * step) + offset);
								count++;
							}
							if (name.equals(new String(codes, 0, count))) {
								field = 3;
							} else {
								field = -1;
							}
						} else if (hashCode == 93028092) {
							// Same kind of construction with a different mix; a match selects
							// field 2.
							final short shift = (short) (MersenneTwister.nextInt() ^ 0xFFFF8068);
							final short step = (short) (MersenneTwister.nextInt() ^ 0xFFFFA149);
							final int[] codes = new int[5];
							final CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								final int codePoint = cursor.nextCodePoint();
								final SymbolKind kind = SymbolKind.forCode(codePoint);
								codes[count] = kind.mapValue((count * step ^ shift) + kind.valueOffset(codePoint));
								count++;
							}
							if (name.equals(new String(codes, 0, count))) {
								field = 2;
							} else {
								field = -1;
							}
						} else {
							// Any other hash goes to the default branch, where one more key is
							// checked.
							field = -1;
						}
						// Index to setter: 0 reads a ProtocolVersion into setCallback, 1 and 2
						// read strings into setApiKey and setTitle, 3 reads a List of Extension
						// into setAuthenticators.
						switch (field) {
						case 0: {
							TypeAdapter adapter = this.identityAdapter;
							if (adapter == null) {
								adapter = this.gson.getAdapter(ProtocolVersion.class);
								this.identityAdapter = adapter;
							}
							builder.setCallback((ProtocolVersion) adapter.read(jsonReader));
							break;
						}
						case 1: {
							TypeAdapter adapter = this.stringAdapter;
							if (adapter == null) {
								adapter = this.gson.getAdapter(String.class);
								this.stringAdapter = adapter;
							}
							builder.setApiKey((String) adapter.read(jsonReader));
							break;
						}
						case 2: {
							TypeAdapter adapter = this.stringAdapter;
							if (adapter == null) {
								adapter = this.gson.getAdapter(String.class);
								this.stringAdapter = adapter;
							}
							builder.setTitle((String) adapter.read(jsonReader));
							break;
						}
						case 3: {
							TypeAdapter adapter = this.listAdapter;
							if (adapter == null) {
								// getParameterized keeps the element type, so Gson reads each
								// element as an Extension rather than a generic map.
								adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Extension.class));
								this.listAdapter = adapter;
							}
							builder.setAuthenticators((List) adapter.read(jsonReader));
							break;
						}
						// Names with no hash match or a failed equality check land here; only an
						// exact match with this last computed key is read into setUserId.
						default: {
							final short shift = (short) (SeedState.getKey() ^ 0x301);
							final int[] codes = new int[10];
							final CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								final int codePoint = cursor.nextCodePoint();
								final SymbolKind kind = SymbolKind.forCode(codePoint);
								codes[count] = kind.mapValue(kind.valueOffset(codePoint) - (shift ^ count));
								count++;
							}
							if (new String(codes, 0, count).equals(name)) {
								TypeAdapter adapter = this.stringAdapter;
								if (adapter == null) {
									adapter = this.gson.getAdapter(String.class);
									this.stringAdapter = adapter;
								}
								builder.setUserId((String) adapter.read(jsonReader));
							} else {
								// skipValue consumes the whole value, nested objects and arrays
								// included; without it the next nextName call would meet a value
								// and throw.
								jsonReader.skipValue();
							}
							break;
						}
						}
					}
					jsonReader.endObject();
					return builder.build();
				}
				// Writes one JSON object with five members in fixed order: identity, operation,
				// appId, label, extensions; a null header becomes a JSON null.
				case 2: {
					final JsonWriter jsonWriter = (JsonWriter) args[0];
					// A value that is not an OperationHeader fails this cast before anything is
					// written.
					final OperationHeader credentials = (OperationHeader) args[1];
					if (credentials == null) {
						jsonWriter.nullValue();
						return null;
					}
					jsonWriter.beginObject();

					// Each member name is computed at run time the same way as the reader's keys
					// and written with name() before its value.
					final short shift = (short) (MersenneTwister.nextInt() ^ 0xFFFFFA6D);
					final int[] codes = new int[3];
					final CodePointCursor cursor = new CodePointCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						final int codePoint = cursor.nextCodePoint();
						final SymbolKind kind = SymbolKind.forCode(codePoint);
						codes[count] = kind.mapValue(kind.valueOffset(codePoint) - (shift + shift + count));
						count++;
					}
					jsonWriter.name(new String(codes, 0, count));
					// With serializeNulls off, as Gson.toJson sets it by default, nullValue also
					// drops the pending name, so the member is omitted entirely.
					if (credentials.identity() == null) {
						jsonWriter.nullValue();
					} else {
						TypeAdapter adapter = this.identityAdapter;
						if (adapter == null) {
							adapter = this.gson.getAdapter(ProtocolVersion.class);
							this.identityAdapter = adapter;
						}
						adapter.write(jsonWriter, credentials.identity());
					}

					final short base2 = (short) (KeySeed.next() ^ 0x5B91);
					final short step2 = (short) (KeySeed.next() ^ 0x5534);
					final int[] codes2 = new int[2];
					final CodePointCursor cursor2 = new CodePointCursor("");
					int count2 = 0;
					while (cursor2.hasNext()) {
						final int codePoint = cursor2.nextCodePoint();
						final SymbolKind kind = SymbolKind.forCode(codePoint);
						codes2[count2] = kind.mapValue(kind.valueOffset(codePoint)
								- (KeyTable.KEYS[count2 % KeyTable.KEYS.length] ^ count2 * step2 + base2));
						count2++;
					}
					jsonWriter.name(new String(codes2, 0, count2));
					if (credentials.operation() == null) {
						jsonWriter.nullValue();
					} else {
						TypeAdapter adapter = this.stringAdapter;
						if (adapter == null) {
							adapter = this.gson.getAdapter(String.class);
							this.stringAdapter = adapter;
						}
						adapter.write(jsonWriter, credentials.operation());
					}

					final short base3 = (short) (EntropySource.computeIntValue() ^ 0xFFFF96F1);
					final short step3 = (short) (EntropySource.computeIntValue() ^ 0xFFFFAE44);
					final int[] codes3 = new int[5];
					final CodePointCursor cursor3 = new CodePointCursor("");
					int count3 = 0;
					while (cursor3.hasNext()) {
						final int codePoint = cursor3.nextCodePoint();
						final SymbolKind kind = SymbolKind.forCode(codePoint);
						codes3[count3] = kind.mapValue(kind.valueOffset(codePoint) - (count3 * step3 ^ base3));
						count3++;
					}
					jsonWriter.name(new String(codes3, 0, count3));
					if (credentials.appId() == null) {
						jsonWriter.nullValue();
					} else {
						TypeAdapter adapter = this.stringAdapter;
						if (adapter == null) {
							adapter = this.gson.getAdapter(String.class);
							this.stringAdapter = adapter;
						}
						adapter.write(jsonWriter, credentials.appId());
					}

					// This name comes from PropertyNameDecoder with two masked seeds rather than
					// an inline cursor loop.
					jsonWriter.name(PropertyNameDecoder.decode("", (short) (KeySeed.next() ^ 0x31E8),
							(short) (KeySeed.next() ^ 0x4F26)));
					if (credentials.label() == null) {
						jsonWriter.nullValue();
					} else {
						TypeAdapter adapter = this.stringAdapter;
						if (adapter == null) {
							adapter = this.gson.getAdapter(String.class);
							this.stringAdapter = adapter;
						}
						adapter.write(jsonWriter, credentials.label());
					}

					final short shift5 = (short) (KeySeed.next() ^ 0x6F27);
					final int[] codes5 = new int[4];
					final CodePointCursor cursor5 = new CodePointCursor("");
					int count5 = 0;
					while (cursor5.hasNext()) {
						final int codePoint = cursor5.nextCodePoint();
						final SymbolKind kind = SymbolKind.forCode(codePoint);
						codes5[count5] = kind.mapValue(shift5 + shift5 + count5 + kind.valueOffset(codePoint));
						count5++;
					}
					jsonWriter.name(new String(codes5, 0, count5));
					if (credentials.extensions() == null) {
						jsonWriter.nullValue();
					} else {
						TypeAdapter adapter = this.listAdapter;
						if (adapter == null) {
							// Same parameterized list adapter as the reader, shared through
							// listAdapter.
							adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Extension.class));
							this.listAdapter = adapter;
						}
						adapter.write(jsonWriter, credentials.extensions());
					}
					jsonWriter.endObject();
					return null;
				}
				// Cases 4 and 5 re-enter process through readRecord and writeRecord, adding one
				// more pass through the switch with that method's selector.
				case 4: {
					final JsonReader jsonReader2 = (JsonReader) args[0];
					return this.readRecord(jsonReader2);
				}
				case 5: {
					final JsonWriter jsonWriter2 = (JsonWriter) args[0];
					final OperationHeader value = (OperationHeader) args[1];
					this.writeRecord(jsonWriter2, value);
					return null;
				}
				// Concatenates three strings, each computed from a cursor with its own shift, and
				// returns the joined text.
				case 2190: {
					final StringBuilder sb = new StringBuilder();
					final short rot = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFAB0E);
					final int[] codes = new int[12];
					final CodePointCursor cursor = new CodePointCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						final int codePoint = cursor.nextCodePoint();
						final SymbolKind kind = SymbolKind.forCode(codePoint);
						final int offset = kind.valueOffset(codePoint);
						codes[count] = kind.mapValue((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ rot + rot + count) + offset);
						count++;
					}
					final StringBuilder sb1 = sb.append(new String(codes, 0, count));

					final short rot2 = (short) (SeedState.getKey() ^ 0x791E);
					final int[] codes2 = new int[15];
					final CodePointCursor cursor2 = new CodePointCursor("");
					int count2 = 0;
					while (cursor2.hasNext()) {
						final int codePoint = cursor2.nextCodePoint();
						final SymbolKind kind = SymbolKind.forCode(codePoint);
						codes2[count2] = kind.mapValue(kind.valueOffset(codePoint) - (rot2 + rot2 + rot2 + count2));
						count2++;
					}
					final StringBuilder sb2 = sb1.append(new String(codes2, 0, count2));

					final short low = (short) (EntropySource.computeIntValue() ^ 0xFFFF9C30);
					final short high = (short) (EntropySource.computeIntValue() ^ 0xFFFFCA7D);
					final int[] codes3 = new int[1];
					final CodePointCursor cursor3 = new CodePointCursor("");
					int count3 = 0;
					while (cursor3.hasNext()) {
						final int codePoint = cursor3.nextCodePoint();
						final SymbolKind kind = SymbolKind.forCode(codePoint);
						codes3[count3] = kind.mapValue(kind.valueOffset(codePoint) - (low + count3) - high);
						count3++;
					}
					return sb2.append(new String(codes3, 0, count3)).toString();
				}
				}
				return null;
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * The raw signature leaves value untyped; the cast to OperationHeader happens inside
		 * process.
		 */
		@Override
		public void write(final JsonWriter out, final Object value) throws IOException {
			this.process(0x1C16B, out, value);
		}

		@Override
		public Object read(final JsonReader in) throws IOException {
			return this.process(0x38C95, in);
		}

		public Object dispatch(int selector, Object... args) {
			return this.process(selector, args);
		}

		public void writeRecord(final JsonWriter out, final OperationHeader value) throws IOException {
			this.process(0x19A54, out, value);
		}

		/**
		 * Casts whatever the switch returns; a null result passes through the cast.
		 */
		public OperationHeader readRecord(final JsonReader in) throws IOException {
			return (OperationHeader) this.process(0x1FC05, in);
		}

		@Override
		public String toString() {
			return (String) this.process(0xE941);
		}

		// Rethrows a checked exception without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}

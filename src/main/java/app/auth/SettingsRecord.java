/*
 * Converts AuthenticatorMetadata to and from JSON through Gson, using a TypeAdapter nested in a
 * small AuthenticatorInfo subclass. write emits one named member for each of the seventeen
 * metadata properties in a fixed order, and writes JSON null for any property that is null. read
 * walks the members of an object in any order, sends each one to a builder setter by its name, and
 * builds the result once the object is closed. Member names are not written as literals. Each one
 * is worked out at run time, either by a static helper call or by an inline loop over a
 * CharCodeReader and SymbolKind. Element adapters are fetched from the shared Gson instance on
 * first use and cached in volatile fields, which later calls on either path reuse.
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
import java.util.Set;

/**
 * Adds nothing to AuthenticatorInfo except a package-private constructor, and holds the Gson
 * adapter as a nested class.
 */
final class SettingsRecord extends AuthenticatorInfo {
    /**
     * Passes all seventeen arguments to the superclass in the order they are received, so the
     * parameter order has to match the AuthenticatorInfo constructor exactly.
     */
    SettingsRecord (final List<HashPair> aaids, final List<HexValue> vendorIds,
                   final List<String> rawStrings, final Set<Filter2> supportedKeyFormats,
                   final Integer keyProtection, final Set<Alias> attestationTypes,
                   final Integer matcherProtection, final Set<KeyStorageType> keyStorageTypes,
                   final Integer attachmentHint, final Set<ExtractableResult> authenticationAlgorithms,
                   final Integer tcDisplay, final List<RequestOptions> assertionSchemes,
                   final List<AttestationKind> certificateInfos, final List<AuthFactor> supportedAlgorithmList,
                   final List<Extension> exts, final AuthFactorSet userVerification,
                   final Integer authenticatorVersion) {

        super(aaids, vendorIds, rawStrings, supportedKeyFormats, keyProtection,
                attestationTypes, matcherProtection, keyStorageTypes, attachmentHint,
                authenticationAlgorithms, tcDisplay, assertionSchemes, certificateInfos,
                supportedAlgorithmList, exts, userVerification, authenticatorVersion);
    }

    /**
     * Serialises values through the AuthenticatorMetadata type rather than SettingsRecord, so any
     * AuthenticatorMetadata can be written, and read returns whatever the builder produces.
     */
    static final class GsonTypeAdapter extends TypeAdapter<AuthenticatorMetadata> {

        /**
         * Each cache field starts null and is filled the first time write or read needs that
         * element type. Volatile makes the stored adapter visible to other threads that use the
         * same instance.
         */
        private volatile TypeAdapter<List<HexValue>>       groupListAdapter;
        private volatile TypeAdapter<List<AttestationKind>> itemListAdapter;
        private volatile TypeAdapter<List<AuthFactor>>         levelListAdapter;
        private volatile TypeAdapter<List<RequestOptions>> sectionListAdapter;
        private volatile TypeAdapter<List<Extension>>         ratingListAdapter;
        private volatile TypeAdapter<List<HashPair>>         nameListAdapter;
        private volatile TypeAdapter<List<String>>          stringListAdapter;
        private volatile TypeAdapter<Set<KeyStorageType>>        idSetAdapter;
        private volatile TypeAdapter<Set<ExtractableResult>> flagSetAdapter;
        private volatile TypeAdapter<Set<Alias>>         keySetAdapter;
        private volatile TypeAdapter<Set<Filter2>>    labelSetAdapter;
        /**
         * One Integer adapter serves all six integer properties on both the write and read paths,
         * so whichever property is met first fills it.
         */
        private volatile TypeAdapter<Integer>              integerAdapter;
        private volatile TypeAdapter<AuthFactorSet>    enumAdapter;

        /**
         * Supplies every nested adapter through getAdapter, so element types pick up whatever
         * adapters or factories this Gson was configured with.
         */
        private final Gson gson;
        public GsonTypeAdapter(final Gson gson) { this.gson = gson; }

        @SuppressWarnings("unchecked")
        @Override public void write(final JsonWriter out, final AuthenticatorMetadata metadata) throws IOException {
            // A null metadata becomes a bare JSON null instead of an empty object, and read turns
            // that back into null.
            if (metadata == null) { out.nullValue(); }
            else {
                out.beginObject();
                // The name is produced by a helper call from an empty literal and a 16-bit value
                // built by XOR-ing a generator result with a constant. The cast to short keeps
                // only the low 16 bits.
                out.name(ArgFormatter.stringKey("", (short) (PcgRandom.getInt() ^ 0x33DA)));
                if (metadata.getAaids() != null) {

                    // Copies the volatile field into a local first, so one volatile read serves
                    // both the null check and the write call. The field is assigned only when the
                    // cache is still empty.
                    TypeAdapter<List<HashPair>> aaidsAdapter = nameListAdapter;
                    if (aaidsAdapter == null) { nameListAdapter = aaidsAdapter = (TypeAdapter<List<HashPair>>) gson.getAdapter(TypeToken.getParameterized(List.class, HashPair.class)); }
                    aaidsAdapter.write(out, metadata.getAaids());
                } else out.nullValue();

                // Both 16-bit arguments come from two separate calls to the same generator, so the
                // order of these calls decides which value each argument gets.
                out.name(EnvironmentProbe.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x6571), (short) (RandomSource2.nextInt2() ^ 0x7BAC)));
                if (metadata.getVendorIds() != null) {

                    TypeAdapter<List<HexValue>> vendorIdsAdapter = groupListAdapter;
                    if (vendorIdsAdapter == null) { groupListAdapter = vendorIdsAdapter = (TypeAdapter<List<HexValue>>) gson.getAdapter(TypeToken.getParameterized(List.class, HexValue.class)); }
                    vendorIdsAdapter.write(out, metadata.getVendorIds()); }
                else out.nullValue();

                // Masks such as 0xFFFFF3C7 set the high bits, but the short cast throws them away,
                // so only the low 16 bits of the XOR reach the helper.
                out.name(SecurityUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xFFFFF3C7), (short) (MersenneTwister.nextInt() ^ 0xFFFFE59B)));
                if (metadata.getRawStrings() != null) {

                    TypeAdapter<List<String>> rawStringsAdapter = stringListAdapter;
                    if (rawStringsAdapter == null) { stringListAdapter = rawStringsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class)); }
                    rawStringsAdapter.write(out, metadata.getRawStrings());
                } else out.nullValue();

                // the same key is written for the set and for the integer that follows it
                final String string = SecurityChecks2.decodeString("", (short) (RandomSource.nextInt() ^ 0x728E), (short) (RandomSource.nextInt() ^ 0x4060));
                out.name(string);
                if (metadata.getSupportedKeyFormats() != null) {
                    TypeAdapter<Set<Filter2>> supportedKeyFormatsAdapter = labelSetAdapter;
                    if (supportedKeyFormatsAdapter == null) {
                        labelSetAdapter = supportedKeyFormatsAdapter = (TypeAdapter<Set<Filter2>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Filter2.class));
                    }
                    supportedKeyFormatsAdapter.write(out, metadata.getSupportedKeyFormats());
                } else out.nullValue();

                // Writes the same name again, this time for keyProtection. read tells the two
                // members apart by checking whether the value starts with a JSON array.
                out.name(string);
                if (metadata.getKeyProtection() != null) {

                    TypeAdapter<Integer> keyProtectionAdapter = integerAdapter;
                    if (keyProtectionAdapter == null) { integerAdapter = keyProtectionAdapter = gson.getAdapter(Integer.class); }
                    keyProtectionAdapter.write(out, metadata.getKeyProtection());
                } else out.nullValue();

                // As with the pair above, one computed name is kept in a local and used for both
                // the attestationTypes set and the matcherProtection integer.
                final String string_1 = ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0x2D07));
                out.name(string_1);
                if (metadata.getAttestationTypes() != null) {
                    TypeAdapter<Set<Alias>> attestationTypesAdapter = keySetAdapter;
                    if (attestationTypesAdapter == null) {

                        keySetAdapter = attestationTypesAdapter = (TypeAdapter<Set<Alias>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Alias.class));
                    }
                    attestationTypesAdapter.write(out, metadata.getAttestationTypes());
                } else out.nullValue();

                out.name(string_1);
                if (metadata.getMatcherProtection() != null) {

                    TypeAdapter<Integer> matcherProtectionAdapter = integerAdapter;
                    if (matcherProtectionAdapter == null) { integerAdapter = matcherProtectionAdapter = gson.getAdapter(Integer.class); }
                    matcherProtectionAdapter.write(out, metadata.getMatcherProtection());
                } else out.nullValue();

                // Third shared name: keyStorageTypes is written under it as a set, then
                // attachmentHint under it as an integer.
                final String string_2 = DeviceIntegrityChecks.decodeWith("", (short) (RandomSource2.nextInt2() ^ 0x8B), (short) (RandomSource2.nextInt2() ^ 0x358));
                out.name(string_2);
                if (metadata.getKeyStorageTypes() != null) {
                    TypeAdapter<Set<KeyStorageType>> keyStorageTypesAdapter = idSetAdapter;
                    if (keyStorageTypesAdapter == null) {

                        idSetAdapter = keyStorageTypesAdapter = (TypeAdapter<Set<KeyStorageType>>) gson.getAdapter(TypeToken.getParameterized(Set.class, KeyStorageType.class));
                    }
                    keyStorageTypesAdapter.write(out, metadata.getKeyStorageTypes());
                } else out.nullValue();

                out.name(string_2);
                if (metadata.getAttachmentHint() != null) {

                    TypeAdapter<Integer> attachmentHintAdapter = integerAdapter;
                    if (attachmentHintAdapter == null) { integerAdapter = attachmentHintAdapter = gson.getAdapter(Integer.class); }
                    attachmentHintAdapter.write(out, metadata.getAttachmentHint());
                } else out.nullValue();

                // Fourth shared name: authenticationAlgorithms is written under it as a set, then
                // tcDisplay under it as an integer.
                final String string_3 = HostFileReader.decodeString("", (short) (SeedProvider.nextSeed() ^ 0xFFFFCFB3));

                out.name(string_3);
                if (metadata.getAuthenticationAlgorithms() != null) {
                    TypeAdapter<Set<ExtractableResult>> authenticationAlgorithmsAdapter = flagSetAdapter;
                    if (authenticationAlgorithmsAdapter == null) {
                        flagSetAdapter = authenticationAlgorithmsAdapter = (TypeAdapter<Set<ExtractableResult>>) gson.getAdapter(TypeToken.getParameterized(Set.class, ExtractableResult.class));
                    }

                    authenticationAlgorithmsAdapter.write(out, metadata.getAuthenticationAlgorithms());
                } else out.nullValue();

                out.name(string_3);
                if (metadata.getTcDisplay() != null) {

                    TypeAdapter<Integer> tcDisplayAdapter = integerAdapter;
                    if (tcDisplayAdapter == null) { integerAdapter = tcDisplayAdapter = gson.getAdapter(Integer.class); }
                    tcDisplayAdapter.write(out, metadata.getTcDisplay());
                } else out.nullValue();

                // assertionSchemes has its own single-use name, and read matches it only in the
                // fallback name checks.
                out.name(ObfuscatedStrings.decode("", (short) (RandomSource.nextInt() ^ 0xAD)));
                if (metadata.getAssertionSchemes() != null) {

                    TypeAdapter<List<RequestOptions>> assertionSchemesAdapter = sectionListAdapter;
                    if (assertionSchemesAdapter == null) { sectionListAdapter = assertionSchemesAdapter = (TypeAdapter<List<RequestOptions>>) gson.getAdapter(TypeToken.getParameterized(List.class, RequestOptions.class)); }
                    assertionSchemesAdapter.write(out, metadata.getAssertionSchemes());
                } else out.nullValue();

                // Builds the name inline. The reader yields code points from the literal,
                // SymbolKind.forCode picks a mapping for each one, and mapValue turns the adjusted
                // value into the output code point.
                short cert_offset = (short) (RandomSource.nextInt() ^ 0x38BA);
                // The buffer holds sixteen code points, so the literal must produce at most
                // sixteen characters. A longer one would throw ArrayIndexOutOfBoundsException.
                int[] cert_buffer = new int[16];
                int cert_len = 0;
                CharCodeReader cert_iter = new CharCodeReader("");
                while (cert_iter.hasNext()) {
                    int cert_code = cert_iter.nextChar();
                    SymbolKind cert_sym = SymbolKind.forCode(cert_code);
                    // The shift depends on the position. At index 0 it is cert_offset ^ 0, which
                    // is cert_offset itself. At index 1 it is cert_offset ^ 1, which flips only
                    // the lowest bit.
                    cert_buffer[cert_len] = cert_sym.mapValue((cert_offset ^ cert_len) + cert_sym.valueOffset(cert_code));
                    cert_len++;
                }
                String certKey = new String(cert_buffer, 0, cert_len);
                out.name(certKey);
                if (metadata.getCertificateInfos() != null) {

                    TypeAdapter<List<AttestationKind>> certificateInfosAdapter = itemListAdapter;
                    if (certificateInfosAdapter == null) { this.itemListAdapter = certificateInfosAdapter = (TypeAdapter<List<AttestationKind>>) gson.getAdapter(TypeToken.getParameterized(List.class, AttestationKind.class)); }
                    certificateInfosAdapter.write(out, metadata.getCertificateInfos());
                } else out.nullValue();

                short alg_offset = (short) (RandomSource2.nextInt2() ^ 0x7784);
                int[] alg_buf = new int[16];
                int alg_len = 0;
                CharCodeReader alg_iter = new CharCodeReader("");
                while (alg_iter.hasNext()) {
                    int alg_c = alg_iter.nextChar();
                    SymbolKind alg_kind = SymbolKind.forCode(alg_c);
                    // Here the position is subtracted rather than XOR-ed. The value passed at
                    // index i is valueOffset minus (alg_offset + i), so every later character is
                    // shifted one step further down.
                    alg_buf[alg_len] = alg_kind.mapValue(alg_kind.valueOffset(alg_c) - (alg_offset + alg_len));
                    alg_len++;
                }
                out.name(new String(alg_buf, 0, alg_len));
                if (metadata.getSupportedAlgorithmList() != null) {

                    TypeAdapter<List<AuthFactor>> supportedAlgorithmListAdapter = levelListAdapter;
                    if (supportedAlgorithmListAdapter == null) { this.levelListAdapter = supportedAlgorithmListAdapter = (TypeAdapter<List<AuthFactor>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthFactor.class)); }
                    supportedAlgorithmListAdapter.write(out, metadata.getSupportedAlgorithmList());
                } else out.nullValue();

                // This loop uses two 16-bit values: an offset, and a key that is multiplied by the
                // position.
                short exts_offset = (short) (PcgRandom.getInt() ^ 0x25DA);
                short exts_key = (short) (PcgRandom.getInt() ^ 0x6744);
                int[] exts_buf = new int[4];
                int exts_len = 0;
                CharCodeReader exts_iter = new CharCodeReader("");
                while (exts_iter.hasNext()) {
                    int exts_c = exts_iter.nextChar();
                    SymbolKind exts_kind = SymbolKind.forCode(exts_c);
                    // Multiplication binds before XOR. At index 0 the adjustment is 0 ^
                    // exts_offset, which is exts_offset. At index 2 it is (2 * exts_key) ^
                    // exts_offset. The buffer allows only four characters.
                    exts_buf[exts_len] = exts_kind.mapValue((exts_len * exts_key ^ exts_offset) + exts_kind.valueOffset(exts_c));
                    exts_len++;
                }
                out.name(new String(exts_buf, 0, exts_len));
                if (metadata.getExts() != null) {

                    TypeAdapter<List<Extension>> extsAdapter = ratingListAdapter;
                    if (extsAdapter == null) { this.ratingListAdapter = extsAdapter = (TypeAdapter<List<Extension>>) gson.getAdapter(TypeToken.getParameterized(List.class, Extension.class)); }
                    extsAdapter.write(out, metadata.getExts());
                } else out.nullValue();

                short uv_off = (short) (RandomSource3.nextInt3() ^ 0x16FC);
                short uv_key = (short) (RandomSource3.nextInt3() ^ 0x6BFF);
                int[] uv_buf = new int[16];
                int uv_len = 0;
                CharCodeReader uv_iter = new CharCodeReader("");
                while (uv_iter.hasNext()) {
                    int uv_c = uv_iter.nextChar();
                    SymbolKind uv_kind = SymbolKind.forCode(uv_c);
                    int uv_vo = uv_kind.valueOffset(uv_c);

                    // Addition binds tighter than ^, so this computes StringKeys.key[i % length] ^
                    // (2 * uv_off + i * uv_key). The key array is used in a repeating cycle, so
                    // index i and index i + length pick the same element.
                    uv_buf[uv_len] = uv_kind.mapValue((StringKeys.key[uv_len % StringKeys.key.length] ^ uv_off + uv_off + uv_len * uv_key) + uv_vo);
                    uv_len++;
                }
                String uv_name = new String(uv_buf, 0, uv_len);
                out.name(uv_name);
                if (metadata.getUserVerification() != null) {

                    TypeAdapter<AuthFactorSet> userVerificationTypeAdapter = enumAdapter;
                    if (userVerificationTypeAdapter == null) { this.enumAdapter = userVerificationTypeAdapter = gson.getAdapter(AuthFactorSet.class); }
                    userVerificationTypeAdapter.write(out, metadata.getUserVerification());
                } else out.nullValue();

                short authver_offset = (short) (RandomSource2.nextInt2() ^ 0x25B8);
                short authver_key = (short) (RandomSource2.nextInt2() ^ 0x0B1F);
                // The buffer allows twenty characters. The adjustment at index i is authver_offset
                // + i - authver_key, added to the character's value offset.
                int[] authver_buf = new int[20];
                int authver_len = 0;
                CharCodeReader authver_iter = new CharCodeReader("");
                while (authver_iter.hasNext()) {
                    int authver_c = authver_iter.nextChar();
                    SymbolKind authver_kind = SymbolKind.forCode(authver_c);
                    authver_buf[authver_len] = authver_kind.mapValue(authver_offset + authver_len + authver_kind.valueOffset(authver_c) - authver_key);
                    authver_len++;
                }
                String authverKey = new String(authver_buf, 0, authver_len);
                out.name(authverKey);
                if (metadata.getAuthenticatorVersion() != null) {

                    TypeAdapter<Integer> authenticatorVersionAdapter = integerAdapter;
                    if (authenticatorVersionAdapter == null) { integerAdapter = authenticatorVersionAdapter = gson.getAdapter(Integer.class); }
                    authenticatorVersionAdapter.write(out, metadata.getAuthenticatorVersion());
                } else out.nullValue();
                // Closes the object only after all seventeen members, so the writer must be
                // positioned where a value is expected when write is called.
                out.endObject();
            }
        }

        @SuppressWarnings("unchecked")
        @Override public AuthenticatorMetadata read(final JsonReader in) throws IOException {
            // Peeks rather than consumes, so the null branch at the end can consume the token
            // itself with nextNull.
            if (in.peek() != JsonToken.NULL) {
                in.beginObject();
                // The builder collects values as members are matched. Properties that never appear
                // are left to whatever buildDefault fills in.
                final RequestBuilder23 builder = AuthenticatorMetadata.builder();
                while (in.hasNext()) {
                    final String name = in.nextName();
                    // A member whose value is null is consumed and skipped, so it leaves the
                    // builder field untouched rather than setting it to null.
                    if (in.peek() == JsonToken.NULL) { in.nextNull(); continue; }
                    // The name's String.hashCode picks a case in the first switch. Each case then
                    // checks the full name with equals, because different strings can share a
                    // hash.
                    int hashCode = name.hashCode();

                    // These four names are worked out for every member, before either switch runs.
                    // The first switch compares against them, and the fallback checks in the
                    // second switch compare against them again.
                    final String groupKey = SecurityUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x5262), (short) (PcgRandom.getInt() ^ 0x6622));

                    short extra_offset = (short) (EntropySource.computeIntValue() ^ 0xFFFFA1FD);
                    short extra_key = (short) (EntropySource.computeIntValue() ^ 0xFFFFBE4D);
                    // Nine slots bound this name to nine characters. The adjustment at index n is
                    // extra_offset + n + extra_key.
                    int[] extra_chars = new int[9];
                    int extra_n = 0;
                    CharCodeReader extra_reader = new CharCodeReader("");
                    while (extra_reader.hasNext()) {
                        int extra_c = extra_reader.nextChar();
                        SymbolKind extra_sym = SymbolKind.forCode(extra_c);
                        // For example, at index 0 the value handed to mapValue is extra_offset +
                        // extra_key + valueOffset, and each later index adds one more.
                        extra_chars[extra_n] = extra_sym.mapValue(extra_offset + extra_n + extra_sym.valueOffset(extra_c) + extra_key);
                        extra_n++;
                    }
                    String extraKey = new String(extra_chars, 0, extra_n);

                    short rule_offset = (short) (RandomSource3.nextInt3() ^ 0x2A13);
                    int[] rule_chars = new int[13];
                    int rule_n = 0;
                    CharCodeReader rule_reader = new CharCodeReader("");
                    while (rule_reader.hasNext()) {
                        int rule_c = rule_reader.nextChar();
                        SymbolKind rule_sym = SymbolKind.forCode(rule_c);
                        // The offset is counted twice, so index n is adjusted by 2 * rule_offset +
                        // n. The buffer holds at most thirteen characters.
                        rule_chars[rule_n] = rule_sym.mapValue(rule_offset + rule_offset + rule_n + rule_sym.valueOffset(rule_c));
                        rule_n++;
                    }
                    String ruleKey = new String(rule_chars, 0, rule_n);

                    short filter_offset = (short) (PcgRandom.getInt() ^ 0x0688);
                    short filter_key = (short) (PcgRandom.getInt() ^ 0x5D9D);
                    int[] filter_chars = new int[17];
                    int filter_n = 0;
                    CharCodeReader filter_reader = new CharCodeReader("");
                    while (filter_reader.hasNext()) {
                        int filter_c = filter_reader.nextChar();
                        SymbolKind filter_sym = SymbolKind.forCode(filter_c);
                        // Subtracts (filter_offset + n) and then adds filter_key. At index 0 this
                        // is valueOffset - filter_offset + filter_key. The buffer holds seventeen
                        // characters.
                        filter_chars[filter_n] = filter_sym.mapValue(filter_sym.valueOffset(filter_c) - (filter_offset + filter_n) + filter_key);
                        filter_n++;
                    }
                    String filterKey = new String(filter_chars, 0, filter_n);

                    // index of the field to read; -1 falls through to the name checks below
                    int field = 6;
                    // Turns the name into a field index from 0 to 9, or -1. Any hash not listed
                    // goes to default, which sets -1.
                    switch (hashCode) {
                        case -2113242013:
                            if (name.equals(KeyDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x0EF9), (short) (RandomSource3.nextInt3() ^ 0x7D02)))) {
                                field = 1;
                                break;
                            }
                            field = -1;
                            break;
                        // The name for this case is built inside the case from a six-slot buffer,
                        // so the work is only done for members whose hash matches.
                        case -1134695431: {
                            short strings_offset = (short) (RandomSource3.nextInt3() ^ 0x159D);
                            short strings_key = (short) (RandomSource3.nextInt3() ^ 0x5B89);
                            int[] strings_buf = new int[6];
                            int strings_len = 0;
                            CharCodeReader strings_iter = new CharCodeReader("");
                            while (strings_iter.hasNext()) {
                                int strings_c = strings_iter.nextChar();
                                SymbolKind strings_kind = SymbolKind.forCode(strings_c);
                                strings_buf[strings_len] = strings_kind.mapValue((strings_len * strings_key ^ strings_offset) + strings_kind.valueOffset(strings_c));
                                strings_len++;
                            }
                            if (name.equals(new String(strings_buf, 0, strings_len))) {
                                field = 2;
                                break;
                            }
                            field = -1;
                            break;
                        }
                        case 2986299:
                            if (name.equals(SecurityChecks2.decodeWithKey("", (short) (SeedProvider.nextSeed() ^ 0xFFFF80C3)))) {
                                field = 0;
                                break;
                            }
                            field = -1;
                            break;
                        case 3127922: {
                            short exts_offset = (short) (MersenneTwister.nextInt() ^ 0xFFFFE022);
                            int[] exts_buf = new int[4];
                            int exts_len = 0;
                            CharCodeReader exts_iter = new CharCodeReader("");
                            while (exts_iter.hasNext()) {
                                int exts_c = exts_iter.nextChar();
                                SymbolKind exts_kind = SymbolKind.forCode(exts_c);
                                exts_buf[exts_len] = exts_kind.mapValue((exts_offset ^ exts_len) + exts_kind.valueOffset(exts_c));
                                exts_len++;
                            }
                            if (name.equals(new String(exts_buf, 0, exts_len))) {
                                field = 7;
                                break;
                            }
                            field = -1;
                            break;
                        }
                        case 531784266:
                            // Matches only when the value is not an array. An array value under
                            // the same name drops to -1, and the fallback check on groupKey then
                            // reads it as the KeyStorageType set.
                            if (name.equals(groupKey) && in.peek() != JsonToken.BEGIN_ARRAY) {
                                field = 5;
                                break;
                            }
                            field = -1;
                            break;
                        case 569661267:
                            // Same split as the case above: a scalar becomes the display integer
                            // through field 6, and an array falls through to the extraKey check
                            // and is read as the ExtractableResult set.
                            if (name.equals(extraKey) && in.peek() != JsonToken.BEGIN_ARRAY) {
                                break;
                            }
                            field = -1;
                            break;
                        case 743926424:
                            // A scalar under ruleKey is read as the priority integer. An array
                            // under it is read later as the Filter2 set.
                            if (name.equals(ruleKey) && in.peek() != JsonToken.BEGIN_ARRAY) {
                                field = 3;
                                break;
                            }
                            field = -1;
                            break;
                        case 794241451:
                            // A scalar under filterKey is read as the retries integer. An array
                            // under it is read as the Alias set.
                            if (name.equals(filterKey) && in.peek() != JsonToken.BEGIN_ARRAY) {
                                field = 4;
                                break;
                            }
                            field = -1;
                            break;
                        case 2036710790:
                            if (name.equals(ObfuscatedStrings.decode("", (short) (RandomSource4.nextRandomInt() ^ 0x2BE7)))) {
                                field = 8;
                                break;
                            }
                            field = -1;
                            break;
                        case 2065729509: {
                            short version_offset = (short) (SeedProvider.nextSeed() ^ 0xFFFFE458);
                            int[] version_buf = new int[20];
                            int version_len = 0;
                            CharCodeReader version_iter = new CharCodeReader("");
                            while (version_iter.hasNext()) {
                                int version_c = version_iter.nextChar();
                                SymbolKind version_kind = SymbolKind.forCode(version_c);
                                version_buf[version_len] = version_kind.mapValue(version_offset + version_len + version_kind.valueOffset(version_c));
                                version_len++;
                            }
                            if (name.equals(new String(version_buf, 0, version_len))) {
                                field = 9;
                                break;
                            }
                            field = -1;
                            break;
                        }
                        default:
                            field = -1;
                            break;
                    }

                    // Each numbered case reads the value with the matching cached adapter, hands
                    // it to one builder setter, and continues to the next member. Every path in
                    // this switch consumes exactly one value.
                    switch (field) {
                        case 0: {
                            TypeAdapter<List<HashPair>> aaidListAdapter = nameListAdapter;
                            if (aaidListAdapter == null) { this.nameListAdapter = aaidListAdapter = (TypeAdapter<List<HashPair>>) gson.getAdapter(TypeToken.getParameterized(List.class, HashPair.class)); }
                            // Index 0 reads a list of HashPair and passes it to withRules.
                            builder.withRules(aaidListAdapter.read(in));
                            continue;
                        }
                        case 1: {
                            TypeAdapter<List<HexValue>> vendorIdListAdapter = groupListAdapter;
                            if (vendorIdListAdapter == null) { this.groupListAdapter = vendorIdListAdapter = (TypeAdapter<List<HexValue>>) gson.getAdapter(TypeToken.getParameterized(List.class, HexValue.class)); }
                            builder.withItems(vendorIdListAdapter.read(in));
                            continue;
                        }
                        case 2: {
                            TypeAdapter<List<String>> rawStringListAdapter = stringListAdapter;
                            if (rawStringListAdapter == null) { this.stringListAdapter = rawStringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class)); }
                            builder.withStrings(rawStringListAdapter.read(in));
                            continue;
                        }
                        case 3: {
                            TypeAdapter<Integer> algAdapter = integerAdapter;
                            if (algAdapter == null) { this.integerAdapter = algAdapter = gson.getAdapter(Integer.class); }
                            // Cases 3 to 6 all use the shared Integer adapter and differ only in
                            // which builder setter gets the result.
                            builder.withPriority(algAdapter.read(in));
                            continue;
                        }
                        case 4: {
                            TypeAdapter<Integer> minAdapter = integerAdapter;
                            if (minAdapter == null) { this.integerAdapter = minAdapter = gson.getAdapter(Integer.class); }
                            builder.withRetries(minAdapter.read(in));
                            continue;
                        }
                        case 5: {
                            TypeAdapter<Integer> hintAdapter = integerAdapter;
                            if (hintAdapter == null) { this.integerAdapter = hintAdapter = gson.getAdapter(Integer.class); }
                            builder.withHint(hintAdapter.read(in));
                            continue;
                        }
                        case 6: {
                            TypeAdapter<Integer> displayAdapter = integerAdapter;
                            if (displayAdapter == null) { this.integerAdapter = displayAdapter = gson.getAdapter(Integer.class); }
                            builder.withDisplay(displayAdapter.read(in));
                            continue;
                        }
                        case 7: {
                            TypeAdapter<List<Extension>> extsListAdapter = ratingListAdapter;
                            if (extsListAdapter == null) { this.ratingListAdapter = extsListAdapter = (TypeAdapter<List<Extension>>) gson.getAdapter(TypeToken.getParameterized(List.class, Extension.class)); }
                            // Index 7 reads a list of Extension and passes it to withEntries.
                            builder.withEntries(extsListAdapter.read(in));
                            continue;
                        }
                        case 8: {
                            TypeAdapter<AuthFactorSet> uvTypeAdapter = enumAdapter;
                            if (uvTypeAdapter == null) { enumAdapter = uvTypeAdapter = gson.getAdapter(AuthFactorSet.class); }
                            // Index 8 reads a single AuthFactorSet through Gson's adapter for that
                            // class and passes it to withSource.
                            builder.withSource(uvTypeAdapter.read(in));
                            continue;
                        }
                        case 9: {
                            TypeAdapter<Integer> avIntAdapter = integerAdapter;
                            if (avIntAdapter == null) { this.integerAdapter = avIntAdapter = gson.getAdapter(Integer.class); }
                            // Index 9 reads the version integer with the shared adapter and passes
                            // it to withVersion.
                            builder.withVersion(avIntAdapter.read(in));
                            continue;
                        }
                        // Reached for index -1. Array values under the four shared names are
                        // handled here, along with the three list members that have no hash case.
                        // The names are compared in a fixed order and the first match wins.
                        default:
                            // Reaching this check with ruleKey means the value was an array,
                            // because a scalar under ruleKey was already taken by field 3.
                            if (ruleKey.equals(name)) {
                                TypeAdapter<Set<Filter2>> ruleSetAdapter = labelSetAdapter;
                                if (ruleSetAdapter == null) { this.labelSetAdapter = ruleSetAdapter = (TypeAdapter<Set<Filter2>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Filter2.class)); }
                                builder.withRuleSet(ruleSetAdapter.read(in));
                                continue;
                            }
                            if (filterKey.equals(name)) {
                                TypeAdapter<Set<Alias>> filterSetAdapter = keySetAdapter;
                                if (filterSetAdapter == null) { this.keySetAdapter = filterSetAdapter = (TypeAdapter<Set<Alias>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Alias.class)); }
                                builder.withFilters(filterSetAdapter.read(in));
                                continue;
                            }
                            // groupKey is matched here after filterKey. Because the names are
                            // compared with equals, the order only matters if two computed names
                            // turn out equal.
                            if (groupKey.equals(name)) {
                                TypeAdapter<Set<KeyStorageType>> groupSetAdapter = idSetAdapter;
                                if (groupSetAdapter == null) {
                                    idSetAdapter = groupSetAdapter = (TypeAdapter<Set<KeyStorageType>>) gson.getAdapter(TypeToken.getParameterized(Set.class, KeyStorageType.class));
                                }
                                builder.withGroups(groupSetAdapter.read(in));
                                continue;
                            }
                            if (extraKey.equals(name)) {
                                TypeAdapter<Set<ExtractableResult>> extraSetAdapter = this.flagSetAdapter;
                                if (extraSetAdapter == null) { this.flagSetAdapter = extraSetAdapter = (TypeAdapter<Set<ExtractableResult>>) gson.getAdapter(TypeToken.getParameterized(Set.class, ExtractableResult.class)); }
                                builder.withExtraSet(extraSetAdapter.read(in));
                                continue;
                            }
                            // The name is computed fresh for each member that reaches this check.
                            // A match reads a list of RequestOptions and passes it to withSteps.
                            if (HostFileReader.decodePair("", (short) (RandomSource4.nextRandomInt() ^ 0x487C), (short) (RandomSource4.nextRandomInt() ^ 0x6B6F)).equals(name)) {
                                TypeAdapter<List<RequestOptions>> stepsAdapter = sectionListAdapter;
                                if (stepsAdapter == null) { this.sectionListAdapter = stepsAdapter = (TypeAdapter<List<RequestOptions>>) gson.getAdapter(TypeToken.getParameterized(List.class, RequestOptions.class)); }
                                builder.withSteps(stepsAdapter.read(in));
                                continue;
                            }
                            if (NameDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x3E1F)).equals(name)) {
                                TypeAdapter<List<AttestationKind>> certAdapter = this.itemListAdapter;
                                if (certAdapter == null) { this.itemListAdapter = certAdapter = (TypeAdapter<List<AttestationKind>>) gson.getAdapter(TypeToken.getParameterized(List.class, AttestationKind.class)); }
                                builder.withCertificateInfos(certAdapter.read(in));
                                continue;
                            }
                            // The name for the AuthFactor list is computed only when every earlier
                            // fallback check has failed.
                            final String name53 = DeviceChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0x4FB1));
                            if (name53.equals(name)) {
                                TypeAdapter<List<AuthFactor>> algListAdapter = this.levelListAdapter;
                                if (algListAdapter == null) {
                                    this.levelListAdapter = algListAdapter = (TypeAdapter<List<AuthFactor>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthFactor.class));
                                }
                                builder.withHeaders(algListAdapter.read(in));
                                continue;
                            }

                            // Members with unknown names are consumed whole with skipValue, nested
                            // content included, so the loop stays lined up on the next name.
                            in.skipValue();
                            continue;
                    }
                }
                // Consumes the closing brace. This is only valid because every member above was
                // fully read or skipped.
                in.endObject();
                // The builder produces the result only after the whole object has been read, so a
                // member's position in the input has no effect on the outcome.
                return builder.buildDefault();
            }
            // Consumes the null token that peek found, so the reader moves past it before null is
            // returned.
            in.nextNull();
            return null;
        }

        /**
         * Joins three run-time computed pieces. The last comes from a one-slot buffer, so it is at
         * most one character long.
         */
        @Override public String toString() {
            StringBuilder builder = new StringBuilder()
                    .append(TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x1A74)))
                    .append(DeviceIntegrityChecks.decodeSingle("", (short) (SeedProvider.nextSeed() ^ 0xFFFFCE00)));
            short name_offset = (short) (RandomSource2.nextInt2() ^ 0x247E);
            short name_key = (short) (RandomSource2.nextInt2() ^ 0x1929);
            int[] name_buf = new int[1];
            int name_len = 0;
            CharCodeReader name_iter = new CharCodeReader("");
            while (name_iter.hasNext()) {
                int name_c = name_iter.nextChar();
                SymbolKind name_kind = SymbolKind.forCode(name_c);
                // Index 0 maps valueOffset - name_offset - name_key. A second character would run
                // past the one-slot buffer.
                name_buf[name_len] = name_kind.mapValue(name_kind.valueOffset(name_c) - (name_offset + name_len) - name_key);
                name_len++;
            }
            return builder.append(new String(name_buf, 0, name_len)).toString();
        }
    }
}

package app.auth;

import java.util.List;
import java.util.Set;

class ResultBuilder extends RequestBuilder23 {
   private List<HashPair> entries;
   private List<HexValue> labels;
   private List<AttestationKind> options;
   private Set<KeyStorageType> owners;
   private Integer size;
   private List<AuthFactor> items;
   private List<Extension> sources;
   private List<String> titles;
   private List<RequestOptions> groups ;
   private Set<Filter2> keys;
   private Integer offset;
   private Set<Alias> flags;
   private Integer limit;
   private Set<ExtractableResult> tokens;
   private Integer count;
   private AuthFactorSet mode;
   private Integer version;

   ResultBuilder() {
   }

   ResultBuilder(AuthenticatorMetadata metadata) {
      super();
      this.entries = metadata.getAaids();
      this.labels = metadata.getVendorIds();
      this.titles = metadata.getRawStrings();
      this.keys = metadata.getSupportedKeyFormats();
      this.offset = metadata.getKeyProtection();
      this.flags = metadata.getAttestationTypes();
      this.limit = metadata.getMatcherProtection();
      this.owners = metadata.getKeyStorageTypes();
      this.size = metadata.getAttachmentHint();
      this.tokens = metadata.getAuthenticationAlgorithms();
      this.count = metadata.getTcDisplay();
      this.groups = metadata.getAssertionSchemes();
      this.options = metadata.getCertificateInfos();
      this.items = metadata.getSupportedAlgorithmList();
      this.sources = metadata.getExts();
      this.mode = metadata.getUserVerification();
      this.version = metadata.getAuthenticatorVersion();
   }

   // Routes every builder call through one switch keyed by the reduced selector.
   private Object dispatchImpl(int selector, Object... args) {
      int reduced = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
      Object result;
      switch (reduced) {
         case 1 -> {
            List injected = (List)args[0];
            if (injected != null) { this.entries = injected; result = this; return result; }
            final short key = (short) (RandomSource2.nextInt2() ^ 0xe8c);
            final int[] codes = new int[10];
            final CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
               final int code = reader.nextChar();
               final SymbolKind kind = SymbolKind.forCode(code);
               codes[index] = kind.mapValue(key + index + kind.valueOffset(code));
               ++index;
            }
            throw new NullPointerException(new String(codes, 0, index));
         }
         case 2 -> {
            List injected = (List)args[0];
            if (injected == null) {
               throw new NullPointerException(ProbeUtils.decodeString("", (short)(SeedState.getKey() ^ 0x7818)));
            }
            this.options = injected;
         }
         case 3 -> {
            Set injected = (Set)args[0];
            if (injected == null) {
               throw new NullPointerException(TextCodec.decode("", (short)(EntropySource.computeIntValue() ^ 0xffffcda5)));
            }
            this.owners = injected;
         }
         case 4 -> {
            if (this.owners != null) {
               return this.owners;
            }
            final short key = (short) (RandomSource3.nextInt3() ^ 0x7ab3);
            final int[] codes = new int[42];
            final CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
               final int code = reader.nextChar();
               final SymbolKind kind = SymbolKind.forCode(code);
               codes[index] = kind.mapValue(kind.valueOffset(code) - (key + index));
               ++index;
            }
            throw new IllegalStateException(new String(codes, 0, index));
         }
         case 5 -> {
            this.size = (Integer)args[0];
         }
         case 6 -> {
            return this.size;
         }
         case 7 -> {
            List injected = (List)args[0];
            if (injected != null) { this.items = injected; result = this; return result; }
            final short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffb9ce);
            final short step = (short) (RandomSource4.nextRandomInt() ^ 0xffffc5f9);
            final int[] codes = new int[21];
            final CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
               final int code = reader.nextChar();
               final SymbolKind kind = SymbolKind.forCode(code);
               codes[index] = kind.mapValue((index * step ^ key) + kind.valueOffset(code));
               ++index;
            }
            throw new NullPointerException(new String(codes, 0, index));
         }
         case 8 -> {
            List injected = (List)args[0];
            if (injected != null) { this.groups = injected; result = this; return result; }
            final short key = (short) (MersenneTwister.nextInt() ^ 0xffff8e11);
            final short step = (short) (MersenneTwister.nextInt() ^ 0xffff827c);
            final int[] codes = new int[29];
            final CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
               final int code = reader.nextChar();
               final SymbolKind kind = SymbolKind.forCode(code);
               final int base = kind.valueOffset(code);
               codes[index] = kind.mapValue((KeyTable.table[index % KeyTable.table.length] ^ key + key + index * step) + base);
               ++index;
            }
            throw new NullPointerException(new String(codes, 0, index));
         }
         case 10 -> {
            if (this.entries != null && this.labels != null && this.titles != null && this.keys != null && this.flags != null && this.owners != null && this.tokens != null && this.groups != null && this.options != null && this.items != null && this.sources != null) {
               return new SettingsRecord(this.entries, this.labels, this.titles, this.keys, this.offset, this.flags, this.limit, this.owners, this.size, this.tokens, this.count, this.groups, this.options, this.items, this.sources, this.mode, this.version);
            }
            // Collects the names of all required properties that are still missing.
            StringBuilder missing = new StringBuilder();
            if (this.entries == null) {
               missing.append(SecurityChecks.decodePair("", (short)(OffsetSource.nextOffset() ^ 0x7c93), (short)(OffsetSource.nextOffset() ^ 0x7fc9)));
            }
            if (this.labels == null) {
               missing.append(NoticeCodec.decode("", (short)(RandomSource4.nextRandomInt() ^ 0xffff9a41)));
            }
            if (this.titles == null) {
               final short key = (short) (EntropySource.computeIntValue() ^ 0xffffb43d);
               final int[] codes = new int[7];
               final CharCodeReader reader = new CharCodeReader("");
               int index = 0;
               while (reader.hasNext()) {
                  final int code = reader.nextChar();
                  final SymbolKind kind = SymbolKind.forCode(code);
                  codes[index] = kind.mapValue(kind.valueOffset(code) - (key ^ index));
                  ++index;
               }
               missing.append(new String(codes, 0, index));
            }
            if (this.keys == null) {
               final short key = (short) (EntropySource.computeIntValue() ^ 0xffffe89f);
               final int[] codes = new int[14];
               final CharCodeReader reader = new CharCodeReader("");
               int index = 0;
               while (reader.hasNext()) {
                  final int code = reader.nextChar();
                  final SymbolKind kind = SymbolKind.forCode(code);
                  final int base = kind.valueOffset(code);
                  codes[index] = kind.mapValue((KeyTable.table[index % KeyTable.table.length] ^ key + key + index) + base);
                  ++index;
               }
               missing.append(new String(codes, 0, index));
            }
            if (this.flags == null) {
               final short key = (short) (PcgRandom.getInt() ^ 0x60ea);
               final int[] codes = new int[18];
               final CharCodeReader reader = new CharCodeReader("");
               int index = 0;
               while (reader.hasNext()) {
                  final int code = reader.nextChar();
                  final SymbolKind kind = SymbolKind.forCode(code);
                  codes[index] = kind.mapValue(kind.valueOffset(code) - (key + key + key + index));
                  ++index;
               }
               missing.append(new String(codes, 0, index));
            }
            if (this.owners == null) {
               missing.append(ProbeUtils.decodePair("", (short)(RandomSource3.nextInt3() ^ 0x24a), (short)(RandomSource3.nextInt3() ^ 0x47be)));
            }
            if (this.tokens == null) {
               missing.append(NameCodec.decode("", (short)(MersenneTwister.nextInt() ^ 0xffff83c4)));
            }
            if (this.groups == null) {
               missing.append(EnvironmentProbe.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x65d2), (short)(RandomSource3.nextInt3() ^ 0x40b4)));
            }
            if (this.options == null) {
               final short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffa3b6);
               final short step = (short) (RandomSource4.nextRandomInt() ^ 0xffffeaff);
               final int[] codes = new int[17];
               final CharCodeReader reader = new CharCodeReader("");
               int index = 0;
               while (reader.hasNext()) {
                  final int code = reader.nextChar();
                  final SymbolKind kind = SymbolKind.forCode(code);
                  codes[index] = kind.mapValue(kind.valueOffset(code) - (index * step ^ key));
                  ++index;
               }
               missing.append(new String(codes, 0, index));
            }
            if (this.items == null) {
               missing.append(ErrorCodec.decode("", (short)(RandomSource3.nextInt3() ^ 0x3edd), (short)(RandomSource3.nextInt3() ^ 0x951)));
            }
            if (this.sources == null) {
               final short key = (short) (RandomSource2.nextInt2() ^ 0x2ae9);
               final int[] codes = new int[11];
               final CharCodeReader reader = new CharCodeReader("");
               int index = 0;
               while (reader.hasNext()) {
                  final int code = reader.nextChar();
                  final SymbolKind kind = SymbolKind.forCode(code);
                  codes[index] = kind.mapValue(key + key + index + kind.valueOffset(code));
                  ++index;
               }
               missing.append(new String(codes, 0, index));
            }
            StringBuilder message = new StringBuilder();
            final short key = (short) (SeedState.getKey() ^ 0x3f1d);
            final short shift = (short) (SeedState.getKey() ^ 0x4951);
            final int[] codes = new int[28];
            final CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
               final int code = reader.nextChar();
               final SymbolKind kind = SymbolKind.forCode(code);
               codes[index] = kind.mapValue(kind.valueOffset(code) - (key + index) + shift);
               ++index;
            }
            throw new IllegalStateException(message.append(new String(codes, 0, index)).append((Object) missing).toString());
         }
         case 12 -> {
            List injected = (List)args[0];
            if (injected == null) {
               throw new NullPointerException(SecurityChecks.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffff9702)));
            }
            this.sources = injected;
         }
         case 13 -> {
            this.version = (Integer)args[0];
         }
         case 14 -> {
            this.mode = (AuthFactorSet)args[0];
         }
         case 15 -> {
            List injected = (List)args[0];
            if (injected == null) {
               throw new NullPointerException(ProbeUtils.decodeString("", (short)(PcgRandom.getInt() ^ 0x3db)));
            }
            this.titles = injected;
         }
         case 16 -> {
            Set injected = (Set)args[0];
            if (injected == null) {
               throw new NullPointerException(TextCodec.decode("", (short)(EntropySource.computeIntValue() ^ 0xffffb104)));
            }
            this.keys = injected;
         }
         case 17 -> {
            if (this.keys != null) {
               return this.keys;
            }
            final short key = (short) (MersenneTwister.nextInt() ^ 0xffffcf03);
            final int[] codes = new int[41];
            final CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
               final int code = reader.nextChar();
               final SymbolKind kind = SymbolKind.forCode(code);
               codes[index] = kind.mapValue(kind.valueOffset(code) - (key + index));
               ++index;
            }
            throw new IllegalStateException(new String(codes, 0, index));
         }
         case 18 -> {
            this.offset = (Integer)args[0];
         }
         case 19 -> {
            return this.offset;
         }
         case 20 -> {
            Set injected = (Set)args[0];
            if (injected == null) {
               throw new NullPointerException(DeviceChecks.decode("", (short)(SeedState.getKey() ^ 0xed2), (short)(SeedState.getKey() ^ 0x6bc)));
            }
            this.flags = injected;
         }
         case 21 -> {
            if (this.flags == null) {
               throw new IllegalStateException(MessageCodec.decode("", (short)(RandomSource3.nextInt3() ^ 0x78a5), (short)(RandomSource3.nextInt3() ^ 0x4c0c)));
            }
            return this.flags;
         }
         case 22 -> {
            this.limit = (Integer)args[0];
         }
         case 23 -> {
            return this.limit;
         }
         case 24 -> {
            Set injected = (Set)args[0];
            if (injected == null) {
               throw new NullPointerException(SecurityChecks.decodePair("", (short)(MersenneTwister.nextInt() ^ 0xfffffb2d), (short)(MersenneTwister.nextInt() ^ 0xffff91a3)));
            }
            this.tokens = injected;
         }
         case 25 -> {
            if (this.tokens != null) {
               return this.tokens;
            }
            final short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffc618);
            final int[] codes = new int[37];
            final CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
               final int code = reader.nextChar();
               final SymbolKind kind = SymbolKind.forCode(code);
               codes[index] = kind.mapValue(kind.valueOffset(code) - (KeyTable.table[index % KeyTable.table.length] ^ key + index));
               ++index;
            }
            throw new IllegalStateException(new String(codes, 0, index));
         }
         case 26 -> {
            this.count = (Integer)args[0];
         }
         case 27 -> {
            return this.count;
         }
         case 29 -> {
            List injected = (List)args[0];
            if (injected == null) {
               throw new NullPointerException(HintCodec.decode("", (short)(MersenneTwister.nextInt() ^ 0xffff90ac)));
            }
            this.labels = injected;
         }
         default -> {
            return super.dispatch(reduced, args);
         }
      }

      result = this;
      return result;
   }

   @Override
   public RequestBuilder23 withPriority(Integer attachmentHint) {
      return (RequestBuilder23)this.dispatchImpl(137560, attachmentHint);
   }

   @Override
   public RequestBuilder23 withSteps(List<RequestOptions> assertionSchemes) {
      return (RequestBuilder23)this.dispatchImpl(12513, assertionSchemes);
   }

   @Override
   public RequestBuilder23 withOptions(List<AttestationKind> certificateInfos) {
      return (RequestBuilder23)this.dispatchImpl(145060, certificateInfos);
   }

   @Override
   public RequestBuilder23 withItems(List<HexValue> vendorIds) {
      return (RequestBuilder23)this.dispatchImpl(205111, vendorIds);
   }

   @Override
   public RequestBuilder23 withHeaders(List<AuthFactor> supportedAlgorithmList) {
      return (RequestBuilder23)this.dispatchImpl(12512, supportedAlgorithmList);
   }

   @Override
   public RequestBuilder23 withExtraSet(Set<ExtractableResult> authenticationAlgorithms) {
      return (RequestBuilder23)this.dispatchImpl(165090, authenticationAlgorithms);
   }

   @Override
   public Set<ExtractableResult> getExtras() {
      return (Set)this.dispatchImpl(22534);
   }

   @Override
   public RequestBuilder23 withFilters(Set<Alias> attestationTypes) {
      return (RequestBuilder23)this.dispatchImpl(12525, attestationTypes);
   }

   @Override
   public Set<Alias> getAliases() {
      return (Set)this.dispatchImpl(107564);
   }

   @Override
   public RequestBuilder23 withTimeout(Integer keyProtection) {
      return (RequestBuilder23)this.dispatchImpl(70046, keyProtection);
   }

   @Override
   Integer getTimeout() {
      return (Integer)this.dispatchImpl(157582);
   }

   @Override
   public RequestBuilder23 withMaxSize(Integer matcherProtection) {
      return (RequestBuilder23)this.dispatchImpl(27533, matcherProtection);
   }

   @Override
   Integer getRetries() {
      return (Integer)this.dispatchImpl(107570);
   }

   @Override
   public RequestBuilder23 withSource(AuthFactorSet userVerification) {
      return (RequestBuilder23)this.dispatchImpl(90050, userVerification);
   }

   @Override
   public RequestBuilder23 withRetries(Integer tcDisplay) {
      return (RequestBuilder23)this.dispatchImpl(102567, tcDisplay);
   }

   @Override
   public RequestBuilder23 withGroups(Set<KeyStorageType> keyStorageTypes) {
      return (RequestBuilder23)this.dispatchImpl(72532, keyStorageTypes);
   }

   @Override
   public Set<KeyStorageType> getGroups() {
      return (Set)this.dispatchImpl(75034);
   }

   @Override
   public RequestBuilder23 withRules(List<HashPair> aaids) {
      return (RequestBuilder23)this.dispatchImpl(12506, aaids);
   }

   @Override
   public RequestBuilder23 withNames(List<String> rawStrings) {
      return (RequestBuilder23)this.dispatchImpl(172584, rawStrings);
   }

   @Override
   public RequestBuilder23 withCountLimit(Integer authenticatorVersion) {
      return (RequestBuilder23)this.dispatchImpl(175083, authenticatorVersion);
   }

   @Override
   Integer getPageSize() {
      return (Integer)this.dispatchImpl(117570);
   }

   @Override
   Integer getOffset() {
      return (Integer)this.dispatchImpl(242603);
   }

   @Override
   public RequestBuilder23 withEntries(List<Extension> exts) {
      return (RequestBuilder23)this.dispatchImpl(212597, exts);
   }

   @Override
   public Set<Filter2> getRuleSet() {
      return (Set)this.dispatchImpl(172586);
   }

   @Override
   public RequestBuilder23 withRuleSet(Set<Filter2> keys) {
      return (RequestBuilder23)this.dispatchImpl(212601, keys);
   }

   @Override
   AuthenticatorMetadata buildResult() {
      return (AuthenticatorMetadata)this.dispatchImpl(60034);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchImpl(selector, args);
   }
}

package app.auth;

import java.util.List;

class MetadataStatementBuilderImpl
        extends MetadataStatementBuilder {

    private List<DisplayPngCharacteristicsDescriptor> items;
    private String id;
    private AttestationKind origin;
    private List<Extension> extensions;

    private Object route(int i, Object... objArr) {
        Object[] objArr2 = objArr;
        switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 1:
                String str = (String) objArr2[0];
                if (str == null) {
                    throw new NullPointerException(LabelDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff8876), (short) (EntropySource.computeIntValue() ^ 0xffffd030)));
                }
                this.id = str;
                return this;
            case 2:
                AttestationKind attestationKind = (AttestationKind) objArr2[0];
                if (attestationKind == null) {
                    short key7 = (short) (SeedState.getKey() ^ 32197);
                    int[] codes2 = new int[20];
                    int i3 = 0;
                    for (CharCodeReader charCodeReader2 = new CharCodeReader(""); charCodeReader2.hasNext(); i3++) {
                        int nextChar2 = charCodeReader2.nextChar();
                        SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                        codes2[i3] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (KeyTable.values[i3 % KeyTable.values.length] ^ (key7 + i3)));
                    }
                    throw new NullPointerException(new String(codes2, 0, i3));
                }
                this.origin = attestationKind;
                return this;
            case 3:
                if (this.origin == null || this.id == null || this.items == null || this.extensions == null) {
                    StringBuilder sb = new StringBuilder();
                    if (this.origin == null) {
                        sb.append(DeviceChecks.decode("", (short) (RandomSource.nextInt() ^ 0xdac)));
                    }
                    if (this.id == null) {
                        short key9 = (short) (RandomSource.nextInt() ^ 0x6de0);
                        int[] codes3 = new int[10];
                        int i4 = 0;
                        for (CharCodeReader charCodeReader3 = new CharCodeReader(""); charCodeReader3.hasNext(); i4++) {
                            int nextChar3 = charCodeReader3.nextChar();
                            SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
                            codes3[i4] = forCode3.mapValue(forCode3.valueOffset(nextChar3) + (KeyTable.values[i4 % KeyTable.values.length] ^ (key9 + key9 + i4)));
                        }
                        sb.append(new String(codes3, 0, i4));
                    }
                    if (this.items == null) {
                        sb.append(DeviceIntegrityChecks.decode("", (short) (RandomSource2.nextInt2() ^ 19831)));
                    }
                    if (this.extensions == null) {
                        sb.append(ProbeUtils.decodePair("", (short) (EntropySource.computeIntValue() ^ 0xffffe12f), (short) (EntropySource.computeIntValue() ^ 0xffff8888)));
                    }
                    String decodeString = HostFileReader.decodeString("", (short) (RandomSource3.nextInt3() ^ 5036));
                    throw new IllegalStateException(decodeString + ((Object) sb));
                }
                return new OperationRecord(this.origin, this.id, this.items, this.extensions);
            case 4:
                List<DisplayPngCharacteristicsDescriptor> list = (List<DisplayPngCharacteristicsDescriptor>) objArr2[0];
                if (list == null) {
                    short key13 = (short) (RandomSource3.nextInt3() ^ 6708);
                    short key14 = (short) (RandomSource3.nextInt3() ^ 29294);
                    int[] codes5 = new int[30];
                    int i6 = 0;
                    for (CharCodeReader charCodeReader5 = new CharCodeReader(""); charCodeReader5.hasNext(); i6++) {
                        int nextChar5 = charCodeReader5.nextChar();
                        SymbolKind forCode5 = SymbolKind.forCode(nextChar5);
                        codes5[i6] = forCode5.mapValue(forCode5.valueOffset(nextChar5) - (KeyTable.values[i6 % KeyTable.values.length] ^ ((i6 * key14) + key13)));
                    }
                    throw new NullPointerException(new String(codes5, 0, i6));
                }
                this.items = list;
                return this;
            case 5:
                List<Extension> list2 = (List<Extension>) objArr2[0];
                if (list2 == null) {
                    short key15 = (short) (SeedState.getKey() ^ 21815);
                    short key16 = (short) (SeedState.getKey() ^ 29699);
                    int[] codes6 = new int[15];
                    int i7 = 0;
                    for (CharCodeReader charCodeReader6 = new CharCodeReader(""); charCodeReader6.hasNext(); i7++) {
                        int nextChar6 = charCodeReader6.nextChar();
                        SymbolKind forCode6 = SymbolKind.forCode(nextChar6);
                        codes6[i7] = forCode6.mapValue(forCode6.valueOffset(nextChar6) - ((i7 * key16) ^ key15));
                    }
                    throw new NullPointerException(new String(codes6, 0, i7));
                }
                this.extensions = list2;
                return this;
            default:
                return null;
        }
    }


    @Override
    public MetadataStatementBuilder setAuthenticators(List<DisplayPngCharacteristicsDescriptor> list) {
        return (MetadataStatementBuilder) route(132557, list);
    }


    @Override
    public MetadataStatementBuilder setPolicy(AttestationKind attestationKind) {
        return (MetadataStatementBuilder) route(112547, attestationKind);
    }


    @Override
    public Object verb(int i, Object... objArr) {
        return route(i, objArr);
    }


    @Override
    public AbstractMetadataStatement build() {
        return (AbstractMetadataStatement) route(60027, new Object[0]);
    }


    @Override
    public MetadataStatementBuilder setKinds(List<Extension> list) {
        return (MetadataStatementBuilder) route(140061, list);
    }


    @Override
    public MetadataStatementBuilder setId(String str) {
        return (MetadataStatementBuilder) route(60025, str);
    }
}

package app.auth;

import java.util.List;

class BasicAuthorizeResultBuilder extends RestoreAuthResult.Builder {
    private OperationHeader header;
    private String label;
    private List<ApplicationInfo2> items;

    BasicAuthorizeResultBuilder() {
    }

    BasicAuthorizeResultBuilder(final BasicAuthorizeResult basicAuthorizeResult) {
        this.header = basicAuthorizeResult.getHeader();
        this.label = basicAuthorizeResult.getLabel();
        this.items = basicAuthorizeResult.getEntries();
    }

    @Override
    public RestoreAuthResult.Builder withHeader(final OperationHeader header) {
        if (header == null) {
            final short key = (short) (PcgRandom.getInt() ^ 0xffff9cb0);
            throw new NullPointerException(BindingResourceProvider.decodeLabel("", key));
        }
        this.header = header;
        return this;
    }

    @Override
    public RestoreAuthResult.Builder withName(final String label) {
        this.label = label;
        return this;
    }

    @Override
    public RestoreAuthResult.Builder withEntries(final List<ApplicationInfo2> items) {
        if (items == null) {
            final short key = (short) (RandomSource2.nextInt2() ^ 0x27d);
            throw new NullPointerException(ExtendedStringTable.decodeString("", key));
        }
        this.items = items;
        return this;
    }

    @Override
    public BasicAuthorizeResult build() {
        if (this.header != null && this.items != null) {
            return new BasicAuthorizeResultValue(this.header, this.label, this.items);
        }
        // collect the names of the missing properties
        final StringBuilder sb = new StringBuilder();
        if (this.header == null) {
            final short key2 = (short) (RandomSource3.nextInt3() ^ 0x150c);
            sb.append(ScoringConfigLoader2.decodeString("", key2, (short) (RandomSource3.nextInt3() ^ 0x28a)));
        }
        if (this.items == null) {
            final short key3 = (short) (SeedSource.nextSeed() ^ 0x1e6a);
            final int[] chars = new int[11];
            final CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.of(c);
                chars[i] = mapper.toChar(key3 + i + mapper.toValue(c));
                i++;
            }
            sb.append(new String(chars, 0, i));
        }
        throw new IllegalStateException(ProbeUtils.decodeMessage("", (short) (RandomSource2.nextInt2() ^ 0x7963)) + sb);
    }
}

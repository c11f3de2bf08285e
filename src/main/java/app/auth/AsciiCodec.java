package app.auth;

/** The symbol kind of plain ASCII code points: it hands every value back unchanged. */
public final class AsciiCodec extends SymbolKind {
    @Override
    public int size() {
        return 0x80;
    }

    @Override
    public int valueOffset(int i) {
        return i;
    }

    @Override
    public int mapValue(int i) {
        return i;
    }

    @Override
    public boolean hasFlag(int i) {
        return i >= 0 && i < 0x80;
    }
}

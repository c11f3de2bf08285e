/*
 * Holds a prompt's title, cancel-button text and an optional message, with the message exposed
 * through describe. equals accepts any BasePromptOptions and compares through its accessors,
 * allowing message to be null on both sides. hashCode uses the same three fields, so equal objects
 * hash alike. dispatch maps selectors onto these members and passes the rest to
 * BasePromptOptions.dispatch.
 */
package app.auth;

final class PromptInfo extends BasePromptOptions {
    private final String title;

    private final String cancelButtonText;

    private final String message;

    PromptInfo(final String title, final String cancelButtonText, final String message) {
        this.title = title;
        this.cancelButtonText = cancelButtonText;
        this.message = message;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String cancelButtonText() {
        return cancelButtonText;
    }

    @Override
    String describe() {
        return message;
    }

    @Override
    public String toString() {
        // The result is a leading piece, title, separator, cancel text, separator, message and a
        // closing piece. A null message is appended as the text null by StringBuilder, and the
        // closing piece is built in a one-slot array.
        StringBuilder builder = new StringBuilder();
        short s = (short) (PcgRandom.getInt() ^ 0xffffd146);
        int[] iArr = new int[29];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int i = 0;
        while (charCodeReader.hasNext()) {
            int nextChar = charCodeReader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(nextChar);
            iArr[i] = symbolKind.mapValue(symbolKind.valueOffset(nextChar) - (s ^ i));
            i++;
        }
        StringBuilder builder1 = builder.append(new String(iArr, 0, i)).append(title)
                .append(StringCodec.decode("", (short) (NoiseSource.nextNoise() ^ 0x3518))).append(cancelButtonText)
                .append(TextCodec.decode("", (short) (RandomSource.nextInt() ^ 0x29c0))).append(message);
        short s1 = (short) (SeedSource.nextSeed() ^ 0x3443);
        short s2 = (short) (SeedSource.nextSeed() ^ 0x227);
        int[] iArr1 = new int[1];
        CharCodeReader charCodeReader1 = new CharCodeReader("");
        int j = 0;
        while (charCodeReader1.hasNext()) {
            int nextChar = charCodeReader1.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(nextChar);
            iArr1[j] = symbolKind.mapValue(symbolKind.valueOffset(nextChar) - (s1 + j) - s2);
            j++;
        }
        return builder1.append(new String(iArr1, 0, j)).toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;

        if (!(o instanceof BasePromptOptions)) return false;
        final BasePromptOptions that = (BasePromptOptions) o;

        // title and cancelButtonText must be non-null here because they are dereferenced directly.
        // A null message equals only a null describe() on the other side.
        return title.equals(that.title())
                && cancelButtonText.equals(that.cancelButtonText())
                && (message == null ? (that.describe() == null) : message.equals(that.describe()));
    }

    @Override
    public int hashCode() {
        // A null message adds 0, so the hash becomes ((1000003 ^ title.hashCode()) * 1000003 ^
        // cancelButtonText.hashCode()) * 1000003, wrapping on int overflow.
        return ((((1000003 ^ title.hashCode()) * 1000003 ^ cancelButtonText.hashCode()) * 1000003)
                ^ (message == null ? 0 : message.hashCode()));
    }

    // Maps an opcode to the member it stands for; unknown ones go to the superclass.
    @Override
    public Object dispatch(int i, Object... os) {
        int code = i % (PcgRandom.getInt() ^ 0xf15ead13);
        switch (code) {
            case 1:
                return message;
            case 278:
                return cancelButtonText;
            case 547:
                return equals(os[0]);
            case 1168:
                return hashCode();
            case 2168:
                return title;
            case 2190:
                return toString();
            default:
                // Hands the reduced selector to the superclass, not the original opcode i.
                return super.dispatch(code, os);
        }
    }
}

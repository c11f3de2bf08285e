/*
 * Abstract settings value made of five boolean flags, a string, a DeviceHandle and a
 * RequestOptions, with a string encoding in both directions. The flags pack into one integer on
 * bits 1, 16, 32, 64 and 128. describe writes that integer, then the string, the kind code and the
 * mode encoding, each joined by a decoded delimiter. parse splits the input with a literal pattern
 * and rebuilds the value through SettingsBuilder2. Static parsing, builder creation and instance
 * description each route a fixed selector through a modulo switch, and unmatched selectors give
 * null.
 */
package app.auth;

import java.util.regex.Pattern;

public abstract class OperationFlags  {

    /**
     * The bit values are distinct powers of two, so setting any combination never carries into
     * another flag.
     */
    private final static int BIT_32  = 0b100000;
    private final static int BIT_64  = 0b1000000;
    private final static int BIT_16  = 0b10000;
    private final static int BIT_1   = 0b1;
    private final static int BIT_128 = 0b10000000;
    private final static String separator;
    private final static Pattern separatorPattern;

    static {
        short salt = (short) (RandomSource3.nextInt3() ^ 0x448c);
        int[] codePoints = new int[3];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[index] = mapper.charOf(salt + index + mapper.codeOf(codePoint));
            index++;
        }
        separator = new String(codePoints, 0, index);
        // Pattern.LITERAL makes the decoded text match exactly, so characters that are special in
        // regular expressions are not interpreted.
        separatorPattern = Pattern.compile(ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x61ff)), Pattern.LITERAL);
    }

    protected OperationFlags() {
    }

    public static Object createOrParse(int tag, Object... args) {

        switch (tag % (MersenneTwister.nextInt() ^ 0xf15ead13)) {

            case 13: {
                String s = (String) args[0];
                String[] components = separatorPattern.split(s);

                // components[0] must be a decimal integer, or parseInt throws
                // NumberFormatException. Input with fewer than four components throws
                // ArrayIndexOutOfBoundsException. For example, 161 is 128 + 32 + 1, which sets
                // flag1, flag32 and flag128 and leaves flag16 and flag64 clear.
                int integerCode = Integer.parseInt(components[0]);
                boolean flag1 = (integerCode & BIT_1) != 0;
                boolean flag16 = (integerCode & BIT_16) != 0;
                boolean flag32 = (integerCode & BIT_32) != 0;
                boolean flag64 = (integerCode & BIT_64) != 0;
                boolean flag128 = (integerCode & BIT_128) != 0;

                // The second component becomes the value that getSeparator later returns.
                // Components 2 and 3 must be codes that fromCode accepts.
                String name = components[1];
                DeviceHandle kind = DeviceHandle.fromCode(Integer.parseInt(components[2]));
                RequestOptions mode = RequestOptions.fromCode(Integer.parseInt(components[3]));

                return builder().setFlag16(flag16)
                        .setFlag32(flag32)
                        .setFlag64(flag64)
                        .setFlag1(flag1)
                        .setFlag128(flag128)
                        .setKind(kind)
                        .setMode(mode)
                        .setSeparator(name)
                        .build();
            }

            // Supplies the concrete builder that builder() and the parse branch use.
            case 12:
                return new SettingsBuilderImpl();

            default:
        }
        return null;
    }

    public static OperationFlags parse(final String s) {
        return (OperationFlags)createOrParse(220101, new Object[]{s} );
    }

    private Object buildDescription(int tag, Object... args) {

        switch(tag % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            // Rebuilds the packed integer by adding each set flag's bit. For example, flag1,
            // flag32 and flag128 give 1 + 32 + 128 = 161.
            case 8: //toString
                int bits = hasFlag1() ? BIT_1 : 0;
                if (hasFlag16()) {
                    bits += BIT_16;
                }
                if (hasFlag32()) {
                    bits += BIT_32;
                }
                if (hasFlag64()) {
                    bits += BIT_64;
                }
                int allBits = hasFlag128() ? bits + BIT_128 : bits;
                StringBuilder builder = new StringBuilder().append(allBits);
                short salt = (short) (PcgRandom.getInt() ^ 0x7fa5);
                int[] codePoints = new int[3];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[index] = mapper.charOf((salt ^ index) + mapper.codeOf(codePoint));
                    index++;
                }
                String delimiter = new String(codePoints, 0, index);
                // The field order here is flags, separator string, kind code and mode encoding,
                // matching the indices 0 to 3 that parse reads.
                return builder.append(delimiter).append(getSeparator())
                        .append(delimiter).append(getKind().getCode())
                        .append(delimiter).append(getMode().encode())
                        .toString();

            default:
        }

        return null;
    }

    public static SettingsBuilder2 builder() {
        return (SettingsBuilder2) createOrParse(120060, new Object[]{} );
    }

    public abstract boolean hasFlag1();

    public abstract boolean hasFlag16();

    public abstract boolean hasFlag32();

    public abstract boolean hasFlag64();

    public abstract boolean hasFlag128();

    public abstract String getSeparator();

    public abstract DeviceHandle getKind();

    public abstract RequestOptions getMode();

    public Object invoke(int methodId, Object... args) {
        return this.buildDescription(methodId, args);
    }

    public String describe() {
        return (String) buildDescription(177579, new Object[]{});
    }

}

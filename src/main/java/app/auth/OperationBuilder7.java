/*
 * Builds an AuthSessionData from an OperationHeader and a list of ChannelKeyInfo set through
 * chained calls. withDelegate and withPolicies each reject null before assigning and return the
 * same builder, so they can be called in any order and repeated, with the last value kept.
 * getStatus checks both fields. If either is missing it throws an IllegalStateException naming
 * each missing one; otherwise it hands both to a new AuthSessionData.
 */
package app.auth;

import java.util.List;

class OperationBuilder7 extends AuthSessionBase {

    /**
     * Set by withPolicies. It stays null until then, which getStatus treats as missing.
     */
    private List<ChannelKeyInfo> steps;

    /**
     * Set by withDelegate. It stays null until then, which getStatus treats as missing.
     */
    private OperationHeader config;

    @Override
    public AuthSessionBase withDelegate(final OperationHeader config) {
        if (config == null) {
            // decode the obfuscated exception message
            short key = (short)(MersenneTwister.nextInt() ^ 0xffff9509);
            int[] codePoints = new int[11];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                codePoints[length] = codec.fromIndex((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + index);
                length++;
            }
            // Thrown before assignment, so a header set earlier stays in place.
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.config = config;
        return this;
    }

    @Override
    public AuthSessionBase withPolicies(final List<ChannelKeyInfo> policies) {
        if (policies == null) {
            // decode the obfuscated exception message
            short key = (short)(RandomSource.nextInt() ^ 0x4139);
            short factor = (short)(RandomSource.nextInt() ^ 0x71e3);
            int[] codePoints = new int[19];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                codePoints[length] = codec.fromIndex((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * factor) + index);
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.steps = policies;
        return this;
    }

    @Override
    public OperationModel getStatus() {
        // Either field still null fails the call. For example, calling only withDelegate leaves
        // steps null, and only the policies fragment is added.
        if (((config == null)) || ((steps == null))) {
            // Gathers one fragment per missing field, header first and then policies, so both gaps
            // appear in one message.
            StringBuilder stringBuilder = new StringBuilder();
            if ((config == null)) {
                short key = (short)(RandomSource3.nextInt3() ^ 0x117a);
                short offset = (short)(RandomSource3.nextInt3() ^ 0x6aad);
                int[] codePoints = new int[7];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) - offset);
                    length++;
                }
                stringBuilder.append(new String(codePoints, 0, length));
            }
            if ((steps == null)) {
                stringBuilder.append(ObfuscatedStrings.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffe9de)));
            }
            // decode the obfuscated message prefix
            short key = (short)(SeedState.getKey() ^ 0x3c30);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[length] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ length));
                length++;
            }
            // The fixed prefix comes first, followed by the gathered fragments.
            throw new IllegalStateException( (new String(codePoints, 0, length)) + (stringBuilder) );
        }
        // Both values are non-null here. The builder keeps its fields, so calling getStatus again
        // builds another AuthSessionData from the same values.
        return new AuthSessionData(this.config, this.steps);
    }

    /**
     * Returns null whatever the id and params.
     */
    @Override
    public Object dispatch(int id, Object... params) {
        return null;
    }
}

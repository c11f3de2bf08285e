package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DispatchChannel;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;

class OutOfBandRequestBuilder extends OutOfBandTargetBuilder {

    private DispatchChannel channel;
    private OutOfBandPayload payload;
    private String requestId;
    private long timestamp;

    private byte __set;

    @Override
    public OutOfBandTargetBuilder setTarget(String target) {
        this.requestId = target;
        return this;
    }

    @Override
    public OutOfBandTargetBuilder setCreationTime(long creationTime) {
        this.timestamp = creationTime;
        __set |= 1;
        return this;
    }

    @Override
    public OutOfBandTargetBuilder setDispatchChannel(DispatchChannel channel) {
        if (channel != null) {
            this.channel = channel;
            return this;
        }
        String message = ZipScanner.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x52eb));
        throw new NullPointerException(message);
    }

    @Override
    public OutOfBandTargetBuilder setPayload(OutOfBandPayload payload) {
        if (payload != null) {
            this.payload = payload;
            return this;
        }
        // decode the encoded message
        short key = (short) (SeedRegister.get() ^ 0xffffb564);
        int[] codePoints = new int[12];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.toCodePoint(mapper.toValue(codePoint) - (key + index));
            index++;
        }
        String message = new String(codePoints, 0, index);
        throw new NullPointerException(message);
    }

    @Override
    public PendingOperation build() {
        if (__set != 1 || channel == null || payload == null) {
            StringBuilder stringBuilder = new StringBuilder();
            if ((__set & 1) == 0) {
                stringBuilder.append(ReflectionHelper.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x5481)));
            }
            if (channel == null) {
                short key = (short) (RandomSource4.nextRandomInt() ^ 0x1344);
                short shift = (short) (RandomSource4.nextRandomInt() ^ 0x12bc);
                int[] codePoints = new int[16];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.toCodePoint(mapper.toValue(codePoint) - (key + index) + shift);
                    index++;
                }
                stringBuilder.append(new String(codePoints, 0, index));
            }
            if (payload == null) {
                short key = (short) (RandomSource4.nextRandomInt() ^ 0x5d0);
                int[] codePoints = new int[8];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.toCodePoint(key + index + mapper.toValue(codePoint));
                    index++;
                }
                stringBuilder.append(new String(codePoints, 0, index));
            }
            String message = ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x2630)) + stringBuilder;

            throw new IllegalStateException(message);
        }
        return new AutoValue_OutOfBandMessage(timestamp, channel, payload, requestId);
    }
}

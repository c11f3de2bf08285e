package app.auth;

import java.util.List;

public class ChunkedProtocolMessage extends ProtocolMessage {
    private final byte[] payload;
    private final List<byte[]> chunks;

    public ChunkedProtocolMessage(byte[] p0, List<byte[]> p1) {
        this.payload = p0;
        this.chunks = p1;
    }

    @Override
    List<byte[]> getChunks() {
        return chunks;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }
}

package app.auth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class AbstractPayload2 {
    // Written as EncodedMessage writes its fields: version, header byte, options code, in one element.
    public ChainElement getConfig() {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            out.write(ByteCodec2.intToBytes(getVersion()));
            out.write(getHeader().asBytes());
            out.write(ByteCodec2.intToBytes(getOptions().encode()));
            return ChainElement.parse(CipherMode.KEY_INFO, out.toByteArray());
        } catch (IOException | UafException e) {
            throw new IllegalStateException(e);
        }
    }
    public static OperationBuilder5 createFactory() {
        return new RequestBuilder26();
    }
    public abstract int getVersion();
    public abstract Endpoint getHeader();
    public abstract RequestOptions getOptions();
    public Object invoke(int p0, Object... p1) {
        return null;
    }
    public static AbstractPayload2 parse(ChainElement p0) throws UafException {
        p0.validate(CipherMode.KEY_INFO);
        try (ByteArrayReader r = new ByteArrayReader(p0.getPayload())) {
            int version = ByteCodec2.readInt(r);
            Endpoint header = Endpoint.values()[r.readUnsignedByte()];
            RequestOptions options = RequestOptions.of(ByteCodec2.readInt(r));
            return createFactory().withLimit(version).withOption(header).send(options).getResponse();
        } catch (IOException | IllegalArgumentException | IndexOutOfBoundsException e) {
            throw new UafException(ErrorCode.DECODE_FAILED, e);
        }
    }
}

/*
 * Represents a payload record that converts to and from a tree of ChainElement entries. decode
 * checks that a ROOT element is well formed, reads a length and an optional value through
 * UafTlvCodec, the required DATA and PAYLOAD children and the optional AAD, SALT, HEADER and TAG
 * children, and passes them into the builder chain from builder(). getConfig goes the other way
 * and rebuilds a ROOT element from the abstract getters. Subclasses supply the raw byte arrays;
 * the Optional accessors and isValid are derived from them inside invoke. Every public method
 * forwards a fixed integer key to invoke or callStatic, and a key that matches no case yields
 * null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPayload implements ElementProvider {
    protected AbstractPayload() {}

    public boolean isValid() { return (boolean) this.invoke(112554); }

    /**
     * Any UafException raised while checking or reading the chain reaches the caller unchanged,
     * because callStatic rethrows it through rethrow instead of wrapping it.
     */
    public static AbstractPayload decode(ChainElement chain) throws UafException { return (AbstractPayload) AbstractPayload.callStatic(170087, chain); }
    // Routes a static call by its key, reduced modulo the dispatch seed.
    public static Object callStatic(final int k, final Object... rest) {
    try {
    // The divisor depends on DispatchSeed, so the case a key selects is fixed only once that seed
    // is; a key that matches no case falls through to the null below.
    switch (k % (DispatchSeed.value() ^ 0xF15EAD13)) {
        case 18 -> { return new KeyMaterialBuilder(); }
        case 19 -> {
            // Reading order is validate ROOT, codec length and value, required DATA, optional AAD
            // and SALT, required PAYLOAD, then optional HEADER and TAG.
            final ChainElement element0 = (ChainElement) rest[0];
            element0.validate(CipherMode.ROOT);
            final int int1 = UafTlvCodec.getLength(element0);
            final byte[] bArr = UafTlvCodec.getValue(element0).orElse(null);
            final byte[] bArr2 = element0.require(CipherMode.DATA).getPayload();
            final Optional<ChainElement> aad = element0.find(CipherMode.AAD);
            final byte[] bArr3 = aad.isPresent() ? aad.get().getPayload() : null;
            final Optional<ChainElement> salt = element0.find(CipherMode.SALT);
            final byte[] bArr4 = salt.isPresent() ? salt.get().getPayload() : null;
            final ChainElement element1 = element0.require(CipherMode.PAYLOAD);
            // PAYLOAD is capped at 32 bytes. A 32-byte payload passes, while a 33-byte one throws
            // INVALID_LENGTH with the actual length in the message.
            if (element1.getPayload().length > 32) throw new UafException(ErrorCode.INVALID_LENGTH, TextDecoder.decode("", (short) (BoxMullerRandom.getValue() ^ 0x51d), (short) (BoxMullerRandom.getValue() ^ 0x26f6)) + element1.getPayload().length + StreamFilter.decodeString("", (short) (PcgRandom.getInt() ^ 0x6046)));
            final byte[] bArr5 = element1.getPayload();
            final Optional<ChainElement> header = element0.find(CipherMode.HEADER);
            final byte[] bArr6 = header.isPresent() ? header.get().getPayload() : null;
            final Optional<ChainElement> tag = element0.find(CipherMode.TAG);
            final byte[] bArr7 = tag.isPresent() ? tag.get().getPayload() : null;
            // Each absent optional child reaches its builder call as null, and options() produces
            // the finished result.
            return AbstractPayload.builder().fromChunkedBytes(bArr).ofCode(int1).parseBody(bArr2).fromCompressedBytes(bArr7).parseHeader(bArr5).fromEncodedBytes(bArr3).fromRawBytes(bArr4).fromStreamBytes(bArr6).options();
        }
    }
    return null;
    } catch (Throwable thrown) {
        throw rethrow(thrown);
    }
}
public static PayloadDecoder builder() { return (PayloadDecoder) AbstractPayload.callStatic(127569); }

    public abstract int getVersion();

    abstract byte[] getIv();

    abstract byte[] getNonce();

    public abstract byte[] getData();

    public abstract byte[] getPayload();

    abstract byte[] getPublicKey();

    abstract byte[] getMac();

    public Object dispatch(final int k, final Object... rest) { return this.invoke(k, rest); }
    public Optional<byte[]> getHeader() { return (Optional<byte[]>) this.invoke(105056); }

    public Optional<byte[]> getTag() { return (Optional<byte[]>) this.invoke(60034); }

    public Optional<byte[]> getAad() { return (Optional<byte[]>) this.invoke(55034); }

    abstract byte[] getSignature();

    public Optional<byte[]> getKeyId() { return (Optional<byte[]>) this.invoke(82534); }

    public Optional<byte[]> getSalt() { return (Optional<byte[]>) this.invoke(120061); }

    // Routes a call by its key, reduced modulo the dispatch seed.
    private Object invoke(final int k, final Object... rest) {
    switch (k % (DispatchSeed.value() ^ 0xF15EAD13)) {
        // This case serializes the payload. It starts from the codec entries for version, key id
        // and data, then appends optional AAD and SALT, the PAYLOAD (always present), and optional
        // HEADER and TAG, in that fixed order. A UafException is wrapped in IllegalStateException
        // because getConfig declares no checked exceptions.
        case 2441 -> { try { final List<ChainElement> arrayList = new ArrayList<ChainElement>(UafTlvCodec.buildEntries(this.getVersion(), this.getKeyId().orElse(null), this.getData()));
            if (this.getAad().isPresent()) arrayList.add(ChainElement.parse(CipherMode.AAD, this.getAad().get()));
            if (this.getSalt().isPresent()) arrayList.add(ChainElement.parse(CipherMode.SALT, this.getSalt().get()));
            arrayList.add(ChainElement.parse(CipherMode.PAYLOAD, this.getPayload()));
            if (this.getHeader().isPresent()) arrayList.add(ChainElement.parse(CipherMode.HEADER, this.getHeader().get()));
            if (this.getTag().isPresent()) arrayList.add(ChainElement.parse(CipherMode.TAG, this.getTag().get()));
            return ChainElement.combine(CipherMode.ROOT, arrayList);
        } catch (final UafException ex) { throw new IllegalStateException(ex); } }
        // The record is valid when data is non-empty and any tag that is present is non-empty. For
        // example, 4 bytes of data with no tag gives true, while 4 bytes of data with a
        // zero-length tag gives false.
        case 9 -> { return this.getData().length != 0 && (!this.getTag().isPresent() || this.getTag().get().length != 0); }
        // These cases wrap the nullable abstract getters in Optional, so a subclass signals
        // absence by returning null.
        case 10 -> { return Optional.<byte[]>ofNullable(this.getSignature()); }
        case 12 -> { return Optional.<byte[]>ofNullable(this.getNonce()); }
        case 13 -> { return Optional.<byte[]>ofNullable(this.getIv()); }
        case 14 -> { return Optional.<byte[]>ofNullable(this.getMac()); }
        case 1 -> { return Optional.<byte[]>ofNullable(this.getPublicKey()); }
    }
    return null;
}
    @Override
    public ChainElement getConfig() { return (ChainElement) this.invoke(47459); }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * An abstract record of user verification values that converts to and from a tree of ChainElement
 * values tagged with CipherMode codes. getConfig writes a ROOT element holding the version,
 * optional and required byte fields and a COMBINED type/value pair for the enabled flag. fromChain
 * validates a ROOT element, reads those fields back and assembles a new instance through the
 * builder. The optional fields come from nullable abstract getters wrapped in Optional, and
 * several public getters simply delegate to the abstract ones.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class UserVerificationData implements ConfigProvider {

    protected UserVerificationData() {
    }

    abstract byte[] getTypeBytes();

    abstract byte[] getRoot();

    public abstract int getVersion();

    public abstract byte[] getData();

    public abstract boolean isEnabled();

    /**
     * A null from getTypeBytes gives an empty Optional, and getConfig then leaves out the
     * OPTIONAL_DATA element. getExtra does the same with getRoot and EXTRA.
     */
    public Optional<byte[]> getOptionalData() {
        return Optional.ofNullable(getTypeBytes());
    }

    public Optional<byte[]> getExtra() {
        return Optional.ofNullable(getRoot());
    }

    /**
     * A null getData throws NullPointerException here rather than returning false.
     */
    public boolean isValid() {
        return getData().length != 0;
    }

    /**
     * Elements are added in a fixed order: VERSION, OPTIONAL_DATA if present, DATA, EXTRA if
     * present, and then the flag pair. All of them are combined under ROOT. Any UafException is
     * rethrown unchecked as IllegalStateException, so callers of getConfig see no checked
     * exception.
     */
    @Override
    public ChainElement getConfig() {
        try {
            final List<ChainElement> chainElements = new ArrayList<>();
            // Only the low eight bits of getVersion fit in this single byte, so for example 257 is
            // written as 1.
            chainElements.add(ChainElement.parse(CipherMode.VERSION, new byte[]{(byte) getVersion()}));
            final Optional<byte[]> optionalData = this.getOptionalData();
            if (optionalData.isPresent()) {
                chainElements.add(ChainElement.parse(CipherMode.OPTIONAL_DATA, optionalData.get()));
            }
            chainElements.add(ChainElement.parse(CipherMode.DATA, this.getData()));
            final Optional<byte[]> extra = this.getExtra();
            if (extra.isPresent()) {
                chainElements.add(ChainElement.parse(CipherMode.EXTRA, extra.get()));
            }
            chainElements.add(fromBoolean(this.isEnabled()));
            return ChainElement.combine(CipherMode.ROOT, chainElements);
        } catch (final UafException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws UafException when the element fails the ROOT check or has no DATA child. EXTRA is
     * optional and becomes null when absent. The flag falls back to true when no matching COMBINED
     * pair is found.
     */
    public static UserVerificationData fromChain(final ChainElement element) throws UafException {

        element.validate(CipherMode.ROOT);

        int size = UafTlvCodec.getLength(element);
        byte[] optionalData = UafTlvCodec.getValue(element).orElse(null);
        byte[] data = element.require(CipherMode.DATA).getPayload();
        final Optional<ChainElement> extraElement = element.find(CipherMode.EXTRA);
        byte[] extra = extraElement.isPresent() ? extraElement.get().getPayload() : null;
        boolean isVerified = parseFlag(element);

        return keyMaterialBuilder()
                .withSize(size)
                .fromKey(optionalData)
                .fromBytes(data)
                .fromRaw(extra)
                .withFlag(isVerified)
                .getKey();
    }

    public static UserVerificationDataBuilder keyMaterialBuilder() {

        // New builders start with the flag set to true, the same default that parseFlag returns.
        return new DataBuilder().withFlag(true);
    }

    /**
     * Reads a COMBINED child whose TYPE text matches the decoded label. Boolean.parseBoolean
     * returns true only for "true" in any case, so any other VALUE text means false. A missing
     * pair, or one with a different TYPE, yields true.
     */
    private static boolean parseFlag(final ChainElement element) throws UafException {

        final Optional<ChainElement> optional = element.find(CipherMode.COMBINED);
        if (optional.isPresent()) {
            final ChainElement element2 = optional.get();
            if (new String(element2.require(CipherMode.TYPE).getPayload(), StandardCharsets.UTF_8)
                    .equals(FlagTextDecoder.decode(
                            "",
                            (short) (MersenneTwister.nextInt() ^ 0xffffa539),
                            (short) (MersenneTwister.nextInt() ^ 0xffffe3cd))
                    )) {
                return Boolean.parseBoolean(new String(element2.require(CipherMode.VALUE).getPayload(), StandardCharsets.UTF_8));
            }
        }
        return true;
    }

    /**
     * Encodes the flag as a COMBINED element holding a TYPE label and a VALUE of "true" or "false"
     * in UTF-8.
     */
    private static ChainElement fromBoolean(final boolean willUpdate) throws UafException {

        final ChainElement chainElement = ChainElement.parse(
                CipherMode.TYPE,
                SecurityChecks2.decodeWithKey(
                        "",
                        (short) (EntropySource.computeIntValue() ^ 0xffffbf0a))
                        .getBytes(StandardCharsets.UTF_8));
        final ChainElement chainElement2 = ChainElement.parse(CipherMode.VALUE, Boolean.toString(willUpdate).getBytes(StandardCharsets.UTF_8));
        return ChainElement.combine(CipherMode.COMBINED, Arrays.asList(chainElement, chainElement2));
    }

    public byte[] getKeyHandle() {
        return getData();
    }
    public boolean isLabelRequired() {
        return isEnabled();
    }
    public static UserVerificationDataBuilder builder() {
        return keyMaterialBuilder();
    }
    public int getSessionId() {
        return getVersion();
    }
    public byte[] getKeyBytes() {
        return getTypeBytes();
    }
    public byte[] getMacBytes() {
        return getData();
    }
    public byte[] getIvBytes() {
        return getRoot();
    }
    /**
     * Ignores both id and args and returns null for every call.
     */
    public Object invoke(int id, Object... args) {
        return null;
    }
}

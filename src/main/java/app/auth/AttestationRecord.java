/*
 * Holds the parts of an attestation record (version, auth factor, flags, key handle, signature,
 * and optional key data and server key) and converts between a record and a tree of tagged
 * ChainElement entries under CipherMode.ROOT. The static dispatch parses: it checks the size of
 * each field, then feeds the parts through a BinaryDecoder chain. The instance dispatch builds the
 * reverse tree. Public methods reach both through fixed opcodes. The branch taken depends on the
 * opcode's remainder modulo a value derived from MersenneTwister.nextInt().
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.io.IOException;
import java.util.ArrayList;

public abstract class AttestationRecord implements ConfigProvider {
    /**
     * Log tag passed to DebugLog.v when the version tag fails to parse.
     */
    private static String KEY_NAME = ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffbf22));

    public abstract AuthFactor getAuthFactor();

    public abstract byte[] getFlags();

    abstract byte[] getKeyData();

    public abstract byte[] getKeyHandle();

    abstract byte[] getServerKey();

    public abstract byte[] getSignature();

    public abstract int getVersion();

    protected AttestationRecord() {
    }

    /**
     * Remainder 14 returns a new ClientSettingsBuilder, remainder 15 parses args[0] as a
     * ChainElement, and any other remainder returns null.
     */
    public static Object dispatch(int opcode, Object... args) {
        try {
            int code = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
            if (code == 14) {
                return new ClientSettingsBuilder();
            }
            if (code != 15) {
                return null;
            }
            ChainElement element = (ChainElement) args[0];
            element.validate(CipherMode.ROOT);
            // This length is later passed to withVersion, so the codec's length result becomes the
            // record version.
            int length = UafTlvCodec.getLength(element);
            Optional<byte[]> value = UafTlvCodec.getValue(element);
            byte[] payload = element.require(CipherMode.SIGNATURE_DATA).getPayload();
            ChainElement keyHandle = element.require(CipherMode.KEY_HANDLE);
            int keyHandleLength = keyHandle.getPayload().length;
            // decoded suffix shared by all format error messages
            short suffixKey = (short) (RandomSource3.nextInt3() ^ 0x4e6c);
            int[] suffixCodes = new int[2];
            CharCodeReader suffixReader = new CharCodeReader("");
            int suffixCount = 0;
            while (suffixReader.hasNext()) {
                int nextChar = suffixReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(nextChar);
                suffixCodes[suffixCount] = kind.mapValue((suffixKey ^ suffixCount) + kind.valueOffset(nextChar));
                suffixCount++;
            }
            String suffix = new String(suffixCodes, 0, suffixCount);
            // A key handle over 128 bytes is rejected. The message is the decoded prefix, then the
            // actual length, then the shared suffix; a 130-byte handle gives prefix + "130" +
            // suffix.
            if (keyHandleLength > 128) {
                StringBuilder sb = new StringBuilder();
                short key = (short) (SeedState.getKey() ^ 0x7db4);
                short shift = (short) (SeedState.getKey() ^ 0x7d6);
                int[] codes = new int[63];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    codes[count] = kind.mapValue(key + count + kind.valueOffset(nextChar) - shift);
                    count++;
                }
                String message = sb.append(new String(codes, 0, count)).append(keyHandle.getPayload().length).append(suffix)
                        .toString();
                throw new UafException(ErrorCode.INVALID_FORMAT, message);
            }
            byte[] keyHandleBytes = keyHandle.getPayload();
            ChainElement versionTag = element.require(CipherMode.VERSION_TAG);
            // The version tag must be exactly 2 bytes, because ByteCodec2.readInt reads the auth
            // factor code from it.
            if (versionTag.getPayload().length != 2) {
                String message = ResourceText.decode("",
                        (short) (RandomSource4.nextRandomInt() ^ 0xffffef67), (short) (RandomSource4.nextRandomInt() ^ 0xffff8a7e))
                        + versionTag.getPayload().length + suffix;
                throw new UafException(ErrorCode.INVALID_FORMAT, message);
            }
            AuthFactor authFactor;
            // Try-with-resources closes the reader. A read failure or a rejected code from
            // AuthFactor.fromCode is logged and rethrown as PARSE_ERROR.
            try (ByteArrayReader reader = new ByteArrayReader(versionTag.getPayload())) {
                authFactor = AuthFactor.fromCode(ByteCodec2.readInt(reader));
            } catch (IOException | IllegalArgumentException e) {
                DebugLog.v(KEY_NAME, Diagnostics2.decodeString("", (short) (SeedState.getKey() ^ 0x532a), (short) (SeedState.getKey() ^ 0x6e3c)), e);
                throw new UafException(ErrorCode.PARSE_ERROR, e);
            }
            ChainElement flags = element.require(CipherMode.FLAGS);
            // Flags longer than 32 bytes are rejected; a flags payload of exactly 32 bytes still
            // passes.
            if (flags.getPayload().length > 32) {
                String message = SecurityChecks2.decodeWithKey("",
                        (short) (RandomSource3.nextInt3() ^ 0x495c)) + flags.getPayload().length + suffix;
                throw new UafException(ErrorCode.INVALID_FORMAT, message);
            }
            byte[] flagBytes = flags.getPayload();
            // EXTRA is optional. When it is absent, null reaches decodeSafe instead of an
            // exception being thrown.
            Optional<ChainElement> optionalFind = element.find(CipherMode.EXTRA);
            byte[] extraBytes = optionalFind.isPresent() ? optionalFind.get().getPayload() : null;
            // Each builder step consumes one validated field, and getSettings produces the record.
            return builder().withVersion(length).decode(value.orElse(null)).parseFull(payload).parseCompact(keyHandleBytes).withHeader(authFactor).parseRaw(flagBytes).decodeSafe(extraBytes).getSettings();
        } catch (Throwable thrown) {
            // Every Throwable, including the checked UafException, escapes without a declaration.
            // rethrow itself throws, so the outer throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Remainder 1 returns the server key, 9 returns the key data, and 2441 builds the ROOT
     * element; any other remainder returns null.
     */
    private Object dispatchInstance(int opcode, Object... args) {
        int code = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (code == 1) {
            return Optional.ofNullable(getServerKey());
        }
        if (code != 9) {
            if (code != 2441) {
                return null;
            }
            try {
                // The base entries are copied into an ArrayList so the remaining tagged elements
                // can be appended in the same order that parsing reads them.
                ArrayList arrayList = new ArrayList(UafTlvCodec.buildEntries(getVersion(), getOptionalData().orElse(null), getSignature()));
                arrayList.add(ChainElement.parse(CipherMode.KEY_HANDLE, getKeyHandle()));
                // The auth factor code is turned back into bytes, matching the 2-byte version tag
                // that parsing expects.
                arrayList.add(ChainElement.parse(CipherMode.VERSION_TAG, ByteCodec2.intToBytes(getAuthFactor().getCode())));
                arrayList.add(ChainElement.parse(CipherMode.FLAGS, getFlags()));
                // EXTRA is written only when present, mirroring the optional lookup in parsing.
                if (getOptionalBytes().isPresent()) {
                    arrayList.add(ChainElement.parse(CipherMode.EXTRA, getOptionalBytes().get()));
                }
                return ChainElement.combine(CipherMode.ROOT, arrayList);
            } catch (UafException e) {
                // The UafException is wrapped unchecked because getConfig declares no checked
                // exceptions.
                throw new IllegalStateException(e);
            }
        }
        return Optional.ofNullable(getKeyData());
    }

    /**
     * This returns whatever dispatch yields for this opcode, cast to AttestationRecord. A
     * non-matching remainder yields null.
     */
    public static AttestationRecord parse(ChainElement chainElement) throws UafException {
        return (AttestationRecord) dispatch(215101, chainElement);
    }

    public static BinaryDecoder builder() {
        return (BinaryDecoder) dispatch(117561, new Object[0]);
    }

    public Optional<byte[]> getOptionalBytes() {
        return (Optional) dispatchInstance(30021, new Object[0]);
    }

    public Optional<byte[]> getOptionalData() {
        return (Optional) dispatchInstance(182574, new Object[0]);
    }

    @Override
    public ChainElement getConfig() {
        return (ChainElement) dispatchInstance(167507, new Object[0]);
    }

    public Object dispatchPublic(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The challenge is the signature bytes themselves.
     */
    public byte[] getChallenge() {
        return getSignature();
    }
    public AuthFactor getFactor() {
        return getAuthFactor();
    }
}

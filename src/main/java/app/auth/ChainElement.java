/*
 * Models a tree of tagged elements that serialize to id, length and payload records. Leaf elements
 * carry a cloned byte payload. Composite elements are built by combine, whose payload is the
 * concatenated serialized children, and parse reverses this for composite modes through a TLV
 * parser. Children are looked up by id through find, require and validate. invoke and
 * dispatchStatic route integer codes to these methods while letting checked exceptions escape
 * undeclared.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.util.Arrays;

public abstract class ChainElement {

    private static String LOG_TAG = SdkInitializer.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffa569));

    protected ChainElement() {}

    public abstract List<ChainElement> getChildren();

    public abstract CipherMode getId();

    public abstract byte[] getPayload();

    /**
     * Does the same lookup as find, but an absent child becomes a logged UafException with
     * NOT_FOUND whose message ends with the requested mode.
     */
    public ChainElement require(CipherMode cipherMode) throws UafException {
        Optional<ChainElement> opt = find(cipherMode);
        if (opt.isPresent()) {
            return opt.get();
        }
        String msg = EnvironmentProbe.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x368e), (short) (RandomSource3.nextInt3() ^ 0x5cf3)) + cipherMode;
        DebugLog.v(LOG_TAG, msg);
        throw new UafException(ErrorCode.NOT_FOUND, msg);
    }

    /**
     * Scans getChildren in order and compares ids with equals, so with duplicate ids the first
     * match wins; a null mode raises NullPointerException before any scan.
     */
    public Optional<ChainElement> find(CipherMode cipherMode) {
        if (cipherMode != null) {
            for (ChainElement e : getChildren()) {
                if (cipherMode.equals(e.getId())) {
                    return Optional.of(e);
                }
            }
            return Optional.empty();
        }
        throw null;
    }

    /**
     * Passes silently when this element's own id is the given mode, compared by identity rather
     * than equals. Otherwise it logs the mismatch and throws UafException MISMATCH, whose message
     * holds the requested mode followed by this element's id. A null mode gives
     * NullPointerException.
     */
    public void validate(CipherMode cipherMode) throws UafException {
        if (cipherMode == null) {
            throw null;
        } else if (getId() != cipherMode) {
            DebugLog.v(LOG_TAG, ErrorCode.MISMATCH.describe());
            StringBuilder builder = new StringBuilder();
            short seed = (short) (SeedState.getKey() ^ 0x71ae);
            short shift = (short) (SeedState.getKey() ^ 0x3700);
            int[] chars = new int[14];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                chars[index] = kind.mapValue(kind.valueOffset(code) - (seed + index) - shift);
                index++;
            }
            builder.append(new String(chars, 0, index)).append(cipherMode);
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffff814b);
            int[] chars2 = new int[23];
            CharCodeReader reader2 = new CharCodeReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int code2 = reader2.nextChar();
                SymbolKind kind2 = SymbolKind.forCode(code2);
                chars2[index2] = kind2.mapValue(kind2.valueOffset(code2) - (key + key + index2));
                index2++;
            }
            String message = builder.append(new String(chars2, 0, index2)).append(getId()).toString();
            throw new UafException(ErrorCode.MISMATCH, message);
        }
    }

    /**
     * Serializes as three parts in order: the id's integer value, then the payload length, then
     * the payload itself, so the payload boundary can be found from the length field.
     */
    public byte[] getBytes() {
        return Arrays.concatenate(ByteCodec2.intToBytes(getId().getValue()), ByteCodec2.intToBytes(getPayload().length), getPayload());
    }

    /**
     * Composite modes split the bytes into child elements and rebuild through combine, so the
     * stored payload is the children's re-serialized bytes. Other modes keep a clone of the input,
     * so later changes to the caller's array don't reach the element.
     */
    public static ChainElement parse(CipherMode cipherModeUaf, byte[] bytes)
            throws UafException {
        if (cipherModeUaf.isComposite()) {
            return combine(cipherModeUaf, TlvParser.parseTlv(bytes));
        }
        return new TaggedPayload(cipherModeUaf, Collections.emptyList(),
                bytes.clone());
    }

    /**
     * Rejects null arguments with NullPointerException and an empty list with
     * IllegalArgumentException. The children list is wrapped read-only rather than copied. The
     * payload is each child's getBytes in list order, so children A then B give A's record
     * followed by B's.
     */
    public static ChainElement combine(CipherMode mode, List<ChainElement> children) {
        if (mode == null) {
            throw null;
        } else if (children == null) {
            throw null;
        } else if (children.isEmpty()) {
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xfffffff6);
            int[] chars = new int[24];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                chars[index] = kind.mapValue(kind.valueOffset(code) - (key + key + key + index));
                index++;
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        } else {
            List<ChainElement> copy = Collections.unmodifiableList(children);
            List<Byte> byteList = new ArrayList<>();
            for (ChainElement el : copy) {
                for (byte b : el.getBytes()) {
                    byteList.add(b);
                }
            }
            // Unboxes the collected bytes into a primitive array of exactly the total length.
            int size = byteList.size();
            byte[] output = new byte[size];
            for (int i = 0; i < size; i++) {
                output[i] = byteList.get(i).byteValue();
            }
            return new TaggedPayload(mode, copy, output);
        }
    }

    // Routes operation codes to the instance methods above.
    public Object invoke(int operation, Object... inputs) {
        // Any Throwable, including a checked UafException from validate or require, is rethrown
        // unchanged through sneakyThrow; a code that matches no case yields null.
        try {
            switch (operation % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1:
                    validate((CipherMode) inputs[0]);
                    return null;
                case 2:
                    return find((CipherMode) inputs[0]);
                case 4:
                    return require((CipherMode) inputs[0]);
                case 6:
                    return getBytes();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes operation codes to the static factory methods above.
    public static Object dispatchStatic(int operation, Object... inputs) {
        // Inputs are cast without checks, so a wrong type surfaces as ClassCastException and is
        // rethrown as is, like any exception from combine or parse.
        try {
            switch (operation % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 10:
                    return combine((CipherMode) inputs[0], (List<ChainElement>) inputs[1]);
                case 11:
                    return parse((CipherMode) inputs[0], (byte[]) inputs[1]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public byte[] getEncodedKey() {
        return getBytes();
    }
    public byte[] getData() {
        return getPayload();
    }
    public byte[] toBytes() {
        return getBytes();
    }
    public void expectTag(CipherMode p0) {
        checkTag(p0);
    }
    public void requireMode(CipherMode p0) {
        checkTag(p0);
    }
    /**
     * Runs validate and rethrows its UafException without a declared checked exception; expectTag
     * and requireMode are plain aliases of this method.
     */
    public void checkTag(CipherMode p0) {
        try {
            validate(p0);
        } catch (UafException e) {
            throw sneakyThrow(e);
        }
    }
    public static ChainElement of(ElementTag p0, byte[] p1) {
        return null;
    }
}

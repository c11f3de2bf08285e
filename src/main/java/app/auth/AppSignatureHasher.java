/*
 * Turns an Android package's signing data into digest strings and pulls one payload out of nested
 * tag-length-value records, all inside a single private switch. The public and protected wrappers
 * pass invoke a fixed opcode and their arguments, and cast the Object it returns. The case is
 * picked by the opcode's remainder against a divisor computed at run time. Cases call each other
 * back through the wrappers: the package case hashes the first signature through hashSignature,
 * and the signature case turns its digest into text through encodeDigest. Digests come from the
 * injected MessageDigestProvider, and labels, algorithm names and format strings are rebuilt at
 * run time by keyed code-point loops. Static helpers fold a set of enum flags into a bit mask and
 * turn a mask back into a set.
 */
package app.auth;

import static app.auth.TlvUtils.readInt;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class AppSignatureHasher {

    /**
     * Tag passed to every DebugLog call in this class; it is decoded once, when the class is
     * initialised, from a literal and a key mixed from a runtime value.
     */
    private static final String LOG_TAG = StringDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffb257));

    /**
     * Public constant decoded the same way at class initialisation, so its value is fixed only
     * once the class has loaded.
     */
    public static final String EMPTY_STRING = TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x2776));

    /**
     * Source of every MessageDigest used here; both digest paths ask it for an algorithm by a name
     * that is rebuilt at run time.
     */
    private final MessageDigestProvider messageDigestProvider;

    @Inject
    public AppSignatureHasher(final MessageDigestProvider messageDigestProvider) {
        this.messageDigestProvider = messageDigestProvider;
    }

    /**
     * Forwards to invoke with a fixed opcode. CertificateException and NoSuchAlgorithmException
     * reach the caller with their own types, because invoke rethrows whatever it catches
     * unchanged.
     */
    public String certificateFingerprint(final PackageInfo packageInfo)
            throws CertificateException, NoSuchAlgorithmException {
        return (String) invoke(180075, packageInfo);
    }

    /**
     * Forwards the signature to invoke; the String cast holds only if the opcode selects a case
     * that yields a String or null.
     */
    protected String hashSignature(final Signature signature) throws NoSuchAlgorithmException {
        return (String) invoke(57528, signature);
    }

    /**
     * args[0] is the array itself, which is what the cases that read a byte[] expect.
     */
    protected String encodeDigest(final byte[] fingerPrint) {
        return (String) invoke(135055, new Object[]{fingerPrint});
    }

    /**
     * Declares no checked exceptions, unlike certificateFingerprint; the case that hashes a
     * PackageInfo's first signature catches NoSuchAlgorithmException itself.
     */
    public String getSignatureDigest(final PackageInfo packageInfo) {
        return (String) invoke(4, packageInfo);
    }

    /**
     * The raw Optional cast is unchecked, hence the suppression; the element type is not verified
     * at run time.
     */
    @SuppressWarnings("unchecked")
    public Optional<byte[]> parseRecords(final byte[] data) {
        return (Optional) invoke(225092, new Object[]{data});
    }

    /**
     * Lets any caller reach invoke with any opcode; an opcode whose remainder matches no case
     * yields null.
     */
    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }

    // The operation is selected by the remainder of the opcode.
    private Object invoke(final int opcode, final Object... args) {
        // Every Throwable from a case, checked or not, is caught and rethrown unchanged through
        // sneakyThrow, so callers see the original exception type rather than a wrapper.
        try {
            Object result = null;
            // The divisor is recomputed on each call from a runtime source, so the case an opcode
            // reaches depends on that value; computeMask uses the same expression.
            switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1: {
                    // Formats each byte of the array into text and concatenates the pieces.
                    final byte[] fingerPrint = ((byte[]) args[0]);
                    // A null array yields an empty string rather than an exception.
                    if (fingerPrint == null) {
                        result = "";
                    } else {
                        final StringBuilder sb = new StringBuilder();
                        for (byte finger : fingerPrint) {
                            // The format pattern is rebuilt for every byte, with a fresh key read
                            // each time.
                            final short formatKey = (short) (MersenneTwister.nextInt() ^ 0xffffedd9);
                            final int[] formatChars = new int[4];
                            // Each code point of the literal is shifted by the key mixed with its
                            // position; formatIndex ends as the number written, and the array
                            // length caps how many can be written.
                            final CodePointIterator formatStream = new CodePointIterator("");
                            int formatIndex = 0;
                            while (formatStream.hasNext()) {
                                final int c = formatStream.nextCodePoint();
                                final CharTransform transform = CharTransform.of(c);
                                formatChars[formatIndex] = transform.fromValue((formatKey ^ formatIndex) + transform.toValue(c));
                                formatIndex++;
                            }
                            // Each byte is boxed and formatted with the rebuilt pattern, with no
                            // separator between pieces; a two-byte array gives two formatted
                            // pieces back to back.
                            sb.append(String.format(new String(formatChars, 0, formatIndex), Byte.valueOf(finger)));
                        }
                        result = sb.toString();
                    }
                    break;
                }
                case 2: {
                    // Reads records, each an int tag, an int length and that many payload bytes.
                    // It returns the payload of the first THIRD_TAG record that lies inside a
                    // SECOND_TAG record inside a top-level FIRST_TAG record; every other outcome
                    // ends in Optional.empty().
                    final byte[] data = ((byte[]) args[0]);
                    // Rebuilt labels that prefix the tag and length values in the trace lines
                    // below.
                    final String lengthLabel = SecurityChecks2.decode("", (short) (OffsetSource.nextInt() ^ 0x1d91));
                    final short tagKey = (short) (EntropySource.computeIntValue() ^ 0xffffc507);
                    final short tagStep = (short) (EntropySource.computeIntValue() ^ 0xffffe0a1);
                    final int[] tagChars = new int[7];
                    final CodePointIterator tagStream = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagStream.hasNext()) {
                        final int c = tagStream.nextCodePoint();
                        final CharTransform transform = CharTransform.of(c);
                        tagChars[tagIndex] = transform.fromValue((tagIndex * tagStep ^ tagKey) + transform.toValue(c));
                        tagIndex++;
                    }
                    final String tagLabel = new String(tagChars, 0, tagIndex);
                    // Only the first top-level record is read; any bytes after its payload are
                    // ignored.
                    try (final ByteArrayReader recordsDataReader = new ByteArrayReader(data)) {
                        final int tag = readInt(recordsDataReader);
                        final int length = readInt(recordsDataReader);
                        final CipherMode mode = CipherMode.fromCode(tag);

                        // A top record with any other tag is only logged, together with its tag
                        // value, and the case then returns Optional.empty().
                        if (CipherMode.FIRST_TAG.equals(mode)) {
                            // Reading exactly length bytes into a fresh reader confines the entry
                            // loop to this record's payload, so available() reaches zero at its
                            // end.
                            try (final ByteArrayReader entriesDataReader = new ByteArrayReader(recordsDataReader.readBytes(length))) {
                                while (entriesDataReader.available() > 0) {
                                    final int entryTag = readInt(entriesDataReader);
                                    final int entryLen = readInt(entriesDataReader);
                                    DebugLog.trace(LOG_TAG, tagLabel + entryTag);
                                    DebugLog.trace(LOG_TAG, lengthLabel + entryLen);
                                    final CipherMode entryMode = CipherMode.fromCode(entryTag);
                                    // Every SECOND_TAG entry is searched in turn, so a later one
                                    // can still yield the result if an earlier one holds no
                                    // THIRD_TAG record.
                                    if (CipherMode.SECOND_TAG.equals(entryMode)) {
                                        final short entryKey = (short) (MersenneTwister.nextInt() ^ 0xffffb0ed);
                                        final short entryOffset = (short) (MersenneTwister.nextInt() ^ 0xffffc113);
                                        final int[] entryChars = new int[50];
                                        final CodePointIterator entryStream = new CodePointIterator("");
                                        int entryIndex = 0;
                                        while (entryStream.hasNext()) {
                                            final int c = entryStream.nextCodePoint();
                                            final CharTransform transform = CharTransform.of(c);
                                            entryChars[entryIndex] = transform.fromValue(entryKey + entryIndex + transform.toValue(c) - entryOffset);
                                            entryIndex++;
                                        }
                                        DebugLog.trace(LOG_TAG, new String(entryChars, 0, entryIndex));
                                        // The sub-entry loop is likewise bounded by entryLen bytes
                                        // of this entry alone.
                                        try (final ByteArrayReader dataReader = new ByteArrayReader(entriesDataReader.readBytes(entryLen))) {
                                            // Check if we need to parse 3rd level
                                            while (dataReader.available() > 0) {
                                                final int subEntryTag = readInt(dataReader);
                                                final int subEntryLen = readInt(dataReader);
                                                DebugLog.trace(LOG_TAG, tagLabel + subEntryTag);
                                                DebugLog.trace(LOG_TAG, lengthLabel + subEntryLen);
                                                final CipherMode subEntryMode = CipherMode.fromCode(subEntryTag);
                                                if (CipherMode.THIRD_TAG.equals(subEntryMode)) {
                                                    final short subEntryKey = (short) (RandomSource.nextInt() ^ 0x2b85);
                                                    final int[] subEntryChars = new int[45];
                                                    final CodePointIterator subEntryStream = new CodePointIterator("");
                                                    int subEntryIndex = 0;
                                                    while (subEntryStream.hasNext()) {
                                                        final int c = subEntryStream.nextCodePoint();
                                                        final CharTransform transform = CharTransform.of(c);
                                                        subEntryChars[subEntryIndex] = transform.fromValue(transform.toValue(c)
                                                                - (KeyTable.KEYS[subEntryIndex % KeyTable.KEYS.length] ^ subEntryKey + subEntryIndex));
                                                        subEntryIndex++;
                                                    }
                                                    DebugLog.trace(LOG_TAG, new String(subEntryChars, 0, subEntryIndex));
                                                    // Returning here leaves the try-with-resources
                                                    // blocks, which close all three readers before the
                                                    // Optional reaches the caller; no later record is
                                                    // read.
                                                    return Optional.of(dataReader.readBytes(subEntryLen));
                                                } else {
                                                    // Skipping the payload keeps the reader on the next
                                                    // tag; without it the payload bytes would be read as
                                                    // the next tag and length.
                                                    dataReader.readBytes(subEntryLen);
                                                }
                                            }
                                        }
                                    } else {
                                        // Same skip one level up, so the next readInt lands on the
                                        // following entry's tag.
                                        entriesDataReader.readBytes(entryLen);
                                    }
                                }
                            }
                            // Reached when no THIRD_TAG record was found anywhere in the FIRST_TAG
                            // payload.
                            DebugLog.trace(LOG_TAG, MessageDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff9748)));
                        } else {
                            final StringBuilder builder = new StringBuilder();
                            final short modeKey = (short) (PcgRandom.getInt() ^ 0x666c);
                            final short modeStep = (short) (PcgRandom.getInt() ^ 0x3a5b);
                            final int[] modeChars = new int[32];
                            final CodePointIterator modeStream = new CodePointIterator("");
                            int modeIndex = 0;
                            while (modeStream.hasNext()) {
                                final int c = modeStream.nextCodePoint();
                                final CharTransform transform = CharTransform.of(c);
                                final int value = transform.toValue(c);
                                modeChars[modeIndex] = transform.fromValue((KeyTable.KEYS[modeIndex % KeyTable.KEYS.length]
                                        ^ modeKey + modeKey + modeIndex * modeStep) + value);
                                modeIndex++;
                            }
                            DebugLog.trace(LOG_TAG, builder.append(new String(modeChars, 0, modeIndex)).append(tag).toString());
                        }
                    } catch (final IOException e) {
                        // A read failure is logged with its throwable, and the case still returns
                        // Optional.empty(), so parsing never throws to the caller for it.
                        final short ioKey = (short) (OffsetSource.nextInt() ^ 0x4c96);
                        final int[] ioChars = new int[38];
                        final CodePointIterator ioStream = new CodePointIterator("");
                        int ioIndex = 0;
                        while (ioStream.hasNext()) {
                            final int c = ioStream.nextCodePoint();
                            final CharTransform transform = CharTransform.of(c);
                            ioChars[ioIndex] = transform.fromValue(transform.toValue(c) - (ioKey + ioKey + ioKey + ioIndex));
                            ioIndex++;
                        }
                        DebugLog.debugWithThrowable(LOG_TAG, e, new String(ioChars, 0, ioIndex), e);
                    } catch (final UafException e) {
                        // A UafException raised while parsing is handled the same way: logged,
                        // then Optional.empty().
                        final short uafKey = (short) (KeySource.nextInt() ^ 0x567f);
                        final int[] uafChars = new int[38];
                        final CodePointIterator uafStream = new CodePointIterator("");
                        int uafIndex = 0;
                        while (uafStream.hasNext()) {
                            final int c = uafStream.nextCodePoint();
                            final CharTransform transform = CharTransform.of(c);
                            final int value = transform.toValue(c);
                            uafChars[uafIndex] = transform.fromValue((KeyTable.KEYS[uafIndex % KeyTable.KEYS.length]
                                    ^ uafKey + uafKey + uafIndex) + value);
                            uafIndex++;
                        }
                        DebugLog.debugWithThrowable(LOG_TAG, e, new String(uafChars, 0, uafIndex), e);
                    }
                    // Common end of every path in this case that did not return early.
                    result = Optional.empty();
                    break;
                }
                case 3: {
                    // Builds a fingerprint string from the certificate in the package's first
                    // signature.
                    final PackageInfo packageInfo = ((PackageInfo) args[0]);
                    // A null package is only logged; the result stays null.
                    if (packageInfo == null) {
                        final short missingKey = (short) (PcgRandom.getInt() ^ 0x3610);
                        final short missingOffset = (short) (PcgRandom.getInt() ^ 0x6dc0);
                        final int[] missingChars = new int[33];
                        final CodePointIterator missingStream = new CodePointIterator("");
                        int missingIndex = 0;
                        while (missingStream.hasNext()) {
                            final int c = missingStream.nextCodePoint();
                            final CharTransform transform = CharTransform.of(c);
                            missingChars[missingIndex] = transform.fromValue(transform.toValue(c) - (missingKey + missingIndex) - missingOffset);
                            missingIndex++;
                        }
                        DebugLog.trace(LOG_TAG, new String(missingChars, 0, missingIndex));
                    } else {
                        // Only the first signature is used; its bytes are parsed as a certificate
                        // by a factory whose type name is rebuilt at run time.
                        final ByteArrayInputStream in = new ByteArrayInputStream(packageInfo.signatures[0].toByteArray());
                        final short factoryKey = (short) (SeedSource.nextInt() ^ 0x5850);
                        final int[] factoryChars = new int[4];
                        final CodePointIterator factoryStream = new CodePointIterator("");
                        int factoryIndex = 0;
                        while (factoryStream.hasNext()) {
                            final int c = factoryStream.nextCodePoint();
                            final CharTransform transform = CharTransform.of(c);
                            factoryChars[factoryIndex] = transform.fromValue(transform.toValue(c) - (factoryKey + factoryKey + factoryIndex));
                            factoryIndex++;
                        }
                        final CertificateFactory f = CertificateFactory.getInstance(new String(factoryChars, 0, factoryIndex));
                        final Certificate certificate = f.generateCertificate(in);
                        final short digestKey = (short) (EntropySource.computeIntValue() ^ 0xffff9600);
                        final short digestStep = (short) (EntropySource.computeIntValue() ^ 0xffffac8b);
                        final int[] digestChars = new int[7];
                        final CodePointIterator digestStream = new CodePointIterator("");
                        int digestIndex = 0;
                        while (digestStream.hasNext()) {
                            final int c = digestStream.nextCodePoint();
                            final CharTransform transform = CharTransform.of(c);
                            digestChars[digestIndex] = transform.fromValue(transform.toValue(c)
                                    - (KeyTable.KEYS[digestIndex % KeyTable.KEYS.length] ^ digestIndex * digestStep + digestKey));
                            digestIndex++;
                        }
                        // The algorithm name is rebuilt at run time and the digest instance is
                        // taken from the provider.
                        final MessageDigest messageDigest = messageDigestProvider.getInstance(new String(digestChars, 0, digestIndex));
                        final byte[] encoded = certificate.getEncoded();
                        // The digest covers the whole encoded certificate, not its public key
                        // alone, whatever the variable name says.
                        final byte[] publicKeyBytes = messageDigest.digest(encoded);
                        // A rebuilt prefix followed by the digest in Base64 with no padding or
                        // line breaks; a 4-byte digest, for example, gives 6 characters instead of
                        // the padded 8.
                        final String pubKey = PairKeyDecoder.decode("", (short) (KeySource.nextInt() ^ 0x6c28), (short) (KeySource.nextInt() ^ 0x6e9))
                                + Base64.encodeToString(publicKeyBytes, Base64.NO_PADDING | Base64.NO_WRAP);
                        result = pubKey;
                        // The finished string is also written to the trace log.
                        DebugLog.trace(LOG_TAG, SecurityChecks2.decodeString("", (short) (PcgRandom.getInt() ^ 0x5e9b), (short) (PcgRandom.getInt() ^ 0x2b6a)) + pubKey);
                    }
                    break;
                }
                case 4: {
                    // Hashes the first signature of a package by going back through hashSignature.
                    final PackageInfo packageInfo = ((PackageInfo) args[0]);
                    if (packageInfo != null) {
                        try {
                            // Null or empty signatures leave the result null, with nothing logged.
                            if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                                // hashSignature re-enters invoke with its own opcode, so this
                                // result depends on which case that opcode selects.
                                result = hashSignature(packageInfo.signatures[0]);
                            }
                        } catch (final NoSuchAlgorithmException e) {
                            // A missing digest algorithm is logged as fatal and swallowed, so this
                            // path returns null instead of throwing.
                            DebugLog.fatalWithThrowable(LOG_TAG, e);
                        }
                    }
                    break;
                }
                case 5: {
                    // Digests a signature's raw bytes and returns them in text form.
                    final Signature signature = ((Signature) args[0]);
                    // A null signature leaves the result null.
                    if (signature != null) {
                        final short algorithmKey = (short) (MersenneTwister.nextInt() ^ 0xffff8b5b);
                        final int[] algorithmChars = new int[3];
                        final CodePointIterator algorithmStream = new CodePointIterator("");
                        int algorithmIndex = 0;
                        while (algorithmStream.hasNext()) {
                            final int c = algorithmStream.nextCodePoint();
                            final CharTransform transform = CharTransform.of(c);
                            algorithmChars[algorithmIndex] = transform.fromValue(algorithmKey + algorithmKey + algorithmIndex + transform.toValue(c));
                            algorithmIndex++;
                        }
                        // The algorithm name is rebuilt at run time, as in the certificate case,
                        // and the instance comes from the provider.
                        final MessageDigest messageDigest = messageDigestProvider.getInstance(new String(algorithmChars, 0, algorithmIndex));
                        messageDigest.update(signature.toByteArray());
                        // The text form comes from encodeDigest, which again re-enters invoke.
                        result = encodeDigest(messageDigest.digest());
                    }
                    break;
                }
                default:
                    // Opcodes whose remainder matches no case return null.
                    result = null;
            }
            return result;
        } catch (final Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs; it only tells the compiler that
            // the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards to computeMask. The unboxing cast expects an Integer, which computeMask returns
     * only when the opcode's remainder is 8.
     */
    public static <T> int toMask(final Transformer<T, Integer> mapper, final Set<T> source) {
        return (int) (Integer) computeMask(102549, mapper, source);
    }

    /**
     * Returns every constant of enumClass whose mapped value shares at least one bit with flag.
     * With flag 5 and constants mapped to 1, 2 and 4, the first and third are kept.
     */
    public static <T extends Enum<T>> Set<T> enumsWithFlags(final Class<T> enumClass, final Transformer<T, Integer> mapper,
                                                            final int flag) {
        final Set<T> enumSet = new LinkedHashSet<>();
        // EnumSet.allOf iterates in declaration order, so the LinkedHashSet keeps the matches in
        // that order.
        for (final T enumValue : EnumSet.allOf(enumClass)) {
            if ((mapper.map(enumValue) & flag) != 0) {
                enumSet.add(enumValue);
            }
        }
        // EnumSet.copyOf rejects an empty collection that is not an EnumSet, so an empty result is
        // built with noneOf instead.
        if (enumSet.isEmpty()) {
            return EnumSet.noneOf(enumClass);
        } else {
            return EnumSet.copyOf(enumSet);
        }
    }

    /**
     * Returns null unless the opcode's remainder against the runtime divisor is 8. Otherwise it
     * ORs together the mapped values of every element.
     */
    public static Object computeMask(int opcode, Object... args) {
        if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 8)
            return null;

        final Transformer mapper = ((Transformer) args[0]);
        final Set source = ((Set) args[1]);
        int acc = 0;
        // With a mapper giving 1 and 4 for a two-element set, acc becomes 1, then 5; an empty set
        // gives 0.
        for (final Object item : source) {
            acc |= ((Integer) mapper.map(item)).intValue();
        }
        return acc;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds a UserVerificationData from a CheckResult and a session id. create hands off to
 * buildContext, which rejects an empty session id by logging and throwing UafException. Otherwise
 * buildContext reads the code and a key/value status from the check result, Base64-decodes the
 * status key, digests the session id with CryptoHelper and asks isEnabled for a flag, then feeds
 * all of them to the builder. The static tag, computed once when the class loads, is the log tag
 * on the failure path, and the two helpers come in by injection.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class AuthContextFactory {

    /**
     * Log tag used by buildContext on the empty-session failure; assigned once in the static block
     * below.
     */
    private static String tag;

    private final CryptoHelper cryptoHelper;
    private final Base64Coder base64Coder;

    static {
        tag = "";
        // The key mixes a RandomSource2 value with a constant; each decoded code point is its
        // codec value plus the key plus its index, mapped back through the same codec.
        short key = (short) (RandomSource2.nextInt2() ^ 0x7a63);
        // The source must yield at most 24 code points, or the store past the end throws
        // ArrayIndexOutOfBoundsException.
        int[] decoded = new int[24];
        CodePointReader source = new CodePointReader("");
        int count = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            decoded[count] = codec.fromValue(key + count + codec.toValue(codePoint));
            count++;
        }
        // Only the first count slots form the string, so unused slots are ignored.
        tag = new String(decoded, 0, count);
    }

    @Inject
    public AuthContextFactory(CryptoHelper cryptoHelper, Base64Coder base64Coder) {
        this.cryptoHelper = cryptoHelper;
        this.base64Coder = base64Coder;
    }

    /**
     * Public entry point; UafException from buildContext propagates unchanged.
     */
    public UserVerificationData create(CheckResult checkResult, String sessionId) throws UafException {
        return buildContext(checkResult, sessionId);
    }

    // Uses the flag of the first entry whose id matches; enabled when there is none.
    private static boolean isEnabled(final CheckResult checkResult) {
        Iterator<Extension> iterator = checkResult.getItems().iterator();
        while (iterator.hasNext()) {
            Extension item = iterator.next();
            String facetId = item.getFacetId();
            // The id to compare against is decoded again for every item, with the key added three
            // times plus the index to each code value.
            short key = (short) (MersenneTwister.nextInt() ^ 0xffff899a);
            int[] decoded = new int[34];
            CodePointReader source = new CodePointReader("");
            int count = 0;
            while (source.hasNext()) {
                int codePoint = source.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                decoded[count] = codec.fromValue(key + key + key + count + codec.toValue(codePoint));
                count++;
            }
            if (facetId.equals(new String(decoded, 0, count))) {
                // Parsing is case-insensitive and any text other than "true" gives false.
                return Boolean.parseBoolean(item.getOptionalData().get());
            }
        }
        return true;
    }

    private UserVerificationData buildContext(CheckResult checkResult, String sessionId) throws UafException {
        // Only an empty session id is rejected here; a null one throws NullPointerException on
        // this call.
        if (!sessionId.isEmpty()) {
            Integer code = checkResult.findCode().get();
            // The status must be a NameValuePair, or the cast throws ClassCastException.
            NameValuePair status = (NameValuePair) checkResult.findStatus().get();
            String value = status.getValue();
            // A null value or key stays null instead of failing and reaches the builder as null.
            byte[] statusValue = value == null ? null : value.getBytes(StandardCharsets.UTF_8);
            String statusKeyText = status.getKey();
            // The key is Base64 text decoded to raw bytes, while the value above is taken as its
            // UTF-8 bytes.
            byte[] statusKey = statusKeyText == null ? null : base64Coder.decode(statusKeyText);
            // Only a digest of the session id goes into the result, not the id itself.
            byte[] sessionIdDigest = cryptoHelper.digest(sessionId.getBytes(StandardCharsets.UTF_8));
            boolean isEnabled = isEnabled(checkResult);
            return UserVerificationData.builder()
                    .withSize(code)
                    .fromRaw(statusValue)
                    .fromBytes(statusKey)
                    .fromKey(sessionIdDigest)
                    .withFlag(isEnabled)
                    .getKey();
        } else {
            // The message is decoded with a keyed value, logged under tag, then reused as the
            // exception text with INTERNAL_ERROR.
            String message = ZipScanner.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0x2f0b));
            SdkLogger.log(tag, message, new Object[0]);
            throw new UafException(ErrorCode.INTERNAL_ERROR, message);
        }
    }
}

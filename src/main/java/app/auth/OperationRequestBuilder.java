/*
 * Collects the settings for an operation request and builds a RequestConfig from them. The
 * settings are a URI, three boolean options (secure, fresh, retry), headers and optional device
 * information. Each setter and build pass a fixed token to handle, whose remainder against a
 * MersenneTwister-derived divisor picks the branch, and unmatched remainders go to
 * RequestBuilder21.dispatch. The byte flags records which boolean options were set, so build can
 * tell an explicit false from an unset one. The build branch throws IllegalStateException naming
 * what is missing unless all three bits are set and both URI and headers are non-null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.net.URI;

final class OperationRequestBuilder extends RequestBuilder21
{
    private URI uri;
    private boolean secure;
    private boolean fresh;
    private RequestHeaders headers;
    private DeviceInformation deviceInformation;
    /**
     * Bit 0b001 marks retry as set, 0b010 secure and 0b100 fresh, and build needs 0b111. Example:
     * setting only secure and retry gives 0b011, so build reports the fresh option as missing.
     */
    private byte flags;
    private boolean retry;

    @Override
    public RequestBuilder21 withUri(final URI uri)
    {
        return (RequestBuilder21) dispatch(140064, uri);
    }

    @Override
    public RequestBuilder21 withSecureFlag(final boolean secure)
    {
        return (RequestBuilder21) dispatch(87541, secure);
    }

    @Override
    public RequestBuilder21 withCompression(final boolean fresh)
    {
        return (RequestBuilder21) dispatch(47520, fresh);
    }

    @Override
    public RequestBuilder21 withHeaders(final RequestHeaders headers)
    {
        return (RequestBuilder21) dispatch(165073, headers);
    }

    @Override
    public RequestBuilder21 withFlag(final boolean retry)
    {
        return (RequestBuilder21) dispatch(140058, retry);
    }

    @Override
    RequestBuilder21 applyDeviceInformation(final DeviceInformation deviceInformation)
    {
        return (RequestBuilder21) dispatch(142562, deviceInformation);
    }

    @Override
    public RequestContext build()
    {
        return (RequestContext) dispatch(130055);
    }

    private Object handle(final int cmd, final Object... args)
    {
            // Java's % keeps the dividend's sign, so these positive commands yield a non-negative
            // remainder. A divisor of zero would throw ArithmeticException.
            final int reduced = cmd % (0xF15EAD13 ^ MersenneTwister.nextInt());
            switch (reduced) {
                case 8: {
                    final URI valueUri = (URI) args[0]; 
                    // A URI stored by this branch is never null; build still checks for the case
                    // where this branch never ran.
                    if (valueUri == null)
                        throw new NullPointerException(
                                TextDecoder.decode("",
                                (short)(RandomSource.nextInt() ^ 0x1FE4 )));
                    this.uri = valueUri;
                    return this;
                }
                case 2: {
                    // Unboxing throws NullPointerException if args[0] is null, and
                    // ClassCastException if it is not a Boolean.
                    this.secure = (Boolean) args[0];;
                    this.flags |= 0b010;
                    return this;
                }
                case 6: {
                    this.fresh = (Boolean) args[0];;
                    this.flags |= 0b100; 
                    return this;
                }
                case 7: {
                    final RequestHeaders headers = (RequestHeaders) args[0];; 
                    if (headers == null)
                        throw new NullPointerException(StringDecoder.decode(
                                "", (short)(MersenneTwister.nextInt() ^ 0xFFFFEE4C)));
                    this.headers = headers;
                    return this;
                }
                case 5: {
                    // Stored without a null check, unlike URI and headers; build passes it on as
                    // is.
                    this.deviceInformation = (DeviceInformation) args[0];;
                    return this;
                }
                case 1: {
                    this.retry = (Boolean) args[0];;
                    this.flags |= 0b001;
                    return this;
                }
                case 3: {
                    // Any missing piece leads here, and the message gets one fragment per missing
                    // item in a fixed order: URI, retry bit, secure bit, fresh bit, headers.
                    if (flags != 0b111 || uri == null || headers == null) {
                        StringBuilder sb = new StringBuilder();
                        if (uri == null) {
                            // decoded in place, one code point at a time
                            short key = (short)(MersenneTwister.nextInt() ^ 0xFFFFDF64);
                            int[] chars = new int[10];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // Each code point moves back by key plus its position, so position
                                // 0 shifts by key and position 3 by key + 3.
                                chars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + length));
                                length++;
                            }
                            sb.append(new String(chars, 0, length));
                        }
                        if ((flags & 1) == 0) 
                            sb.append(Diagnostics2.decodeString("", (short)(
                                    RandomSource3.nextInt3() ^ 0x18E ), (short)
                                    (RandomSource3.nextInt3() ^ 0x2F9B )));
                        if ((flags & 2) == 0) {
                            // decoded in place against the shared key table
                            short key = (short)(RandomSource.nextInt() ^ 0x27BD );
                            short step = (short)(RandomSource.nextInt() ^ 0x132A );
                            int[] chars = new int[30];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                // Since + binds tighter than ^, the shift added at position i is
                                // VALUES[i mod n] XOR (2*key + i*step).
                                chars[length] = mapper.fromOffset((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + key + length * step) + offset);
                                length++;
                            }
                            sb.append(new String(chars, 0, length));
                        }
                        if ((flags & 4) == 0) 
                            sb.append(SecurityChecks.decodeStringWithOffset("", (short)(
                                    SeedState.getKey() ^ 0x47F8 ), (short)(
                                    SeedState.getKey() ^ 0xD )));
                        if (headers == null)
                            sb.append(ObfuscatedStrings.decode("", (short)(
                                    PcgRandom.getInt() ^ 0x3D45 ))); 
                        // The exception text is a decoded prefix followed by every fragment
                        // collected above.
                        throw new IllegalStateException(DeviceIntegrityChecks.
                                decodeMessage("", (short)(RandomSource.nextInt() ^
                                0x3782 )) + sb);
                    }
                    else
                        return new RequestConfig(
                            uri, 
                            retry, 
                            secure, 
                            fresh,
                            headers,
                            deviceInformation
                        );
                }
                default:
                    return super.dispatch(reduced, args);
            }
    }

    @Override
    public Object dispatch(int cmd, Object... args) {return handle(cmd, args);}
}

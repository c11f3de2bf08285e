/*
 * A mutable builder for OperationParams, filled field by field through the with setters or all at
 * once from a DispatchedResource. Each setter and buildInternal passes a fixed number to
 * dispatchInternal, whose remainder by a KeyHolder-derived divisor picks the case; remainders it
 * does not handle go to the superclass dispatch. Required references are checked for null when
 * they are set, and the three primitive fields record in passphrase bits that they were set.
 * Building therefore succeeds only when every required value was provided. Setters return this, so
 * calls can be chained.
 */
package app.auth;

import java.util.List;

final class SecurityConfig extends RequestBuilder9 {
    private String issuer;
    private String keyAlias;
    private int timeout;
    private boolean enabled;
    private List<String> scopes;
    // bits 1, 2 and 4 mark timeout, flags and enabled as set
    private byte passphrase;
    private Environment policy;
    private Credential algorithm;
    private int flags;
    private byte[] dataBytes;

    SecurityConfig() {
    }

    /**
     * Copies every field from viaParcel, including nulls, without the null checks the setters
     * apply; build still rejects any missing required reference.
     */
    SecurityConfig(DispatchedResource viaParcel) {
        this.policy = viaParcel.getSettings();
        this.timeout = viaParcel.getCount();
        this.algorithm = viaParcel.getConfig();
        this.flags = viaParcel.getVersion();
        this.issuer = viaParcel.getKey();
        this.enabled = viaParcel.isEnabled();
        this.scopes = viaParcel.getItems();
        this.keyAlias = viaParcel.getLabel();
        this.dataBytes = viaParcel.getPayload();
        // 7 is 1|2|4, marking timeout, flags and enabled as provided. Without it, build would
        // report all three as missing even after a full copy.
        this.passphrase = 7;
    }

    @Override
    public RequestBuilder9 withEnabled(boolean b) {
        return (RequestBuilder9) dispatchInternal(
                235108,
                b
        );
    }

    @Override
    public RequestBuilder9 withTimeout(int timeout) {
        return (RequestBuilder9) dispatchInternal(
                215096,
                timeout
        );
    }

    @Override
    public RequestBuilder9 withFlags(int flags) {
        return (RequestBuilder9) dispatchInternal(
                50028,
                flags
        );
    }

    @Override
    public RequestBuilder9 withIssuer(String issuer) {
        return (RequestBuilder9) dispatchInternal(
                80045,
                issuer
        );
    }

    @Override
    public RequestBuilder9 withPolicy(Environment binder) {
        return (RequestBuilder9) dispatchInternal(
                220097,
                binder
        );
    }

    @Override
    public RequestBuilder9 withAlgorithm(Credential credential) {
        return (RequestBuilder9) dispatchInternal(
                7510,
                credential
        );
    }

    @Override
    RequestBuilder9 withKeyAlias(String keyAlias) {
        return (RequestBuilder9) dispatchInternal(
                6,
                keyAlias
        );
    }

    @Override
    public RequestBuilder9 withScopes(List<String> scopes) {
        return (RequestBuilder9) dispatchInternal(
                150071,
                scopes
        );
    }

    @Override
    RequestBuilder9 withDataBytes(byte[] dataBytes) {
        // This gives the same args as plain varargs would, since byte[] is not an Object[]; a null
        // array arrives as args[0] == null.
        return (RequestBuilder9) dispatchInternal(
                240101,
                new Object[]{dataBytes}
        );
    }

    @Override
    DispatchedResource buildInternal() {
        return (DispatchedResource) dispatchInternal(
                160066
        );
    }

    @Override
    public Object dispatch(int a, Object... args) {
        return dispatchInternal(a, args);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchInternal(int a, Object... args) {
        // Passes the reduced index, not the original a, to super.dispatch in the default case.
        int index = a % (KeyHolder.value() ^ 0xf15ead13);
        switch (index) {
            // Builds only when passphrase is exactly 7 and policy, algorithm, issuer and scopes
            // are non-null. keyAlias and dataBytes may stay null.
            case 2: {
                if (this.passphrase == 7
                        && this.policy != null && this.algorithm != null
                        && this.issuer != null && this.scopes != null) {
                    return new OperationParams(this.policy, this.timeout, this.algorithm,
                            this.flags, this.issuer, this.enabled, this.scopes, this.keyAlias,
                            this.dataBytes);
                }
                // collect the names of all missing fields
                StringBuilder builder = new StringBuilder();
                if (this.policy == null) {
                    builder.append(DeviceIntegrityChecks.decodeWith(
                            ""
                            , (short) (KeyHolder.value() ^ 0xffff9675)
                            , (short) (KeyHolder.value() ^ 0xfffff35a)
                    ));
                }
                // Bit 1 clear means no timeout was ever set.
                if ((this.passphrase & 1) == 0) {
                    short key = (short) (OffsetHolder.value() ^ 0xffffb110);
                    int[] codes = new int[12];
                    CharCodeReader reader = new CharCodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        SymbolKind kind = SymbolKind.from(code);
                        codes[length] = kind.encode(key + length + kind.decode(code));
                        length++;
                    }
                    builder.append(new String(codes, 0, length));
                }
                if (this.algorithm == null) {
                    builder.append(ProbeUtils.decodeString(
                            ""
                            , (short) (OffsetHolder.value() ^ 0xffffda4b)
                    ));
                }
                // Bit 2 clear means no flags were set.
                if ((this.passphrase & 2) == 0) {
                    builder.append(ZipScanner.decodeLabel(
                            ""
                            , (short) (SeedHolder.value() ^ 0x5e5c)
                    ));
                }
                if (this.issuer == null) {
                    builder.append(Diagnostics.decodeString(
                            ""
                            , (short) (PadHolder.value() ^ 0x4afa)
                    ));
                }
                // Bit 4 clear means enabled was never set.
                if ((this.passphrase & 4) == 0) {
                    builder.append(Diagnostics2.decodeString(
                            ""
                            , (short) (SaltHolder.value() ^ 0x786d)
                            , (short) (SaltHolder.value() ^ 0xa60)
                    ));
                }
                if (this.scopes == null) {
                    short key = (short) (PadHolder.value() ^ 0x117);
                    short step = (short) (PadHolder.value() ^ 0x3ccd);
                    int[] codes = new int[17];
                    CharCodeReader reader = new CharCodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        SymbolKind kind = SymbolKind.from(code);
                        int value = kind.decode(code);
                        codes[length] = kind.encode(
                                (KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length * step) + value);
                        length++;
                    }
                    builder.append(new String(codes, 0, length));
                }
                // Message prefix; the missing-field labels follow it in the order checked: policy,
                // timeout, algorithm, flags, issuer, enabled, scopes.
                short key = (short) (SaltHolder.value() ^ 0xf39);
                short offset = (short) (SaltHolder.value() ^ 0xdfa);
                int[] codes = new int[28];
                CharCodeReader reader = new CharCodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    SymbolKind kind = SymbolKind.from(code);
                    codes[length] = kind.encode(key + length + kind.decode(code) - offset);
                    length++;
                }
                // No field is changed on this path, so a caller can set the missing values and
                // build again.
                throw new IllegalStateException(new String(codes, 0, length)
                        + builder);
            }
            // dataBytes and keyAlias take null without a check and set no passphrase bit, which
            // leaves them optional for build.
            case 5:
                this.dataBytes = (byte[]) args[0];
                return this;
            case 6:
                this.keyAlias = (String) args[0];
                return this;
            case 7: {
                Credential credential = (Credential) args[0];
                if (credential == null) {
                    // A null credential leaves the previous algorithm in place.
                    throw new NullPointerException(MessageDecoder.decode(
                            "",
                            (short) (MaskHolder.value() ^ 0x164a)
                    ));
                }
                this.algorithm = credential;
                return this;
            }
            case 8:
                // Unboxing a null Integer throws NullPointerException before the bit is set.
                this.flags = (Integer) args[0];
                // The bit, not the value, records that flags were provided, so flags of 0 still
                // counts as set.
                this.passphrase = (byte) (this.passphrase | 2);
                return this;
            // A null environment throws with a message built below and keeps the previous policy.
            case 9: {
                Environment environment = (Environment) args[0];
                if (environment != null) {
                    this.policy = environment;
                    return this;
                }
                short key = (short) (KeyHolder.value() ^ 0xffff9ace);
                int[] codes = new int[23];
                CharCodeReader reader = new CharCodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    SymbolKind kind = SymbolKind.from(code);
                    // Each code is reduced by key XOR its position.
                    codes[length] = kind.encode(kind.decode(code) - (key ^ length));
                    length++;
                }
                throw new NullPointerException(new String(codes, 0, length));
            }
            case 10:
                this.timeout = (Integer) args[0];
                // Bit 1 lets build accept a timeout of 0 as deliberately set.
                this.passphrase = (byte) (this.passphrase | 1);
                return this;
            case 11: {
                List<String> list = (List<String>) args[0];
                if (list != null) {
                    // Stores the caller's list itself, so later changes to that list show up in
                    // the built params.
                    this.scopes = list;
                    return this;
                }
                short key = (short) (ShiftHolder.value() ^ 0x44d1);
                int[] codes = new int[21];
                CharCodeReader reader = new CharCodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    SymbolKind kind = SymbolKind.from(code);
                    int value = kind.decode(code);
                    codes[length] = kind.encode(
                            (KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + value);
                    length++;
                }
                throw new NullPointerException(new String(codes, 0, length));
            }
            case 13: {
                String value = (String) args[0];
                if (value != null) {
                    this.issuer = value;
                    return this;
                }
                short key = (short) (SeedHolder.value() ^ 0x5deb);
                int[] codes = new int[21];
                CharCodeReader reader = new CharCodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    SymbolKind kind = SymbolKind.from(code);
                    // The shift is three times key plus the position.
                    codes[length] = kind.encode(kind.decode(code) - (key + key + key + length));
                    length++;
                }
                throw new NullPointerException(new String(codes, 0, length));
            }
            case 14:
                this.enabled = (Boolean) args[0];
                // Bit 4 marks enabled as set even when it is false.
                this.passphrase = (byte) (this.passphrase | 4);
                return this;
            default:
                // The superclass receives the remainder, so its cases must match reduced values,
                // not the raw numbers passed in.
                return super.dispatch(index, args);
        }
    }
}

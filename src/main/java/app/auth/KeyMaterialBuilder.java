/*
 * Collects a version, presence flags and byte-array parts for a ByteBundle. Each setter stores its
 * argument and returns this so calls can chain, and the build case checks the required parts
 * before constructing. Every overridden method forwards a fixed code to dispatch8, which reduces
 * it modulo a divisor from KeyProvider.nextInt(). Codes whose remainder matches no case here go on
 * to PayloadDecoder.invoke. Setters may be called in any order, but version, body and checksum
 * must all be set before build succeeds.
 */
package app.auth;

final class KeyMaterialBuilder extends PayloadDecoder {
    /**
     * Required part: its setter rejects null with NullPointerException, and build fails while it
     * is still null.
     */
    private byte[] body;
    /**
     * Its presence is tracked by bit 1 of flags rather than by its value, so a version of 0 still
     * counts as set.
     */
    private int version;
    /**
     * Only bit 1 is ever set here, by the version setter; build requires the whole byte to equal
     * 1.
     */
    private byte flags;
    /**
     * Optional parts like this one may stay null and are passed to ByteBundle as they are.
     */
    private byte[] header;
    private byte[] prefix;
    private byte[] suffix;
    /**
     * Required like body, and its setter likewise rejects null.
     */
    private byte[] checksum;
    private byte[] padding;
    private byte[] footer;

    @Override
    PayloadDecoder decodeV1(byte[] data) {
        return (PayloadDecoder)dispatch8(200085, new Object[]{data});
    }

    @Override
    public PayloadDecoder parseHeader(byte[] header) {
        return (PayloadDecoder)dispatch8(210095, new Object[]{header});
    }

    @Override
    PayloadDecoder decodeV2(byte[] data) {
        return (PayloadDecoder)dispatch8(192586, new Object[]{data});
    }

    // Routes a call code to a setter or to build(); unknown codes go to the superclass.
    private Object dispatch8(int randomCode, Object... args) {
        // The superclass fallback receives this reduced code, not the original randomCode.
        int code = randomCode % (KeyProvider.nextInt() ^ 0xf15ead13);
        switch (code) {
            case 6: {
                this.prefix = (byte[])args[0];
                return this;
            }

            case 9: {
                this.footer = (byte[])args[0];
                return this;
            }

            case 8: {
                this.suffix = (byte[])args[0];
                return this;
            }

            case 4: {
                byte[] body = (byte[])args[0];
                // Refusing null here makes a bad value fail at the call site instead of at build
                // time.
                if (body == null) {
                    throw new NullPointerException(ArchiveIndex.decodeStringWithOffset("",
                            (short) (KeyProvider.nextInt() ^ 0xffffb585), (short) (KeyProvider.nextInt() ^ 0xffffc5da)));
                } else {
                    this.body = body;
                    return this;
                }
            }

            case 7: {
                this.padding = (byte[])args[0];
                return this;
            }

            case 2: {
                this.version = (Integer)args[0];
                // OR-ing the bit keeps repeated version calls harmless: the value is overwritten
                // and flags stays 1.
                this.flags = (byte)(this.flags | 1);
                return this;
            }

            case 3: {
                // Succeeds only with the version bit set and body and checksum non-null. For
                // example, a builder given version, body and checksum has flags 1 and builds; a
                // builder given only body falls to the else branch.
                if (this.flags == 1 && this.body != null && this.checksum != null) {
                    // Arguments go in the order version, header, body, padding, suffix, checksum,
                    // prefix, footer, which differs from the field order; keep it matched to
                    // ByteBundle's constructor.
                    return new ByteBundle(this.version, this.header, this.body, this.padding, this.suffix,
                            this.checksum, this.prefix, this.footer);
                } else {
                    // One label is appended for each missing required part, so all the gaps are
                    // reported in one exception. A builder with only body set gets labels for the
                    // version and the checksum.
                    StringBuilder missing = new StringBuilder();
                    if ((this.flags & 1) == 0) {
                        missing.append(StringDecoderC.decodeLabel("", (short) (Codes.nextInt() ^ 0x2c08)));
                    }

                    if (this.body == null) {
                        short stringOffset = (short) (ConstantProvider.getInt() ^ 0x55c0);
                        // Holds at most 7 decoded characters; a longer stream would throw
                        // ArrayIndexOutOfBoundsException.
                        int[] result1 = new int[7];
                        int resultIndex = 0;
                        CharStream stream = new CharStream("");

                        decodeBody:
                        while (true) {
                            while (true) {
                                if (!stream.hasNext()) {
                                    missing.append(new String(result1, 0, resultIndex));
                                    break decodeBody;
                                }

                                int current = stream.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(current);
                                // Each character is shifted back by stringOffset plus its
                                // position, so the shift grows by one per character.
                                result1[resultIndex] = (decoder.mapValue(decoder.valueOffset(current) - (stringOffset + resultIndex)));
                                ++resultIndex;
                            }
                        }
                    }

                    if (this.checksum == null) {
                        short stringOffset = (short) (SeedSource.getSeed() ^ 0x7638);
                        short offsetValue = (short) (SeedSource.getSeed() ^ 0x521e);
                        // Holds at most 14 decoded characters.
                        int[] result2 = new int[14];
                        int resultIndex = 0;
                        CharStream stream = new CharStream("");

                        decodeChecksum:
                        while (true) {
                            while (true) {
                                if (!stream.hasNext()) {
                                    missing.append(new String(result2, 0, resultIndex));
                                    break decodeChecksum;
                                }

                                int current = stream.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(current);
                                // Here the shift is added, and it is stringOffset XOR the position
                                // times offsetValue, so it varies per character rather than rising
                                // steadily.
                                result2[resultIndex] = (decoder.mapValue(decoder.valueOffset(current) + (stringOffset ^ resultIndex * offsetValue)));
                                ++resultIndex;
                            }
                        }
                    }

                    // No field is reset before throwing, so the caller can supply the missing
                    // parts and call build again.
                    throw new IllegalStateException(ClassNameDecoderA.decodeString("",
                            (short) (ConstantSourceF.nextInt2() ^ 0x1cf5), (short) (ConstantSourceF.nextInt2() ^ 0x1c5a)) + missing);
                }
            }

            case 5: {
                this.header = (byte[])args[0];
                return this;
            }

            case 11: {
                byte[] checksum = (byte[])args[0];
                if (checksum == null) {
                    throw new NullPointerException(MapUtil.decode("", (short) (ConstantPool2.getKey() ^ 0x7239)));
                } else {
                    this.checksum = checksum;
                    return this;
                }
            }

        }
        // Unknown codes are delegated to the superclass so it can serve its own operations through
        // the same invoke entry point.
        return super.invoke(code, args);
    }

    @Override
    public PayloadDecoder ofCode(int code) {
        // The int is boxed as the only argument; case 2 unboxes it as an Integer.
        return (PayloadDecoder)dispatch8(195080, code);
    }

    @Override
    PayloadDecoder decodeV3(byte[] data) {
        return (PayloadDecoder)dispatch8(205090, new Object[]{data});
    }

    @Override
    public PayloadDecoder parseBody(byte[] body) {
        return (PayloadDecoder)dispatch8(230096, new Object[]{body});
    }

    @Override
    PayloadDecoder decodeV4(byte[] data) {
        return (PayloadDecoder)dispatch8(160070, new Object[]{data});
    }

    @Override
    PayloadDecoder decodeV5(byte[] data) {
        return (PayloadDecoder)dispatch8(127558, new Object[]{data});
    }

    @Override
    public AbstractPayload options() {
        // Passes no arguments: the build case reads only fields.
        return (AbstractPayload)dispatch8(45021);
    }

    @Override
    public Object invoke(int randomCode, Object... args) {
        return dispatch8(randomCode, args);
    }

    public UserVerificationDataBuilder withFlag(boolean p0) {
        return null;
    }
}

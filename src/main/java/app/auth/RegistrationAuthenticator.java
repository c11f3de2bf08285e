/*
 * Holds one authenticator record from local data: its AAID, registration info, user enrollment and
 * two support flags, all fixed in the constructor. equals accepts any LocalDataAuthenticator and
 * compares through its accessors, so another implementation holding the same five values is equal
 * to this one. hashCode mixes the same five values. toString joins the fields between decoded
 * labels. getStore and call go through a selector dispatcher that can also produce an
 * AuthenticatorCopyBuilder seeded with this instance.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.RegistrationInfo;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

final class RegistrationAuthenticator extends LocalDataAuthenticator {
    private final String aaid;
    private final RegistrationInfo registration;
    private final UserEnrollment userEnrollment;
    private final boolean supportedByHardware;
    private final boolean supportedByOs;

    RegistrationAuthenticator(
            String aaid,
            RegistrationInfo registration,
            UserEnrollment userEnrollment,
            boolean supportedByHardware,
            boolean supportedByOs) {
        this.aaid = aaid;
        this.registration = registration;
        this.userEnrollment = userEnrollment;
        this.supportedByHardware = supportedByHardware;
        this.supportedByOs = supportedByOs;
    }

    @Override
    public String aaid() {
        return this.aaid;
    }

    @Override
    public RegistrationInfo registration() {
        return this.registration;
    }

    @Override
    public UserEnrollment userEnrollment() {
        return this.userEnrollment;
    }

    @Override
    public boolean isSupportedByHardware() {
        return this.supportedByHardware;
    }

    @Override
    public boolean isSupportedByOs() {
        return this.supportedByOs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LocalDataAuthenticator) {
            LocalDataAuthenticator that = (LocalDataAuthenticator)o;
            // Object fields are compared with equals and the flags with ==, in field order,
            // stopping at the first mismatch.
            return this.aaid.equals(that.aaid())
                    && this.registration.equals(that.registration())
                    && this.userEnrollment.equals(that.userEnrollment())
                    && this.supportedByHardware == that.isSupportedByHardware()
                    && this.supportedByOs == that.isSupportedByOs();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order equals checks them: each step multiplies by 1000003
        // and XORs in the next field's hash, with booleans as 1231 or 1237. Flipping only
        // supportedByOs XORs the result with 1231 ^ 1237 = 26.
        return (((((this.aaid.hashCode() ^ 1000003) * 1000003
                ^ this.registration.hashCode()) * 1000003
                ^ this.userEnrollment.hashCode()) * 1000003
                ^ (this.supportedByHardware ? 1231 : 1237)) * 1000003
                ^ (this.supportedByOs ? 1231 : 1237));
    }

    @Override
    public String toString() {
        // The values are read in the order aaid, registration, userEnrollment,
        // supportedByHardware, supportedByOs. The labels between them come from separate decoding
        // calls.
        StringBuilder builder = new StringBuilder()
                .append(FidoConstants.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff9780)))
                .append(this.aaid)
                .append(RouterConstants.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffb571)))
                .append(this.registration)
                .append(ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x69a7), (short) (RandomSource.nextInt() ^ 0x5928)))
                .append(this.userEnrollment)
                .append(HostFileReader.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3e2)))
                .append(this.supportedByHardware);
        // The label before supportedByOs is assembled character by character. Each code is shifted
        // through its CharCodec by a DecodeKeys entry combined with base and step at that
        // position. The buffer holds at most 18 characters.
        short base = (short) (SeedState.nextSeedInt() ^ 0x66ea);
        short step = (short) (SeedState.nextSeedInt() ^ 0x67f3);
        int[] chars = new int[18];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCharacter(ch);
            chars[count] = codec.fromValue(codec.toValue(ch)
                    - (DecodeKeys.table[count % DecodeKeys.table.length] ^ count * step + base));
            count++;
        }
        builder.append(new String(chars, 0, count)).append(this.supportedByOs);
        // A closing piece is assembled the same way from a key and a step, into a one-character
        // buffer, before the string is returned.
        short suffixKey = (short) (RandomSource2.nextInt2() ^ 0x49b5);
        short suffixStep = (short) (RandomSource2.nextInt2() ^ 0x4666);
        int[] suffixChars = new int[1];
        StringCursor suffixCursor = new StringCursor("");
        int suffixCount = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forCharacter(ch);
            suffixChars[suffixCount] = codec.fromValue(codec.toValue(ch) - (suffixCount * suffixStep ^ suffixKey));
            suffixCount++;
        }
        return builder.append(new String(suffixChars, 0, suffixCount)).toString();
    }

    @Override
    public Object call(int MAX_VALUE, Object... args) {
        return dispatch(MAX_VALUE, args);
    }

    @Override
    public EnrollmentBuilder2 getStore() {
        // Casts whatever dispatch returns for this fixed selector to EnrollmentBuilder2; a
        // remainder with no case yields null.
        return (EnrollmentBuilder2) dispatch(165067, new Object[0]);
    }

    private Object dispatch(int MAX_VALUE, Object... args) {
        // The remainder of the selector modulo MersenneTwister.nextInt() XOR 0xf15ead13 picks an
        // accessor, equals on args[0], hashCode, toString, or a new AuthenticatorCopyBuilder over
        // this. Primitive results come back boxed, and unknown remainders return null.
        switch (MAX_VALUE % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return new AuthenticatorCopyBuilder(this);
            case 105:
                return aaid();
            case 547:
                return equals(args[0]);
            case 1168:
                return hashCode();
            case 1347:
                return isSupportedByHardware();
            case 1348:
                return isSupportedByOs();
            case 1892:
                return registration();
            case 2190:
                return toString();
            case 2248:
                return userEnrollment();
            default:
                return null;
        }
    }
}

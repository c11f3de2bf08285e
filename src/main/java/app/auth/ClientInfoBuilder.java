/*
 * Assembles a LocalDataAuthenticator through chained setters and a final build step, either
 * starting empty or copying every field of an existing authenticator. Each with-method stores its
 * value and returns the same builder. The three object setters reject null with a
 * NullPointerException, and the two boolean setters also record in the flags byte that they were
 * called. build checks that all three objects are set and both flag bits are present. If anything
 * is missing it throws an IllegalStateException whose message lists each missing part; otherwise
 * it returns a RegistrationAuthenticator holding the five values.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.RegistrationInfo;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

final class ClientInfoBuilder extends EnrollmentBuilder2 {

    private String aaid;

    private RegistrationInfo registration;

    private UserEnrollment userEnrollment;

    private boolean supportedByHardware;

    private boolean supportedByOs;

    /**
     * Bit mask of which boolean setters have run: 0x1 for the hardware flag and 0x2 for the OS
     * flag. build requires exactly 0x3, because a boolean field left false cannot otherwise be
     * told apart from one that was never set.
     */
    private byte flags;

    /**
     * Copy constructor: reads all five values from the given authenticator and sets flags to 0x3.
     * A copy can therefore be built at once without calling the boolean setters again.
     */
    ClientInfoBuilder(final LocalDataAuthenticator original) {
        this.aaid = original.aaid();
        this.registration = original.registration();
        this.userEnrollment = original.userEnrollment();
        this.supportedByHardware = original.isSupportedByHardware();
        this.supportedByOs = original.isSupportedByOs();
        this.flags = 0x3;
    }

    /**
     * Empty start: every reference is null and flags is 0, so build fails until all five setters
     * have been called.
     */
    ClientInfoBuilder() {
    }

    @Override
    public EnrollmentBuilder2 withName(final String aaid) {
        // Rejecting null here makes the error surface at the faulty call rather than later in
        // build.
        if (aaid == null) {
            throw new NullPointerException(SecurityChecks2.decodeString("", (short)(PcgRandom.getInt() ^ 18615), (short)(PcgRandom.getInt() ^ 17811)));
        }
        this.aaid = aaid;
        return this;
    }

    @Override
    public EnrollmentBuilder2 withRegistrationInfo(final RegistrationInfo registration) {
        if (registration == null) {
            // decode the obfuscated exception message
            short key = (short)(SeedState.getKey() ^ 0x423d);
            short factor = (short)(SeedState.getKey() ^ 0x3b80);
            int[] codePoints = new int[17];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[length] = codec.fromIndex((length * factor ^ key) + codec.toIndex(codePoint));
                length++;
            }
            // The exception is thrown before the field is assigned, so a registration set earlier
            // is kept.
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.registration = registration;
        return this;
    }

    @Override
    public EnrollmentBuilder2 withEnrollment(final UserEnrollment userEnrollment) {
        if (userEnrollment == null) {
            throw new NullPointerException(ReflectiveLoader2.decodeString("", (short)(SeedState.getKey() ^ 9), (short)(SeedState.getKey() ^ 0x7425)));
        }
        this.userEnrollment = userEnrollment;
        return this;
    }

    @Override
    public EnrollmentBuilder2 withFirstFlag(final boolean supportedByHardware) {
        this.supportedByHardware = supportedByHardware;
        // OR-ing leaves bit 0x2 untouched. Calling this setter again does no harm, and the last
        // boolean wins.
        this.flags |= 0x1;
        return this;
    }

    @Override
    public EnrollmentBuilder2 withSecondFlag(final boolean supportedByOs) {
        this.supportedByOs = supportedByOs;
        this.flags |= 0x2;
        return this;
    }

    @Override
    public LocalDataAuthenticator build() {
        // Any one missing piece fails the whole build. For example, after only withName,
        // withRegistrationInfo and withEnrollment, flags is still 0, so this condition is true.
        if (((flags != (byte) 0x3)) || ((aaid == null)) || ((registration == null)) || ((userEnrollment == null))) {
            // Collects one fragment per missing item in the order name, registration, enrollment,
            // hardware flag, OS flag. The message therefore names every gap at once instead of
            // only the first.
            StringBuilder stringBuilder = new StringBuilder();
            if ((aaid == null)) {
                short key = (short)(RandomSource3.nextInt3() ^ 0x458a);
                int[] codePoints = new int[5];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[length] = codec.fromIndex(key + key + length + codec.toIndex(codePoint));
                    length++;
                }
                stringBuilder.append(new String(codePoints, 0, length));
            }
            if ((registration == null)) {
                short key = (short)(SeedState.getKey() ^ 0x191d);
                short offset = (short)(SeedState.getKey() ^ 0x3b16);
                int[] codePoints = new int[13];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length) + offset);
                    length++;
                }
                stringBuilder.append(new String(codePoints, 0, length));
            }
            if ((userEnrollment == null)) {
                stringBuilder.append(SecurityChecks.decodeString("", (short)(EntropySource.computeIntValue() ^ 52716)));
            }
            // Tests the bit rather than the boolean, because false is a valid value. With flags at
            // 0x2, only this one of the two flag checks appends a fragment.
            if (((flags & 0x1) == 0)) {
                short key = (short)(SeedState.getKey() ^ 0xa13);
                int[] codePoints = new int[22];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[length] = codec.fromIndex(key + key + key + length + codec.toIndex(codePoint));
                    length++;
                }
                stringBuilder.append(new String(codePoints, 0, length));
            }
            if (((flags & 0x2) == 0)) {
                short key = (short)(RandomSource2.nextInt2() ^ 0x3a6);
                int[] codePoints = new int[16];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[length] = codec.fromIndex((key ^ length) + codec.toIndex(codePoint));
                    length++;
                }
                stringBuilder.append(new String(codePoints, 0, length));
            }
            // decode the obfuscated message prefix
            short key = (short)(RandomSource3.nextInt3() ^ 0x2966);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length));
                length++;
            }
            // The fixed prefix comes first, followed by all gathered fragments.
            throw new IllegalStateException( (new String(codePoints, 0, length)) + (stringBuilder) );
        }
        // Reached only when flags is exactly 0x3 and all three references are non-null, so the
        // result never receives a null reference from this builder.
        return new RegistrationAuthenticator(
          aaid,
          registration,
          userEnrollment,
          supportedByHardware,
          supportedByOs
        );
    }

    /**
     * Returns null for every code and ignores the arguments.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}

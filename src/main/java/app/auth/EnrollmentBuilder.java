/*
 * Mutable builder that collects an int, three booleans, a ServiceConfig, an AccountRegistry and a
 * UserEnrollment, then turns them into an EnrollmentState2. Each public setter and build passes a
 * fixed id and its argument to compute, whose switch picks a case from that id's remainder. Setter
 * cases return this, so calls chain. The byte setFlags records which primitives were given, since
 * their defaults look the same as set values. The three object fields are checked by null instead.
 * build throws IllegalStateException naming what is missing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

final class EnrollmentBuilder extends UserEnrollmentBuilder {

    private int userId;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;

    private ServiceConfig keyStore;
    private AccountRegistry keyHandle;
    private UserEnrollment enrollment;

    /**
     * Bit 1 is userId, 2 is flagA, 4 is flagB and 8 is flagC. build requires the full value 15.
     */
    private byte setFlags;

    /**
     * Leaves setFlags at 0 and the object fields null, so build fails until every setter has run.
     */
    EnrollmentBuilder() {
    }

    /**
     * Copies each value from an existing status and marks all four primitive bits. A later build
     * then succeeds only if the three object values read from status are non-null.
     */
    EnrollmentBuilder(EnrollmentStatus status) {
	    this.userId = status.getAttempts();
	    this.flagA = status.isLocked();
	    this.keyStore = status.getState();
	    this.keyHandle = status.getChallenge();
	    this.enrollment = status.getEnrollment();
	    this.flagB = status.isValid();
	    this.flagC = status.isEnrolled();
	    this.setFlags = 1 | 2 | 4 | 8;
    }

    // Dispatches on the remainder of the call id.
    private Object compute(int i, Object... args) {
        // The divisor is MersenneTwister.nextInt() xor a constant. Remainders with no case return
        // null.
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
      	        // The unboxing cast throws NullPointerException on a null argument before bit 1 is
      	        // set.
      	        this.userId = (int)args[0];
      	        this.setFlags |= 1;
      	        return this;
            case 2:
                // Building needs setFlags to equal 15 and all three object fields to be non-null.
                // Otherwise one message fragment is added per missing item, in the order checked
                // below. For example, setFlags 13 (bit 2 absent) with enrollment null adds the
                // bit-2 fragment, then the enrollment fragment.
                if ((this.setFlags != (1 | 2 | 4 | 8)) || (this.keyStore == null) || (this.keyHandle == null) || (this.enrollment == null)) {
                    StringBuilder message = new StringBuilder();
                    if ((this.setFlags & 1) == 0) {
                        message.append(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource.nextInt() ^ 0x19d1), (short) (RandomSource.nextInt() ^ 0xe8c)));
                    }
                    if ((this.setFlags & 2) == 0) {
                        short seed = (short) (PcgRandom.getInt() ^ 0x3f6);
                        int[] chars = new int[12];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each code point becomes a glyph index shifted by seed plus its
                            // position. count marks how much of chars is used.
                            chars[count] = mapper.fromIndex(seed + count + mapper.toIndex(codePoint));
                            count++;
                        }
                        message.append(new String(chars, 0, count));
                    }
                    if (this.keyStore == null) {
                        short seed = (short) (RandomSource3.nextInt3() ^ 0x589f);
                        int[] chars = new int[9];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            chars[count] = mapper.fromIndex(seed + seed + seed + count + mapper.toIndex(codePoint));
                            count++;
                        }
                        message.append(new String(chars, 0, count));
                    }
                    if (this.keyHandle == null) {
                        short seed = (short) (EntropySource.computeIntValue() ^ 0xffffe923);
                        int[] chars = new int[13];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            chars[count] = mapper.fromIndex((seed ^ count) + mapper.toIndex(codePoint));
                            count++;
                        }
                        message.append(new String(chars, 0, count));
                    }
                    if (this.enrollment == null) {
                        message.append(SecurityChecks2.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0x743e)));
                    }
                    if ((this.setFlags & 4) == 0) {
                      message.append(Diagnostics2.decodeString("", (short) (RandomSource.nextInt() ^ 0x167c), (short) (RandomSource.nextInt() ^ 0x4f03)));
                    }
                    if ((this.setFlags & 8) == 0) {
                      message.append(ReflectiveLoader2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffff9671), (short) (EntropySource.computeIntValue() ^ 0xffffa52f)));
                    }
                    // This prefix text is placed before the collected fragments in the exception
                    // message.
                    StringBuilder root = new StringBuilder();
                    short seed = (short) (RandomSource3.nextInt3() ^ 0x75db);
                    short offset = (short) (RandomSource3.nextInt3() ^ 0x9ba);
                    int[] chars = new int[28];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        chars[count] = mapper.fromIndex(seed + count + mapper.toIndex(codePoint) - offset);
                        count++;
                    }
                    root.append(new String(chars, 0, count));
                    root.append((Object)message);
                    throw new IllegalStateException(root.toString());
                }
                // The builder keeps its state after this, so build may be called again.
                return new EnrollmentState2(userId, flagA, keyStore, keyHandle, enrollment, flagB, flagC);
            // Cases 3 to 5 each store one boolean, set its bit (2, 4 or 8) and return this for
            // chaining.
            case 3:
    	        this.flagA = (boolean)args[0];
    	        this.setFlags |= 2;
    	        return this;
            case 4:
    	        this.flagB = (boolean)args[0];
    	        this.setFlags |= 4;
    	        return this;
            case 5:
                this.flagC = (boolean) args[0];
                this.setFlags |= 8;
        	    return this;
            case 6:
        	    // Cases 6 to 8 reject null with NullPointerException before storing, so a failed
        	    // call keeps the previous value. They leave setFlags alone because build checks
        	    // these fields by null.
        	    Object object = args[0];
      	        if (object == null) {
      	    	    throw new NullPointerException(SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x6b1b)));
                }
      	        this.keyStore = (ServiceConfig) object;
      	        return this;
            case 7:
        	    Object handle = args[0];
        	    if (handle == null) {
                    throw new NullPointerException(ObfuscatedStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0x4ca4)));
        	    }
        	    this.keyHandle = (AccountRegistry) handle;
        	    return this;
            case 8:
        	    Object candidate = args[0];
      	        if (candidate == null) {
                    throw new NullPointerException(DeviceChecks.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffbf24)));
                }
      	        this.enrollment = (UserEnrollment) candidate;
      	        return this;
        }
        return null;
    }

    /**
     * Every override below only forwards a fixed id and its argument to compute and casts the
     * result.
     */
    @Override
    public UserEnrollmentBuilder setKey(AccountRegistry keyHandle) {
        return (UserEnrollmentBuilder)compute(195085, keyHandle);
    }

    @Override
    public UserEnrollmentBuilder setRequired(boolean flagC) {
        return (UserEnrollmentBuilder)compute(117551, flagC);
    }

    @Override
    public EnrollmentStatus build() {
        return (EnrollmentStatus)compute(85036);
    }

    @Override
    public UserEnrollmentBuilder setEnabled(boolean flagB) {
        return (UserEnrollmentBuilder)compute(95043, flagB);
    }

    @Override
    public UserEnrollmentBuilder setEnrollment(UserEnrollment enrollment) {
        return (UserEnrollmentBuilder)compute(85042, enrollment);
    }

    /**
     * Gives callers holding only the base type access to compute with any id.
     */
    @Override
    public Object dispatch(int i, Object... args) {
      return compute(i, args);
    }

    @Override
    public UserEnrollmentBuilder setConfig(ServiceConfig keyStore) {
        return (UserEnrollmentBuilder)compute(180078, keyStore);
    }

    @Override
    public UserEnrollmentBuilder setTimeout(int userId) {
        return (UserEnrollmentBuilder)compute(122550, userId);
    }

    @Override
    public UserEnrollmentBuilder setVerified(boolean flagA) {
        return (UserEnrollmentBuilder)compute(202584, flagA);
    }
}

package app.auth;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

final class EnrollmentState2 extends EnrollmentStatus {
	private final int sequence;
	private final boolean active;
	private final ServiceConfig credentials;
	private final AccountRegistry channel;
	private final UserEnrollment enrollment;
	private final boolean verified;
	private final boolean pending;

	EnrollmentState2(int sequence, boolean active, ServiceConfig credentials, AccountRegistry channel,
			UserEnrollment enrollment, boolean verified, boolean pending) {
		this.sequence = sequence;
		this.active = active;
		this.credentials = credentials;
		this.channel = channel;
		this.enrollment = enrollment;
		this.verified = verified;
		this.pending = pending;
	}

	@Override
	public int getAttempts() {
		return (Integer) dispatchInternal(175071);
	}

	@Override
	public boolean isLocked() {
		return (Boolean) dispatchInternal(147561);
	}

	@Override
	public ServiceConfig getState() {
		return (ServiceConfig) dispatchInternal(102546);
	}

	@Override
	public AccountRegistry getChallenge() {
		return (AccountRegistry) dispatchInternal(115052);
	}

	@Override
	public UserEnrollment getEnrollment() {
		return (UserEnrollment) dispatchInternal(177579);
	}

	@Override
	public boolean isValid() {
		return (Boolean) dispatchInternal(20011);
	}

	@Override
	public boolean isEnrolled() {
		return (Boolean) dispatchInternal(120052);
	}

	@Override
	public UserEnrollmentBuilder getSession() {
		return (UserEnrollmentBuilder) dispatchInternal(60031);
	}

	// Every member is routed through one selector; the divisor is computed at runtime.
	private Object dispatchInternal(int id, Object... args) {
		int selector = id % (PcgRandom.getSeed() ^ 0xf15ead13);
		switch (selector) {
		case 1:
			return sequence;
		case 2:
			return active;
		case 3:
			return verified;
		case 4:
			return pending;
		case 5:
			return credentials;
		case 6:
			return channel;
		case 7:
			return new EnrollmentBuilder(this);
		case 8:
			return enrollment;
		case 1168:
			return ((((((sequence ^ 0xf4243) * 1000003 ^ (active ? 1231 : 1237)) * 1000003
					^ credentials.hashCode()) * 1000003
					^ channel.hashCode()) * 1000003
					^ enrollment.hashCode()) * 1000003
					^ (verified ? 1231 : 1237)) * 1000003
					^ (pending ? 1231 : 1237);
		case 547: {
			Object o = args[0];
			if (o == this) {
				return true;
			}
			if (!(o instanceof EnrollmentStatus)) {
				return false;
			}
			EnrollmentStatus status = (EnrollmentStatus) o;
			return sequence == status.getAttempts()
					&& active == status.isLocked()
					&& credentials.equals(status.getState())
					&& channel.equals(status.getChallenge())
					&& enrollment.equals(status.getEnrollment())
					&& verified == status.isValid()
					&& pending == status.isEnrolled();
		}
		case 2190: {
			StringBuilder builder = new StringBuilder();
			short seed = (short) (SeedState.getKey() ^ 0x4bc5);
			int[] codes = new int[37];
			CharCodeReader reader = new CharCodeReader("");
			int idx = 0;
			while (reader.hasNext()) {
				int cp = reader.nextChar();
				SymbolKind sym = SymbolKind.forCode(cp);
				int val = sym.valueOffset(cp);
				codes[idx] = sym.mapValue((KeyTable.keys[idx % KeyTable.keys.length] ^ seed + seed + idx) + val);
				idx++;
			}
			StringBuilder builder1 = builder.append(new String(codes, 0, idx)).append(sequence);
			short seed1 = (short) (MaskSource.getMask() ^ 0x562f);
			int[] codes1 = new int[14];
			CharCodeReader reader1 = new CharCodeReader("");
			int idx1 = 0;
			while (reader1.hasNext()) {
				int cp = reader1.nextChar();
				SymbolKind sym = SymbolKind.forCode(cp);
				codes1[idx1] = sym.mapValue(sym.valueOffset(cp) - (seed1 + seed1 + seed1 + idx1));
				idx1++;
			}
			StringBuilder builder2 = builder1.append(new String(codes1, 0, idx1)).append(active)
					.append(ProbeUtils.decodeString("", (short) (OffsetSource.getOffset() ^ 0x1f1d),
							(short) (OffsetSource.getOffset() ^ 0x3abe)))
					.append(credentials)
					.append(HostFileReader.decodeString("", (short) (MaskSource.getMask() ^ 0x740d)))
					.append(channel)
					.append(TextDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x14d7),
							(short) (RandomSource3.nextInt3() ^ 0x7c5d)))
					.append(enrollment)
					.append(StringCodec.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffb98f),
							(short) (RandomSource4.nextRandomInt() ^ 0xffffa097)))
					.append(verified)
					.append(CodePointDecoder.decodeWithKeys("", (short) (PcgRandom.getSeed() ^ 0xffffa9c8),
							(short) (PcgRandom.getSeed() ^ 0xffffea62)))
					.append(pending);
			short seed2 = (short) (ShiftSource.getShift() ^ 0x1968);
			int[] codes2 = new int[1];
			CharCodeReader reader2 = new CharCodeReader("");
			int idx2 = 0;
			while (reader2.hasNext()) {
				int cp = reader2.nextChar();
				SymbolKind sym = SymbolKind.forCode(cp);
				codes2[idx2] = sym.mapValue(seed2 + seed2 + idx2 + sym.valueOffset(cp));
				idx2++;
			}
			return builder2.append(new String(codes2, 0, idx2)).toString();
		}
		default:
			return null;
		}
	}

	@Override
	public boolean equals(Object object) {
		return (boolean) dispatchInternal(185621, new Object[] { object });
	}

	@Override
	public int hashCode() {
		return (int) dispatchInternal(101208);
	}

	@Override
	public String toString() {
		return (String) dispatchInternal(77220);
	}

	@Override
	public Object invoke(int id, Object... args) {
		return dispatchInternal(id, args);
	}
}

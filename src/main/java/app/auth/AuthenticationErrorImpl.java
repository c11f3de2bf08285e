package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthenticationErrorImpl extends PinChangeFailure {
	private final String description;
	private final Optional<Exception> cause;

	AuthenticationErrorImpl(final String description,
			final Optional<Exception> cause) {
		if (description == null) {
			short magic2 = (short) (SeedState.getKey() ^ 0x2530);
			int idx2 = 0;
			int[] codes2 = new int[16];
			CharCodeReader cr2 = new CharCodeReader("");
			while (cr2.hasNext()) {
				int cp2 = cr2.nextChar();
				SymbolKind sym2 = SymbolKind.forCode(cp2);
				int val2 = sym2.valueOffset(cp2);
				codes2[idx2] = sym2.mapValue((magic2 ^ idx2) + val2);
				idx2++;
			}

			throw new NullPointerException(new String(codes2, 0, idx2));
		}
		this.description = description;
		if (cause == null) {
			short magic = (short) (MaskSource.getMask() ^ 0x662);
			int idx1 = 0;
			int[] codes1 = new int[10];
			CharCodeReader cr1 = new CharCodeReader("");
			while (cr1.hasNext()) {
				int cp1 = cr1.nextChar();
				SymbolKind sym1 = SymbolKind.forCode(cp1);
				int val1 = sym1.valueOffset(cp1);
				codes1[idx1] = sym1.mapValue(magic + magic + magic + idx1 + val1);
				idx1++;
			}

			throw new NullPointerException(new String(codes1, 0, idx1));
		}
		this.cause = cause;
	}

	@Override
	public String description() {
		return (String) dispatch(130512, new Object[] {});
	}

	@Override
	public Optional<Exception> cause() {
		return (Optional) dispatch(27794, new Object[] {});
	}

	@Override
	public boolean equals(final Object a) {
		return (boolean) dispatch(100587, new Object[] { a });
	}

	@Override
	public int hashCode() {
		return (int) dispatch(38683, new Object[] {});
	}

	@Override
	public String toString() {
		return (String) dispatch(192266, new Object[] {});
	}

	// Every member is routed through one selector; the divisor is computed at runtime.
	private Object dispatch(int id, Object... args) {
		switch (id % (PcgRandom.getSeed() ^ 0xf15ead13)) {
		case 283:
			return cause;
		case 460:
			return description;
		case 547:
			Object obj = args[0];
			if (obj == this) {
				return true;
			}

			if (obj instanceof PinChangeFailure) {
				MobileAuthenticationClientError that = (PinChangeFailure) obj;
				return this.description.equals(that.description())
						&& this.cause.equals(that.cause());
			}

			return false;
		case 1168:
			int h = 1;
			h *= 1000003;
			h ^= this.description.hashCode();
			h *= 1000003;
			h ^= this.cause.hashCode();

			return h;
		case 2190:
			return CodePointDecoder.decode("",
					(short) (EntropySource.computeIntValue() ^ 0xffffad46)) + this.description
					+ CharSequenceDecoder.decode("",
							(short) (RandomSource4.nextRandomInt() ^ 0xffff8757),
							(short) (RandomSource4.nextRandomInt() ^ 0xffffc2ac))
					+ this.cause + SymbolDecoder.decode("",
							(short) (EntropySource.computeIntValue() ^ 0xffffb79e),
							(short) (EntropySource.computeIntValue() ^ 0xffffb5e7));
		}

		return null;
	}

	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}
}

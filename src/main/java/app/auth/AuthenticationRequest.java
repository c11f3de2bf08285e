/*
 * Holds one authentication request: a flags code, an operation name, an optional lifetime in
 * milliseconds and a UAF request text, all in final fields, exposed through the ReturnUafRequest
 * accessors. Every public method, including equals, hashCode and toString, passes a fixed selector
 * to route, whose remainder picks the branch to run. Selectors route does not handle fall through
 * to the superclass's invokeDispatch. The Gson serialized names sit on the getters, not on the
 * fields.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class AuthenticationRequest extends ReturnUafRequest {
	/**
	 * Stores the flags given to the constructor; getFlags returns it, and equals compares it as a
	 * primitive, so it needs no null check.
	 */
	private final int code;
	private final String operation;
	/**
	 * Boxed Long so the lifetime can be absent; equals compares a null value null-safely, and
	 * hashCode counts it as 0.
	 */
	private final Long lifetimeMillis;
	private final String uafRequest;

	AuthenticationRequest(int flags, String operation, Long lifetimeMillis, String uafRequest) {
		this.code = flags;
		this.operation = operation;
		this.lifetimeMillis = lifetimeMillis;
		this.uafRequest = uafRequest;
	}

	// The remainder of the selector picks the member to run; unknown selectors go to the superclass.
	private Object route(int i, Object... objArr) {
		int selector = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
		switch (selector) {
			case 1:
				return lifetimeMillis;
			case 2:
				return operation;
			case 3:
				return uafRequest;
			case 6:
				return code;
			case 547: {
				Object other = objArr[0];
				if (other == this) {
					return true;
				}
				// Equality is judged against the ReturnUafRequest accessors, not this class, so
				// any implementation whose four accessor values match counts as equal.
				if (!(other instanceof ReturnUafRequest)) {
					return false;
				}
				ReturnUafRequest that = (ReturnUafRequest) other;
				return code == that.getFlags()
						&& (operation == null ? that.getOp() == null : operation.equals(that.getOp()))
						&& (lifetimeMillis == null ? that.getLifetimeMillis() == null : lifetimeMillis.equals(that.getLifetimeMillis()))
						&& (uafRequest == null ? that.getUafRequest() == null : uafRequest.equals(that.getUafRequest()));
			}
			case 1168: {
				// 0xf4243 is 1000003, so this starts the usual multiply-and-XOR hash. Each step
				// XORs one field's hash into h and then multiplies by 1000003, with int overflow
				// wrapping. Field order therefore matters, and null fields add 0; e.g. code 0
				// gives h = 1000003 * 1000003 wrapped to int. The hash uses the same four fields
				// as equals, so equal requests hash alike.
				int h = (code ^ 0xf4243) * 1000003;
				h = (h ^ (operation == null ? 0 : operation.hashCode())) * 1000003;
				h = (h ^ (lifetimeMillis == null ? 0 : lifetimeMillis.hashCode())) * 1000003;
				return h ^ (uafRequest == null ? 0 : uafRequest.hashCode());
			}
			case 2190: {
				// Builds the text by alternating strings from the reader loops and decodeString
				// calls with the field values, in the order code, operation, lifetime, UAF
				// request; append writes any null field as "null".
				StringBuilder sb = new StringBuilder();
				short key1 = (short) (RandomSource2.nextInt2() ^ 0x221b);
				int[] codes1 = new int[35];
				CharCodeReader reader1 = new CharCodeReader("");
				int count1 = 0;
				while (reader1.hasNext()) {
					int nextChar = reader1.nextChar();
					SymbolKind kind = SymbolKind.forCode(nextChar);
					// Each character is shifted back by three times a run-time key plus its
					// position, then mapped; count1 serves as both the slot and the offset, and
					// the 35-slot array bounds how many characters fit.
					codes1[count1] = kind.mapValue(kind.valueOffset(nextChar) - (key1 + key1 + key1 + count1));
					count1++;
				}
				StringBuilder withCode = sb.append(new String(codes1, 0, count1)).append(code);
				short key2 = (short) (RandomSource.nextInt() ^ 0x48af);
				short key3 = (short) (RandomSource.nextInt() ^ 0x4f95);
				int[] codes2 = new int[20];
				CharCodeReader reader2 = new CharCodeReader("");
				int count2 = 0;
				while (reader2.hasNext()) {
					int nextChar = reader2.nextChar();
					SymbolKind kind = SymbolKind.forCode(nextChar);
					// Same scheme with two keys: the position is added to key2 before subtracting,
					// then key3 is taken off; the array has 20 slots.
					codes2[count2] = kind.mapValue(kind.valueOffset(nextChar) - (key2 + count2) - key3);
					count2++;
				}
				return withCode.append(new String(codes2, 0, count2)).append(operation)
						.append(HostFileReader.decodeString("",
								(short) (PcgRandom.getInt() ^ 0x7249))).append(lifetimeMillis)
						.append(EnvironmentProbe.decodeString("",
								(short) (RandomSource2.nextInt2() ^ 0x1510), (short) (RandomSource2.nextInt2() ^ 0x198)))
						.append(uafRequest)
						.append(SecurityUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffcd9d),
								(short) (RandomSource4.nextRandomInt() ^ 0xffffb0d6))).toString();
			}
			default:
				return super.invokeDispatch(selector, objArr);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return (Boolean) route(110591, obj);
	}

	@Override
	public int hashCode() {
		return (Integer) route(36182);
	}

	@Override
	public String toString() {
		return (String) route(139745);
	}

	@Override
	public int getFlags() {
		// The routed result is cast, so the selector must land on the branch returning the
		// matching type, or this cast throws ClassCastException.
		return (Integer) route(82539);
	}

	@Override
	@SerializedName("op")
	public String getOp() {
		return (String) route(127553);
	}

	@Override
	public Object invokeDispatch(int i, Object... objArr) {
		return route(i, objArr);
	}

	@Override
	@SerializedName("uafRequest")
	public String getUafRequest() {
		return (String) route(237598);
	}

	@Override
	@SerializedName("lifetimeMillis")
	public Long getLifetimeMillis() {
		// May return null, because the constructor accepts a null lifetime.
		return (Long) route(165067);
	}
}

/*
 * Holds an out-of-band payload: a content type and an operation type, both required, plus optional
 * OutOfBandData and a payload string. The constructor rejects a null content type or operation, so
 * equals and hashCode can call those two fields directly with no null checks. Accessors, equals,
 * hashCode and toString all pass a selector to route, and selectors it does not handle go to
 * OutOfBandPayload3.dispatch. getLabelValue reuses the payload accessor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;

abstract class OutOfBandRequest extends OutOfBandPayload3 {
	private final ContentType contentType;
	private final String operation;
	private final OutOfBandData extra;
	private final String payload;

	OutOfBandRequest(ContentType contentType, String operation, OutOfBandData extra, String payload) {
		// The checks run in field order, so a missing content type is reported first even when the
		// operation is also null. Either failure throws before any field is set.
		if (contentType == null) {
			throw new NullPointerException(IntegrityChecker.decodeString("", (short) (KeySource.nextInt() ^ 0x67a0),
					(short) (KeySource.nextInt() ^ 0x5343)));
		}
		this.contentType = contentType;
		if (operation == null) {
			throw new NullPointerException(SecurityUtils.decodeString("",
					(short) (SaltSource.nextInt() ^ 0xffff867e), (short) (SaltSource.nextInt() ^ 0xffffa5d6)));
		}
		this.operation = operation;
		// extra and payload may be null; equals and hashCode treat null as a value that only
		// matches null.
		this.extra = extra;
		this.payload = payload;
	}

	// The remainder of the selector picks the member to run; unknown selectors go to the superclass.
	private Object route(int i, Object... objArr) {
		int selector = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
		switch (selector) {
			case 1:
				return contentType;
			case 4:
				return extra;
			case 5:
				return payload;
			case 6:
				return operation;
			case 547: {
				Object o = objArr[0];
				if (o == this) {
					return true;
				}
				if (!(o instanceof OutOfBandPayload3)) {
					return false;
				}

				OutOfBandPayload3 that = (OutOfBandPayload3) o;

				// The other side's getType is matched against operation, and getContent against
				// extra.
				return contentType.equals(that.getContentType())
						&& operation.equals(that.getType())
						&& (extra == null ? that.getContent() == null : extra.equals(that.getContent()))
						&& (payload == null ? that.getPayload() == null : payload.equals(that.getPayload()));
			}
			case 1168: {
				// Starts at 1; for each field in turn it multiplies by 1000003 and XORs in that
				// field's hash, with int overflow wrapping. Null optional fields add 0; if all
				// four field hashes were 0, the result would be 1000003 to the fourth power,
				// wrapped to int.
				int h = 1;
				h *= 1000003;
				h ^= contentType.hashCode();
				h *= 1000003;
				h ^= operation.hashCode();
				h *= 1000003;
				h ^= (extra == null ? 0 : extra.hashCode());
				h *= 1000003;
				h ^= (payload == null ? 0 : payload.hashCode());
				return h;
			}
			case 2190: {
				// Joins four reader-loop strings and one decodeString result with the fields, in
				// the order content type, operation, extra, payload; null fields print as "null".
				StringBuilder builder = new StringBuilder();
				short key1 = (short) (MersenneTwister.nextInt() ^ 0xfffffedc);
				int[] codes1 = new int[32];
				CharCodeReader reader1 = new CharCodeReader("");
				int count1 = 0;
				while (reader1.hasNext()) {
					int code = reader1.nextChar();
					SymbolKind kind = SymbolKind.forCode(code);
					// Each loop shifts characters by its own mix of a run-time key and the
					// position before mapping; here it adds twice key1 plus the position.
					codes1[count1] = kind.mapValue(key1 + key1 + count1 + kind.valueOffset(code));
					count1++;
				}
				StringBuilder withOperation = builder.append(new String(codes1, 0, count1)).append(contentType)
						.append(ResourceUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x55c1),
								(short) (RandomSource2.nextInt2() ^ 0x3b35))).append(operation);
				short key2 = (short) (RandomSource2.nextInt2() ^ 0x32ae);
				int[] codes2 = new int[15];
				CharCodeReader reader2 = new CharCodeReader("");
				int count2 = 0;
				while (reader2.hasNext()) {
					int code = reader2.nextChar();
					SymbolKind kind = SymbolKind.forCode(code);
					codes2[count2] = kind.mapValue(key2 + count2 + kind.valueOffset(code));
					count2++;
				}
				StringBuilder withExtra = withOperation.append(new String(codes2, 0, count2)).append(extra);
				short key3 = (short) (RandomSource2.nextInt2() ^ 0x7df6);
				int[] codes3 = new int[24];
				CharCodeReader reader3 = new CharCodeReader("");
				int count3 = 0;
				while (reader3.hasNext()) {
					int code = reader3.nextChar();
					SymbolKind kind = SymbolKind.forCode(code);
					codes3[count3] = kind.mapValue(key3 + key3 + key3 + count3 + kind.valueOffset(code));
					count3++;
				}
				StringBuilder withPayload = withExtra.append(new String(codes3, 0, count3)).append(payload);
				short key4 = (short) (KeySource.nextInt() ^ 0x36fe);
				// Holds one character, so this reader may yield at most one.
				int[] codes4 = new int[1];
				CharCodeReader reader4 = new CharCodeReader("");
				int count4 = 0;
				while (reader4.hasNext()) {
					int code = reader4.nextChar();
					SymbolKind kind = SymbolKind.forCode(code);
					codes4[count4] = kind.mapValue((key4 ^ count4) + kind.valueOffset(code));
					count4++;
				}
				return withPayload.append(new String(codes4, 0, count4)).toString();
			}
			default:
				return super.dispatch(selector, objArr);
		}
	}

	@Override
	public boolean equals(Object o) {
		return (Boolean) route(140603, o);
	}

	@Override
	public int hashCode() {
		return (Integer) route(116214);
	}

	@Override
	public String toString() {
		return (String) route(159753);
	}

	@Override
	public OutOfBandData getContent() {
		return (OutOfBandData) route(32517);
	}

	@Override
	public ContentType getContentType() {
		return (ContentType) route(175071);
	}

	@Override
	public String getPayload() {
		return (String) route(150065);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return route(i, objArr);
	}

	@Override
	public String getLabelValue() {
		// Goes through getPayload, so it follows the payload selector and can return null.
		return getPayload();
	}

	@Override
	public String getType() {
		// Returns the operation field, which is never null because the constructor rejects null.
		return (String) route(60030);
	}

}

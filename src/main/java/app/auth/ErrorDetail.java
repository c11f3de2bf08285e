/*
 * Error value that pairs a message with an optional Exception, compared with any
 * PasswordEnrollmentErrorBase through description and resolveException. Each public method routes
 * a fixed id through a switch keyed at runtime, and ids with no case go to
 * PasswordEnrollmentErrorBase.invoke already reduced.
 */
package app.auth;

final class ErrorDetail extends PasswordEnrollmentErrorBase {
	/**
	 * Must be non-null: equality and hashing dereference it without a check, so a null message
	 * makes them throw NullPointerException.
	 */
	private final String message;
	private final Exception cause;
	
	ErrorDetail(String message2, Exception cause2) {
		this.message = message2;
		this.cause = cause2;
	}
	
	// selects the operation by the id reduced modulo the runtime key
	private Object route(int opId, Object... args) {
				int k = RandomSource2.nextInt2() ^ 0xf15ead13;
				switch (opId % k) {
					case 460:	return this.message;
					// Because 0xf4243 equals 1000003, the hash is (message.hashCode() ^ 1000003) *
					// 1000003 ^ causeHash. A null cause counts as 0, and the product wraps on int
					// overflow.
					case 1168:	return (this.message.hashCode() ^ 0xf4243) * 1000003 ^ (this.cause == null ? 0 : this.cause.hashCode());
					case 1:	return this.cause;
					case 547: {
						boolean result = true;
						Object other = args[0];
						if (other != this) {
							if (other instanceof PasswordEnrollmentErrorBase) {
								PasswordEnrollmentErrorBase that = (PasswordEnrollmentErrorBase)other;
								// The message is compared first. The cause is checked only if the
								// messages match, and two null causes count as equal.
								if (!this.message.equals(that.description())) {
									result = false;
								} else {
									Exception thisCause = this.cause;
									Exception thatCause = that.resolveException();
									if (thisCause == null) {
										if (thatCause != null) {
											result = false;
										}
									} else if (!thisCause.equals(thatCause))  {
										result = false;
									}
								}
							} else {
								result = false;
							}
						}
						
						return result;
					}
					case 2190: {
						short base = (short) (RandomSource2.nextInt2() ^ 0xffffa62b);
						short offset = (short) (RandomSource2.nextInt2() ^ 0xffffb747);
						// Decoded text longer than 43 code points overflows this array.
						int[] codePoints = new int[43];
						CodePointReader reader = new CodePointReader("");
						int count = 0;
						// decode the embedded text one code point at a time
						while (reader.hasNext()) {
							int codePoint = reader.nextCodePoint();
							CharMapper mapper = CharMapper.of(codePoint);
							codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (base + count) - offset);
							count++;
						}
						// String concatenation prints a missing cause as "null", so the text is
						// decoded prefix, message, decoded text, cause or "null", decoded text.
						return  new String(codePoints, 0, count) + this.message +
							HostFileReader.decodeString("", (short)(KeySource.nextKey() ^ 0x85c)) + 
							this.cause + EnvironmentProbe.decodeString("", (short)(KeySource.nextKey() ^ 0x158e), (short)(KeySource.nextKey() ^ 0x57f4));
					}
				}
				return super.invoke(opId % k, args);
	}

	@Override
	public String description() {
		return (String)(route(185534));
	}

	@Override
	public boolean equals(Object obj) {
		return (boolean)(route(63072, obj));
	}

	@Override
	public int hashCode() {
		return (int)(route(31180));
	}

	@Override
	public String toString() {
		return (String)(route(144747));
	}

	@Override
	Exception resolveException() {
		return (Exception)(route(227592));
	}

	@Override
	public Object invoke(int opId, Object... args) {
		return route(opId, args);
	}
}

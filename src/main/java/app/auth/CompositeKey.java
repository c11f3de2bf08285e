/*
 * Value object that holds two Long values and an Integer, and compares itself with any
 * TimeoutProvider2 through that type's three accessors. Every public method passes a fixed id to
 * route. Route reduces the id modulo a key computed at runtime from RandomSource2 and runs the
 * matching case. Ids that match no case go on to TimeoutProvider2.dispatch, already reduced.
 * Equality, hashing and text form are all computed inside route, so a change to a field must be
 * made in its accessor case, the equality chain and the hash together.
 */
package app.auth;

final class CompositeKey extends TimeoutProvider2 {
	/**
	 * Any field may be null; equality and hashing handle null explicitly, so the constructor does
	 * not check.
	 */
	private final Long first;
	private final Integer second;
	private final Long third;
	
	CompositeKey(Long first, Integer second, Long third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
	
	// selects the operation by the id reduced modulo the runtime key
	private Object route(int opId, Object... args) {
				 // The key is recomputed on every call, so the case reached depends on what
				 // RandomSource2 returns at that moment; the case constants and the ids callers
				 // pass must agree under that key.
				 int k = RandomSource2.nextInt2() ^ 0xf15ead13;
				 switch (opId % k) {
				 case 4:
					 return this.first;
				 case 3:
					 return this.second;
				 case 2:
					 return this.third;
				 case 547: {
					boolean result = true;
					Object other = args[0];
					
					// Identity short-circuits to true, and anything that is not a TimeoutProvider2
					// is unequal. The other side is read through its accessors rather than its
					// fields, so any TimeoutProvider2 with matching values compares equal, not
					// only a CompositeKey.
					if (other != this) {
						if (other instanceof TimeoutProvider2) {
							TimeoutProvider2 that = (TimeoutProvider2)other;
							
							Long thisFirst = this.first;
							Long thatFirst = that.findDefaultTimeoutNanos();
							// Null-safe comparison: two nulls match and one null does not. Later
							// fields are checked only when earlier ones match.
							if (thisFirst == null ? thatFirst != null : !thisFirst.equals(thatFirst)) {
								result = false;
								} else {
									Integer thisSecond = this.second;
									Integer thatSecond = that.findRetryLimit();
									if (thisSecond == null ? thatSecond != null : !thisSecond.equals(thatSecond)) {
										result = false;
									} else {
										Long thisThird = this.third;
										Long thatThird = that.findTimeoutNanos();
										if (thisThird == null ? thatThird != null : !thisThird.equals(thatThird)) {
											result = false;
										}
								}
							}
						} else {
						result = false;
					}
			}
					
					return result;
				}
				
				case 1168:
					// 0xf4243 is 1000003, so the hash folds h = h * 1000003 ^ fieldHash over the
					// three fields, counting null as 0 and wrapping on int overflow. For example,
					// with all fields null the result is 1000003 cubed truncated to int. It uses
					// the same fields as equality, so equal keys hash alike.
					return ((((this.first == null ? 0 : this.first.hashCode()) ^ 0xf4243) * 1000003
						^ (this.second == null ? 0 : this.second.hashCode())) * 1000003)
						^ (this.third == null ? 0 : this.third.hashCode());
				case 2190: {
					StringBuilder builder = new StringBuilder();
					short firstKey = (short) (RandomSource3.nextInt3() ^ 0x6ff2);
					// Fixed array lengths cap each decoded label; a label longer than its array
					// throws ArrayIndexOutOfBoundsException.
					int[] firstLabel = new int[48];
					CodePointReader firstReader = new CodePointReader("");
					int firstCount = 0;
					// decode the embedded labels one code point at a time
					while (firstReader.hasNext()) {
						int codePoint = firstReader.nextCodePoint();
						CharMapper mapper = CharMapper.of(codePoint);
						firstLabel[firstCount] = mapper.fromValue((firstKey ^ firstCount) + mapper.toValue(codePoint));
						firstCount++;
					}
					// The text is built in this order: label, first, label, second, decoded text,
					// third, then a decoded suffix.
					builder.append(new String(firstLabel, 0, firstCount)).append(this.first);
					short secondKey = (short) (KeySource.nextKey() ^ 0x788e);
					int[] secondLabel = new int[21];
					CodePointReader secondReader = new CodePointReader("");
					int secondCount = 0;
					while (secondReader.hasNext()) {
						int codePoint = secondReader.nextCodePoint();
						CharMapper mapper = CharMapper.of(codePoint);
						secondLabel[secondCount] = mapper.fromValue(mapper.toValue(codePoint) - (secondKey + secondCount));
						secondCount++;
					}
					builder.append(new String(secondLabel, 0, secondCount)).append(this.second)
					.append(StaticDecoder.staticDecode("", (short)(RandomSource.nextInt() ^ 0x6c67), (short)(RandomSource.nextInt() ^ 0x67d3)))
					.append(this.third);
					short thirdKey = (short) (RandomSource2.nextInt2() ^ 0xfffffe52);
					short thirdStep = (short) (RandomSource2.nextInt2() ^ 0xffffc447);
					int[] suffix = new int[1];
					CodePointReader thirdReader = new CodePointReader("\t");
					int thirdCount = 0;
					while (thirdReader.hasNext()) {
						int codePoint = thirdReader.nextCodePoint();
						CharMapper mapper = CharMapper.of(codePoint);
						int value = mapper.toValue(codePoint);
						// Addition binds tighter than XOR, so each KeyTable.KEYS entry, cycled by
						// index, is XORed with thirdKey + thirdKey + thirdCount * thirdStep before
						// the code point value is added.
						suffix[thirdCount] = mapper.fromValue((KeyTable.KEYS[thirdCount % KeyTable.KEYS.length] ^ thirdKey + thirdKey + thirdCount * thirdStep)
								+ value);
						thirdCount++;
					}
					return builder.append(new String(suffix, 0, thirdCount)).toString();
				}

			}
				 
				 
				 // Ids not matched here go to the superclass already reduced by k, not as passed
				 // in.
				 return super.dispatch(opId % k, args);
				}
	
	@Override
	public boolean equals(Object obj) {
		// The result is unboxed, so a null from route throws NullPointerException here.
		return (boolean)(route(108090, obj));
	}
	
	@Override
	public int hashCode() {
		return (int)(route(68695));
	}
	
	@Override
	public String toString() {
		return (String)(route(187264));
	}
	
	@Override
	Long findDefaultTimeoutNanos() {
		return (Long)(route(195082));
	}
	
	@Override
	public Object dispatch(int opId, Object... args) {
		return route(opId, args);
	}
	
	@Override
	Integer findRetryLimit() {
		return (Integer)(route(120051));
	}
	
	@Override
	Long findTimeoutNanos() {
		return (Long)(route(237597));
	}

}

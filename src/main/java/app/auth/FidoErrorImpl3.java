/*
 * An immutable error value with a description, an Optional cause and a FidoErrorCode, implementing
 * the GenericOperationError accessors. Accessors, equals, hashCode and toString each route a fixed
 * selector into a single private dispatch. Its switch on the remainder returns a field or builds
 * the comparison, hash or text, and invoke gives outside callers the same entry. The constructor
 * rejects null for every field in declaration order, which lets the later steps call methods on
 * them without checks.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.util.Optional;

final class FidoErrorImpl3 extends GenericOperationError {
	// Selector-based dispatch behind the accessors and the Object methods.
	private Object dispatch(int selector, Object... args) {
		// The divisor is SeedSource's value XORed with a constant, so the case chosen is fixed at
		// run time. Any other remainder returns null.
		switch (selector % (SeedSource.value() ^ 0xf15ead13)) {
			
			case 283:
				return cause;
				
			case 460:
				return description;
				
			case 547: {
				Object o = args[0];
				
				if (o == this) {
					return true;
				}
				
				// Any GenericOperationError counts and is compared field by field through its
				// accessors, so the concrete class need not match.
				if (!(o instanceof GenericOperationError)) {
					return false;
				}
				
				GenericOperationError another = (GenericOperationError) o;
				// All three fields must match, and the && chain stops at the first difference.
				return description.equals(another.description())
						&& cause.equals(another.cause())
						&& errorCode.equals(another.errorCode());
			}
			
			case 551:
				return errorCode;
				
			case 1168: {
				// Three fields are folded in order, each step multiplying by 1000003 and XORing in
				// the next hash. With every field hash 0, h goes from 1 to 1000003 after the first
				// step, then keeps multiplying, with int overflow wrapping the value.
				int h = 1;
				h = h * 1000003 ^ description.hashCode();
				h = h * 1000003 ^ cause.hashCode();
				h = h * 1000003 ^ errorCode.hashCode();
				return h;
			}
			
			case 2190: {
				StringBuilder builder = new StringBuilder();
				short key1 = (short) (ShiftSource.value() ^ 0xffffcadc);
				short key2 = (short) (ShiftSource.value() ^ 0xffffe12a);
				int[] codes = new int[35];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					// Each code point is moved by key2 minus key1 and minus the index. The
					// resulting text comes before the description.
					codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + count) + key2);
					count++;
				}
				StringBuilder withDescription = builder.append(new String(codes, 0, count)).append(description);
				short causeKey = (short) (MaskSource.value() ^ 0xffffdd10);
				int[] causeCodes = new int[8];
				CodePointReader causeReader = new CodePointReader("");
				int causeCount = 0;
				while (causeReader.hasMore()) {
					int codePoint = causeReader.nextCodePoint();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					// Adds causeKey plus the index to each code point, building the separator
					// placed before cause.
					causeCodes[causeCount] = mapper.fromValue(causeKey + causeCount + mapper.toValue(codePoint));
					causeCount++;
				}
				return withDescription.append(new String(causeCodes, 0, causeCount)).append(cause)
						.append(LabelDecoder.decode("", (short) (PadSource.value() ^ 0x683)))
						.append(errorCode)
						.append(TokenDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffb25a))).toString();
			}
			
		}
		
		return null;
	}
	
	
	private final String description;
	private final Optional<Exception> cause;
	private final FidoErrorCode errorCode;
	
	FidoErrorImpl3(String description, Optional<Exception> cause, FidoErrorCode errorCode) {
		// Checks run in the order description, cause, errorCode, so the first null found decides
		// which message is thrown.
		if (description == null) {
			throw new NullPointerException(CharDecoder.decode("", (short) (NonceSource.value() ^ 0x5f98)));
		}
		
		this.description = description;
		
		// Null itself is refused here, so an absent cause must come as an empty Optional.
		if (cause == null) {
			throw new NullPointerException(StringDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff92e1),
					(short) (ShiftSource.value() ^ 0xffffb27b)));
		}
		
		this.cause = cause;
		
		if (errorCode == null) {
			short key1 = (short) (SeedSource.value() ^ 0xffffe460);
			short key2 = (short) (SeedSource.value() ^ 0xffffa780);
			int[] codes = new int[14];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// This is the same shift as in ClientErrorDetails.toString: the index times key2,
				// XORed with key1, is subtracted.
				codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (count * key2 ^ key1));
				count++;
			}
			throw new NullPointerException(new String(codes, 0, count));
		}
		
		this.errorCode = errorCode;
	}
	
	
	@Override
	public String description() {
		return (String) dispatch(153021);
	}
	
	@Override
	public Optional<Exception> cause() {
		return (Optional<Exception>) dispatch(235377);
	}
	
	@Override
	public boolean equals(Object o) {
		return (boolean) dispatch(115593, o);
	}
	
	@Override
	public FidoErrorCode errorCode() {
		return (FidoErrorCode) dispatch(65577);
	}
	
	@Override
	public int hashCode() {
		return (int) dispatch(158731);
	}
	
	@Override
	public String toString() {
		return (String) dispatch(242286);
	}
	
	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}
	
}

/*
 * An immutable value holding an OperationHeader, an optional text and a list of
 * AbstractMetadataStatement, exposed through the ResponseModel accessors. Every accessor, along
 * with equals, hashCode and toString, passes a fixed selector to one private dispatch method. That
 * method's switch on the selector's remainder picks the field, comparison, hash or text to return,
 * and the public dispatch forwards there too. The constructor rejects a null header or a null
 * list, so only description may be null, and the comparison and hash steps rely on that.
 */
package app.auth;

import java.util.List;

abstract class ClientErrorDetails extends ResponseModel {
	// Selector-based dispatch behind the accessors and the Object methods.
	private Object dispatchCore(int selector, Object... a0) {
		// The divisor comes from SeedSource at run time, so the case each selector reaches depends
		// on that value. A remainder matching no case falls through to the null return at the end.
		switch (selector % (SeedSource.value() ^ PRIME_DISPATCH_BASE_2)) {
			case 1:
				return details;

			case 2:
				return description;

			case 3:
				// Builds a new ContextBuilder from this instance on each call rather than
				// returning a stored one.
				return new ContextBuilder(this);

			case 547: {
				Object other = a0[0];
				
				if (other == this) {
					return true;
				}
				
				// Any ResponseModel is accepted and compared through its getters, so another
				// implementation holding equal values compares equal.
				if (!(other instanceof ResponseModel)) {
					return false;
				}
				
				ResponseModel rhs = (ResponseModel) other;
				// The constructor has already checked client and details for null, so they are
				// compared directly; description may be null and takes the null-safe branch.
				return client.equals(rhs.getValue()) &&
						(this.description == null ? rhs.getName() == null : this.description.equals(rhs.getName())) &&
						details.equals(rhs.getItems());
			}
			
			case 1168: {
				int result = 1;
				// Each step multiplies by 1000003 and XORs in the next field's hash, so field
				// order matters. For example, with a header hash of 0 the result after this line
				// is 1000003.
				result = result * 1000003 ^ client.hashCode();
				// A null description contributes 0, which keeps the hash consistent with the
				// null-safe equality above.
				result = result * 1000003 ^ (description == null ? 0 : description.hashCode());
				result = result * 1000003 ^ details.hashCode();
				return result;
			}
			
			case 2190: {
				StringBuilder builder = new StringBuilder()
						.append(TextDecoder.decode("",
								(short) (MaskSource.value() ^ 0xfffff799),
								(short) (MaskSource.value() ^ 0xffffdc45))).append(client);
				short key1 = (short) (SeedSource.value() ^ 0xffffdb5b);
				short key2 = (short) (SeedSource.value() ^ 0xfffffd65);
				int[] codes = new int[11];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				// Each code point is shifted back by the index times key2, XORed with key1. The
				// resulting text sits between client and description in the output.
				while (reader.hasMore()) {
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (count * key2 ^ key1));
					count++;
				}
				return builder.append(new String(codes, 0, count)).append(description)
						.append(StringDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffbc7f),
								(short) (ShiftSource.value() ^ 0xfffffe84))).append(details)
						.append(CharDecoder.decode("", (short) (OffsetSource.value() ^ 0x412f))).toString();
			}
			
			case 2408:
				return this.client;

		}
		
		// Returned for any remainder without a case.
		return null;
	}
	
	private final OperationHeader client;

	@Override
	public OperationHeader getValue() {
		return (OperationHeader) dispatchCore(137462);
	}

	private final String description;

	@Override
	public String getName() {
		return (String) dispatchCore(122551);
	}

	private final List<AbstractMetadataStatement> details;

	@Override
	public RequestBuilder22 getDetails() {
		return (RequestBuilder22) dispatchCore(152564);
	}

	@Override
	public List<AbstractMetadataStatement> getItems() {
		return (List<AbstractMetadataStatement>) dispatchCore(145059);
	}

	@Override
	public boolean equals(Object a0) {
		return (boolean) dispatchCore(95585, a0);
	}
	
	@Override
	public int hashCode() {
		return (int) dispatchCore(78699);
	}
	
	@Override
	public String toString() {
		return (String) dispatchCore(187264);
	}
	
	ClientErrorDetails(final OperationHeader client, final String name, final List<AbstractMetadataStatement> details) {
		// The header is checked first, so when both header and list are null, the header's message
		// is the one thrown.
		if (client == null) {
			throw new NullPointerException(MessageDecoder.decode("", (short) (SaltSource.value() ^ 0x3d6d)));
		}

		this.client = client;

		// Stored without a null check; this is the only nullable field.
		this.description = name;

		if (details == null) {
			short key1 = (short) (SeedSource.value() ^ 0xffffa319);
			short key2 = (short) (SeedSource.value() ^ 0xfffffad6);
			int[] codes = new int[15];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + count) - key2);
				count++;
			}
			throw new NullPointerException(new String(codes, 0, count));
		}

		// The list reference is stored as given.
		this.details = details;
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchCore(selector, args);
	}

	private static final int PRIME_DISPATCH_BASE_2 = 0xf15ead13;

}

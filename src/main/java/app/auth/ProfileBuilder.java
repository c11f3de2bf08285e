/*
 * A PolicyBuilder that collects a label, tag, timestamp and attempt count and builds a
 * PinSessionEntry from them. Each setter and toResult pass a fixed selector plus argument into
 * dispatch2; setter cases store the value and return this for chaining. Remainders with no case
 * fall through to the superclass dispatch. Building requires the count to have been set first.
 */
package app.auth;

class ProfileBuilder extends PolicyBuilder {
	private String name;
	private String key;
	private Long expiry;
	private byte flags;
	private int attempts;

	private Object dispatch2(final int seed, final Object... args) {
		int idx = seed % (MersenneTwister.nextInt() ^ 0xF15EAD13);
		switch (idx) {
		case 1: {
			// Only the count setter sets bit 1 of flags; without it this case assembles a message
			// string and throws IllegalStateException instead of returning an entry.
			if (this.flags != 1) {
				final StringBuilder builder = new StringBuilder();
				final short base = (short) (SeedState.getKey() ^ 0x1DE0);
				final short step = (short) (SeedState.getKey() ^ 0x4B0F);
				final int[] codes = new int[28];
				final CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					final int codePoint = cursor.nextCodePoint();
					final SymbolKind kind = SymbolKind.forCode(codePoint);
					codes[count] = kind.mapValue(kind.valueOffset(codePoint)
							- (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + base));
					count++;
				}
				final String message = builder.append(new String(codes, 0, count))
						.append(SecurityUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xFFFFA313),
								(short) (EntropySource.computeIntValue() ^ 0xFFFFB5F1)))
						.toString();
				throw new IllegalStateException(message);
			}
			// Name, tag and timestamp may still be null here; only the count is checked.
			return new PinSessionEntry(this.attempts, this.key, this.expiry, this.name);
		}
		case 2: {
			final Long expiry = (Long) args[0];
			this.expiry = expiry;
			return this;
		}
		case 3: {
			final String key2 = (String) args[0];
			this.key = key2;
			return this;
		}
		case 4: {
			final String name = (String) args[0];
			this.name = name;
			return this;
		}
		case 7: {
			final int attempts = (Integer) args[0];
			this.flags |= 1;
			this.attempts = attempts;
			return this;
		}
		}
		// Forwards the reduced index, not the original seed, to PolicyBuilder.dispatch.
		return super.dispatch(idx, args);
	}

	@Override
	public PolicyBuilder withTimestamp(final Long expiry) {
		return (PolicyBuilder) this.dispatch2(0x1FC06, expiry);
	}

	@Override
	public ReturnUafRequest toResult() {
		return (ReturnUafRequest) this.dispatch2(0x12517);
	}

	@Override
	public Object dispatch(int seed, Object... args) {
		return this.dispatch2(seed, args);
	}

	@Override
	public PolicyBuilder withTag(final String key) {
		return (PolicyBuilder) this.dispatch2(0x138A4, key);
	}

	@Override
	public PolicyBuilder withLabel(final String name) {
		return (PolicyBuilder) this.dispatch2(0x253F4, name);
	}

	@Override
	public PolicyBuilder withCount(final int attempts) {
		return (PolicyBuilder) this.dispatch2(0x3A022, attempts);
	}
}

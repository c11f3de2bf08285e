package app.auth;

final class WrappedError2 extends PinChangeError2 {

	private final String description;

	private final Exception cause;

	WrappedError2(String description, Exception cause) {
		this.description = description;
		this.cause = cause;
	}


	// Selects the operation by the call id modulo a runtime key
	private Object dispatchState(int id, Object... args) {
		int selector = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
		switch (selector) {
			case 1:
				return this.cause;
			case 460:
				return this.description;
			case 1168: {
				int hash = (this.description.hashCode() ^ 0xF4243) * 1000003;
				Exception exception = this.cause;
				hash ^= (exception == null) ? 0 : exception.hashCode();
				return Integer.valueOf(hash);
			}
			case 547: {
				boolean equal = true;
				Object other = args[0];
				if (other != this) {
					if (other instanceof PinChangeError2) {
						PinChangeError2 otherError = (PinChangeError2) other;
						if (this.description.equals(otherError.description())) {
							Exception exception = this.cause;
							Exception otherCause = otherError.createCause();
							if (exception == null ? otherCause != null : !exception.equals(otherCause)) {
								equal = false;
							}
						} else {
							equal = false;
						}
					} else {
						equal = false;
					}
				}
				return Boolean.valueOf(equal);
			}
			case 2190: {
				StringBuilder builder = new StringBuilder();
				short prefixKey = (short) (EntropySource.computeIntValue() ^ 0xfffff032);
				String prefix = DeviceChecks.decode("", prefixKey);

				builder.append(prefix).append(this.description);

				int[] intArray = new int[16];
				int index = 0;

				short key = (short) (PcgRandom.getInt() ^ 0x100b);

				CharCodeReader reader = new CharCodeReader("");
				while (reader.hasNext()) {
					int c = reader.nextChar();
					SymbolKind symbol = SymbolKind.forCode(c);

					int tableKey = KeyTable.keys[index % KeyTable.keys.length];
					int valueOffset = symbol.valueOffset(c);

					intArray[index] = symbol.mapValue(valueOffset + (tableKey ^ key + key + index));
					index++;
				}
				String str = new String(intArray, 0, index);
				return builder.append(str).append(this.cause)
						.append(DeviceIntegrityChecks.decode("", (short) (SeedState.getKey() ^ 0x457e))).toString();
			}
		}
		return super.dispatch(selector, args);
	}

	@Override
	Exception createCause() {
		return (Exception) dispatchState(47520, new Object[0]);
	}

	@Override
	public String description() {
		return (String) dispatchState(230552, new Object[0]);
	}

	@Override
	public boolean equals(Object o) {
		return (Boolean) dispatchState(80579, o);
	}

	@Override
	public int hashCode() {
		return (Integer) dispatchState(228759, new Object[0]);
	}

	@Override
	public String toString() {
		return (String) dispatchState(109733, new Object[0]);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchState(id, args);
	}
}

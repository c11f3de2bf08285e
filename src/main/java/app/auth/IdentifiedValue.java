package app.auth;

abstract class IdentifiedValue extends SessionToken {

	private final String label;
	private final String category;
	private final long timestamp;

	IdentifiedValue(String label, String category, long timestamp) {
		if (label == null) {
			short key = (short) (RandomSource3.nextInt3() ^ 0x4eac);
			short step = (short) (RandomSource3.nextInt3() ^ 0x5225);
			int[] codes = new int[21];
			CodePointIterator chars = new CodePointIterator("");
			int length = 0;
			while (chars.hasNext()) {
				int codePoint = chars.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				codes[length] = codec.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + value);
				length++;
			}
			throw new NullPointerException(new String(codes, 0, length));
		}
		this.label = label;
		if (category == null) {
			throw new NullPointerException(Diagnostics2.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x2f53), (short) (RandomSource2.nextInt2() ^ 0x5635)));
		}
		this.category = category;
		this.timestamp = timestamp;
	}

	// Runs the operation selected by the opcode.
	private Object dispatch(int opcode, Object... args) {
		final int branch = opcode;
		boolean result;
		switch (branch % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 3: return category;
			case 2: return label;
			case 1: return timestamp;
			case 2190:
				StringBuilder sb = new StringBuilder();
				short prefixKey = (short) (RandomSource3.nextInt3() ^ 0x38bc);
				short prefixOffset = (short) (RandomSource3.nextInt3() ^ 0x4028);
				int[] prefix = new int[33];
				CodePointIterator prefixChars = new CodePointIterator("");
				int prefixLength = 0;
				while (prefixChars.hasNext()) {
					int codePoint = prefixChars.next();
					CharCodec codec = CharCodec.of(codePoint);
					prefix[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint) - prefixOffset);
					prefixLength++;
				}
				StringBuilder head = sb.append(new String(prefix, 0, prefixLength)).append(label)
						.append(ObfuscatedStrings.decode("", (short) (RandomSource.nextInt() ^ 0x31a3))).append(category);
				short timestampKey = (short) (RandomSource3.nextInt3() ^ 0x2655);
				int[] timestampLabel = new int[28];
				CodePointIterator timestampChars = new CodePointIterator("");
				int timestampLength = 0;
				while (timestampChars.hasNext()) {
					int codePoint = timestampChars.next();
					CharCodec codec = CharCodec.of(codePoint);
					timestampLabel[timestampLength] = codec.fromValue(codec.toValue(codePoint) - (timestampKey ^ timestampLength));
					timestampLength++;
				}
				return head.append(new String(timestampLabel, 0, timestampLength)).append(timestamp)
						.append(SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x2159))).toString();
			case 1168: return ((label.hashCode() ^ 0xf4243) * 1000003 ^ category.hashCode()) * 1000003 ^ (int) (timestamp ^ timestamp >>> 32);
			case 547: 
				Object other = args[0];
				if (other == this)
					result = true;
				else if (other instanceof SessionToken) {
	
					SessionToken sessionToken = (SessionToken) other;
	
					return label.equals(sessionToken.getSessionId()) && category.equals(sessionToken.getToken()) && timestamp == sessionToken.getCreatedAt();
				}
				else
					result = false;
				return result;
		}
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		return (boolean) dispatch(28058, obj);
	}

	@Override
	public int hashCode() {
		return (int) dispatch(151228);
	}

	@Override
	public String toString() {
		return (String) dispatch(69717);
	}

	@Override
	public String getSessionId() {
		return (String) dispatch(212587);
	}

	@Override
	public String getToken() {
		return (String) dispatch(80035);
	}

	@Override
	public Object dispatchInstance(int opcode, Object... args) {
		return dispatch(opcode, args);
	}

	@Override
	public long getCreatedAt() {
		return (long) dispatch(222590);
	}

}

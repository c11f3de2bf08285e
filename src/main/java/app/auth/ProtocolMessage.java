package app.auth;

import java.util.ArrayList;
import java.util.List;

public abstract class ProtocolMessage implements ConfigProvider {
	private static String label = "";

	static {
		short offset = (short) (EntropySource.computeIntValue() ^ 0xffffb115);
		short seed = (short) (EntropySource.computeIntValue() ^ 0xffff9976);
		int idx = 0;
		int[] codes = new int[20];
		CharCodeReader reader = new CharCodeReader("");
		while (reader.hasNext()) {
			int cp = reader.nextChar();
			SymbolKind sym = SymbolKind.forCode(cp);
			int val = sym.valueOffset(cp);
			codes[idx] = sym.mapValue(val + offset + idx + seed);
			idx++;
		}

		label = new String(codes, 0, idx);
	}

	protected ProtocolMessage() {
	}

	public static ProtocolMessage parse(final ChainElement root)
			throws UafException {

		return (ProtocolMessage) invokeStatic(142563, new Object[] { root });
	}

	public static ProtocolMessage of(final byte[] payload,
			final List<byte[]> chunks) {
		return (ProtocolMessage) invokeStatic(140061,
				new Object[] { payload, chunks });
	}

	abstract List<byte[]> getChunks();

	public abstract byte[] getPayload();

	// Instance members are routed through one selector; the divisor is computed at runtime.
	Object dispatch(int id, Object... args) {
		if (id % (PcgRandom.getSeed() ^ 0xf15ead13) != 2441) {
			return null;
		}
		List<ChainElement> ret = new ArrayList<ChainElement>();

		try {
			ret.add(ChainElement.parse(CipherMode.PAYLOAD, getPayload()));

			for (byte[] chunk : this.getChunks()) {
				ret.add(ChainElement.parse(CipherMode.CHUNK, chunk));
			}

			return ChainElement.combine(CipherMode.ENVELOPE, ret);
		} catch (UafException e) {
			throw new IllegalStateException(e);
		}
	}

	// Static members are routed through one selector; checked exceptions pass through undeclared.
	public static Object invokeStatic(int id, Object... args) {
		try {
			switch (id % (PcgRandom.getSeed() ^ 0xf15ead13)) {
			case 5: {
				final byte[] payload = (byte[]) args[0];
				final List<byte[]> chunks = (List) args[1];
				return new ChunkedProtocolMessage(payload, chunks);
			}
			case 6: {
				final ChainElement root = (ChainElement) args[0];
				root.validate(CipherMode.ENVELOPE);
				final byte[] payload2 = root.require(CipherMode.PAYLOAD)
						.getPayload();
				final List<byte[]> chunks2 = new ArrayList();
				for (ChainElement chunk : root.getChildren()) {
					if (chunk.getId() == CipherMode.CHUNK) {
						chunks2.add(chunk.getPayload());
					}
				}
				if (chunks2.isEmpty()) {
					String msg = ReflectionHelper.decodeString("",
							(short) (PcgRandom.getSeed() ^ 0xffffbb27));
					DebugLog.v(label, msg, new Object[0]);
					throw new UafException(ErrorCode.MALFORMED, msg);
				}
				return of(payload2, chunks2);
			}
			default:
				return null;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public ChainElement getConfig() {
		return (ChainElement) dispatch(197519);
	}

	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    public static Object label(ChainElement p0) {
        return null;
    }
}

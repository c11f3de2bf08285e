package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

final class ServerConfigBuilder extends ConfigBuilder6 {

	private String endpoint;
	private String clientId;
	private Server serverConfig;

	// Runs the operation selected by the opcode.
	private Object dispatch(int opcode, Object... args) {
		final int branch = opcode;
		switch (branch % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 2: 
			boolean isMandatoryDataNull = endpoint == null || clientId == null || serverConfig == null;
		if (isMandatoryDataNull) {
			StringBuilder sb = new StringBuilder();
			if (endpoint == null) {
				short key = (short) (SeedState.getKey() ^ 0x7e1e);
				int[] codes = new int[6];
				CodePointIterator chars = new CodePointIterator("");
				int length = 0;
				while (chars.hasNext()) {
					int codePoint = chars.next();
					CharCodec codec = CharCodec.of(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length));
					length++;
				}
				sb.append(new String(codes, 0, length));
			}
			if (clientId == null) {
				short key = (short) (RandomSource.nextInt() ^ 0x3397);
				short offset = (short) (RandomSource.nextInt() ^ 0x5e45);
				int[] codes = new int[5];
				CodePointIterator chars = new CodePointIterator("");
				int length = 0;
				while (chars.hasNext()) {
					int codePoint = chars.next();
					CharCodec codec = CharCodec.of(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) - offset);
					length++;
				}
				sb.append(new String(codes, 0, length));
			}
			if (serverConfig == null) {
				sb.append(HostFileReader.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4d57)));
			}
			StringBuilder message = new StringBuilder();
			short messageKey = (short) (RandomSource2.nextInt2() ^ 0x13a3);
			short messageStep = (short) (RandomSource2.nextInt2() ^ 0x421e);
			int[] messageCodes = new int[28];
			CodePointIterator messageChars = new CodePointIterator("");
			int messageLength = 0;
			while (messageChars.hasNext()) {
				int codePoint = messageChars.next();
				CharCodec codec = CharCodec.of(codePoint);
				messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageLength * messageStep + messageKey));
				messageLength++;
			}
			throw new IllegalStateException(message.append(new String(messageCodes, 0, messageLength)).append((Object) sb).toString());
		}
		return new MissingAuthenticatorInfo2(endpoint, clientId, serverConfig);
			case 3: 
			if (args[0] == null) {
				short key = (short) (RandomSource3.nextInt3() ^ 0x5123);
				short step = (short) (RandomSource3.nextInt3() ^ 0x705b);
				int[] codes = new int[10];
				CodePointIterator chars = new CodePointIterator("");
				int length = 0;
				while (chars.hasNext()) {
					int codePoint = chars.next();
					CharCodec codec = CharCodec.of(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
					length++;
				}
				throw new NullPointerException(new String(codes, 0, length));
			}
			endpoint = (String) args[0];
			break;
			case 4: 
			if (args[0] == null) {
				short key = (short) (RandomSource3.nextInt3() ^ 0x3e3d);
				short offset = (short) (RandomSource3.nextInt3() ^ 0x12fd);
				int[] codes = new int[11];
				CodePointIterator chars = new CodePointIterator("");
				int length = 0;
				while (chars.hasNext()) {
					int codePoint = chars.next();
					CharCodec codec = CharCodec.of(codePoint);
					codes[length] = codec.fromValue(key + length + codec.toValue(codePoint) + offset);
					length++;
				}
				throw new NullPointerException(new String(codes, 0, length));
			}
			serverConfig = (Server) args[0];
			break;
			case 1: 
			if (args[0] == null) {
				short key = (short) (SeedState.getKey() ^ 0x2a42);
				int[] codes = new int[9];
				CodePointIterator chars = new CodePointIterator("");
				int length = 0;
				while (chars.hasNext()) {
					int codePoint = chars.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					codes[length] = codec.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
					length++;
				}
				throw new NullPointerException(new String(codes, 0, length));
			}
			clientId = (String) args[0];
			break;
			default:
			return null;
		}
		return this;
	}

	@Override
	ConfigBuilder6 withTenant(String tenant) {
		return (ConfigBuilder6) dispatch(22510, tenant);
	}

	@Override
	ConfigBuilder6 withServer(Server server) {
		return (ConfigBuilder6) dispatch(2505, server);
	}

	@Override
	ConfigBuilder6 withRealm(String realm) {
		return (ConfigBuilder6) dispatch(10007, realm);
	}

	@Override
	MissingAuthenticatorInfo build() {
		return (MissingAuthenticatorInfo) dispatch(100042);
	}

	@Override
	public Object invoke(int opcode, Object... args) {
		return dispatch(opcode, args);
	}

}

package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

class LocalAccountBuilderImpl extends LocalAccountBuilderBase {
	private String name;

	private Server server;

	@Override
	public LocalAccountBuilderBase setUsername(String username) {
		return (LocalAccountBuilderBase) dispatchBuilder(50023, username);
	}

	@Override
	public LocalAccountBuilderBase setServer(Server server) {
		return (LocalAccountBuilderBase) dispatchBuilder(105044, server);
	}

	// Selects the operation by the call id modulo a runtime key
	private Object dispatchBuilder(int id, Object... args) {
		switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 3: {
				String value = (String) args[0];
				if (value == null) {
					short key = (short) (SeedState.getKey() ^ 0x48a);
					String message = HostFileReader.decodeString("", key);
					throw new NullPointerException(message);
				}
				this.name = value;
				break;
			}
			case 1: {
				if (this.name == null || this.server == null) {
					StringBuilder missing = new StringBuilder();
					if (this.name == null) {
						short key = (short) (EntropySource.computeIntValue() ^ 0xffffef13);
						int[] intArray = new int[9];
						int index = 0;

						CharCodeReader reader = new CharCodeReader("");
						while (reader.hasNext()) {
							int c = reader.nextChar();
							SymbolKind symbol = SymbolKind.forCode(c);
							intArray[index] = symbol.mapValue(symbol.valueOffset(c) - (key ^ index));
							index++;
						}
						String string = new String(intArray, 0, index);

						missing.append(string);
					}
					if (this.server == null) {
						short key = (short) (RandomSource3.nextInt3() ^ 0xdf);
						int[] intArray = new int[7];
						int index = 0;

						CharCodeReader reader = new CharCodeReader("");
						while (reader.hasNext()) {
							int c = reader.nextChar();
							SymbolKind symbol = SymbolKind.forCode(c);

							int tableKey = KeyTable.keys[index % KeyTable.keys.length];
							int valueOffset = symbol.valueOffset(c);

							intArray[index] = symbol.mapValue(valueOffset + (tableKey ^ key + key + index));
							index++;
						}
						String string = new String(intArray, 0, index);

						missing.append(string);
					}
					short key = (short) (RandomSource3.nextInt3() ^ 0x1ed9);
					String message = DeviceIntegrityChecks.decode("", key);

					message += missing;

					throw new IllegalStateException(message);
				}
				String accountName = this.name;
				Server accountServer = this.server;

				return new AutoValueAccount(accountName, accountServer);
			}
			case 2: {
				Server value = (Server) args[0];
				if (value == null) {
					short key = (short) (MersenneTwister.nextInt() ^ 0xffffa5b9);
					short step = (short) (MersenneTwister.nextInt() ^ 0xffff8dcf);
					int[] intArray = new int[11];
					int index = 0;

					CharCodeReader reader = new CharCodeReader("");
					while (reader.hasNext()) {
						int c = reader.nextChar();
						SymbolKind symbol = SymbolKind.forCode(c);
						intArray[index] = symbol.mapValue(symbol.valueOffset(c) - (key + index) - step);
						index++;
					}
					String message = new String(intArray, 0, index);

					throw new NullPointerException(message);
				}
				this.server = value;
				break;
			}
			default:
				return null;
		}
		return this;
	}

	@Override
	public Object invoke(int id, Object... args) {
		return dispatchBuilder(id, args);
	}

	@Override
	public LocalAccount build() {
		return (LocalAccount) dispatchBuilder(182574, new Object[0]);
	}
}

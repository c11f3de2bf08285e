package app.auth;

import java.util.Arrays;

final class OutOfBandPayload2 extends AuthenticatorResponse {
    private final AuthResult clientData;
    private final byte[] rawData;
    private final ServiceBase key;

    OutOfBandPayload2(AuthResult clientData, byte[] rawData, ServiceBase key) {
        this.clientData = clientData;
        this.rawData = rawData;
        this.key = key;
    }

    // Routes each call by its operation code.
    public Object dispatch(int code, Object... args) {
        int operation = code % (DispatchKey.get() ^ 0xf15ead13);
        Object result;
        if (operation != 2) {
            if (operation != 3) {
                if (operation != 4) {
                    boolean equal = true;
                    int nullHash = 0;
                    if (operation != 547) {
                        if (operation != 1168) {
                            if (operation != 2190) {
                                return super.dispatch(operation, args);
                            }
                            StringBuilder builder = new StringBuilder();
                            short firstKey = (short) (KeySource.get() ^ 0xffffcc2a);
                            short firstStep = (short) (KeySource.get() ^ 0xffffa18a);
                            int[] firstCodes = new int[51];
                            CharCodeReader firstReader = new CharCodeReader("");
                            int firstLength = 0;
                            while (firstReader.hasNext()) {
                                int ch = firstReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(ch);
                                firstCodes[firstLength] = kind.mapValue((firstLength * firstStep ^ firstKey) + kind.valueOffset(ch));
                                firstLength++;
                            }
                            StringBuilder builder1 = builder.append(new String(firstCodes, 0, firstLength)).append(clientData);
                            short secondKey = (short) (SeedState.getKey() ^ 0xfd0);
                            short secondStep = (short) (SeedState.getKey() ^ 0x423a);
                            int[] secondCodes = new int[20];
                            CharCodeReader secondReader = new CharCodeReader("");
                            int secondLength = 0;
                            while (secondReader.hasNext()) {
                                int ch = secondReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(ch);
                                int offset = kind.valueOffset(ch);
                                secondCodes[secondLength] = kind.mapValue(
                                        (KeyTable.values[secondLength % KeyTable.values.length] ^ secondKey + secondKey + secondLength * secondStep)
                                                + offset);
                                secondLength++;
                            }
                            StringBuilder builder2 = builder1.append(new String(secondCodes, 0, secondLength))
                                    .append(Arrays.toString(rawData))
                                    .append(LabelDecoder.decode("",
                                    (short) (SeedState.getKey() ^ 0x4c27), (short) (SeedState.getKey() ^ 0x6004)))
                                    .append(key);
                            short thirdKey = (short) (MaskSource.get() ^ 0x2ed9);
                            int[] thirdCodes = new int[1];
                            CharCodeReader thirdReader = new CharCodeReader("");
                            int thirdLength = 0;
                            while (thirdReader.hasNext()) {
                                int ch = thirdReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(ch);
                                thirdCodes[thirdLength] = kind.mapValue(kind.valueOffset(ch)
                                        - (KeyTable.values[thirdLength % KeyTable.values.length] ^ thirdKey + thirdLength));
                                thirdLength++;
                            }
                            result = builder2.append(new String(thirdCodes, 0, thirdLength)).toString();
                        } else {
                            int hash = ((clientData.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(rawData)) * 1000003;
                            ServiceBase ownKey = key;
                            result = hash ^ (ownKey != null ? ownKey.hashCode() : nullHash);
                        }
                    } else {
                        Object other = args[0];
                        if (other != this) {
                            if (other instanceof AuthenticatorResponse) {
                                AuthenticatorResponse response = (AuthenticatorResponse) other;
                                if (clientData.equals(response.getClientData())
                                        && Arrays.equals(rawData, response instanceof OutOfBandPayload2
                                                ? ((OutOfBandPayload2) response).rawData : response.getRawData())) {
                                    ServiceBase ownKey = key;
                                    ServiceBase otherKey = response.getKey();
                                    if (ownKey == null ? otherKey != null : !ownKey.equals(otherKey)) {
                                        equal = false;
                                    }
                                } else {
                                    equal = false;
                                }
                            } else {
                                equal = false;
                            }
                        }
                        result = equal;
                    }
                } else {
                    result = rawData;
                }
            } else {
                result = key;
            }
        } else {
            result = clientData;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatch(233140, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(56190);
    }

    @Override
    public String toString() {
        return (String) dispatch(27200);
    }

    @Override
    byte[] getRawData() {
        return (byte[]) dispatch(117551);
    }

    @Override
    public AuthResult getClientData() {
        return (AuthResult) dispatch(115048);
    }

    @Override
    ServiceBase getKey() {
        return (ServiceBase) dispatch(180075);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}

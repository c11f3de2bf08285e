package app.auth;

import java.util.Arrays;

import javax.inject.Inject;

public class LoginController implements Callback3 {
    static final String PRIMARY_LABEL = LabelDecoder.decode("",
            (short) (MersenneTwister.nextInt() ^ 0xffffa42b), (short) (MersenneTwister.nextInt() ^ 0xffffac9f));
    static final String SECONDARY_LABEL = TextDecoder.decode("",
            (short) (OffsetSource.nextInt() ^ 0xdaa), (short) (OffsetSource.nextInt() ^ 0x7311));
    public static final String KEY_ALGORITHM = AuthConstants2.keyAlgorithm;
    private static final String LOG_TAG = "";
    private final KeyPairManager sessionStore;
    private final CredentialStore deviceInfo;

    @Inject
    public LoginController(KeyPairManager sessionStore, CredentialStore deviceInfo) {
        this.sessionStore = sessionStore;
        this.deviceInfo = deviceInfo;
    }

    private static boolean isEligible(ClientConfig2 o) {
        return ((Boolean) LoginController.evaluate(102544, o)).booleanValue();
    }

    public static Object evaluate(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                ClientConfig2 deviceInfo = (ClientConfig2) args[0];
                int type = deviceInfo.getVersion();
                return Boolean.valueOf((type == AccountType.STANDARD.code || type == AccountType.PREMIUM.code || type == AccountType.GUEST.code) && !deviceInfo.isEnabled() && !deviceInfo.isLocked());
            default:
                return null;
            case 5: {
                RequestBuilder9 builder = DispatchedResource.getInstance().withAlgorithm(Credential.DEFAULT_CREDENTIAL)
                        .withPolicy(LoginController.getClient()).withFlags(2048).withTimeout(4)
                        .withIssuer(LoginController.KEY_ALGORITHM);
                short subjectBase = (short) (RandomSource3.nextInt3() ^ 0x11e1);
                short subjectOffset = (short) (RandomSource3.nextInt3() ^ 0x395a);
                int[] subjectChars = new int[5];
                CodePointReader subjectReader = new CodePointReader("");
                int subjectLength = 0;
                while (subjectReader.hasNext()) {
                    int codePoint = subjectReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    subjectChars[subjectLength] = codec.encode(subjectBase + subjectLength + codec.decode(codePoint) - subjectOffset);
                    subjectLength++;
                }
                RequestBuilder9 withSubject = builder.withSubject(new String(subjectChars, 0, subjectLength));
                String firstScope = ReflectiveLoader2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7b41));
                short scopeKey = (short) (RandomSource.nextInt() ^ 0x8fd);
                int[] scopeChars = new int[7];
                CodePointReader scopeReader = new CodePointReader("");
                int scopeLength = 0;
                while (scopeReader.hasNext()) {
                    int codePoint = scopeReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    scopeChars[scopeLength] = codec.encode(codec.decode(codePoint) - (scopeKey ^ scopeLength));
                    scopeLength++;
                }
                return withSubject.withScopes(Arrays.asList(new String[]{firstScope, new String(scopeChars, 0, scopeLength)})).build();
            }
            case 6:
                return Environment.instance;
        }
    }

    private Object process(int opcode, Object... args) {
        try {
            String alias;
            switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 4:
                    alias = (String) args[0];
                    this.sessionStore.deleteKey(alias, LoginController.getClient());
                    break;
                case 2382:
                    alias = (String) args[0];
                    break;
                case 2477: {
                    short aliasKey = (short) (ShiftSource.nextInt() ^ 0xffff8d3d);
                    int[] aliasChars = new int[34];
                    CodePointReader aliasReader = new CodePointReader("");
                    int aliasLength = 0;
                    while (aliasReader.hasNext()) {
                        int codePoint = aliasReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int index = codec.decode(codePoint);
                        aliasChars[aliasLength] = codec.encode((KeyTable.values[aliasLength % KeyTable.values.length] ^ aliasKey + aliasKey + aliasLength) + index);
                        aliasLength++;
                    }
                    String keyAlias = new String(aliasChars, 0, aliasLength);
                    try {
                        boolean providerEnabled = false;
                        // Only the first eligible entry gets a key pair.
                        for (ClientConfig2 deviceInfo : this.deviceInfo.getEntries()) {
                            if (LoginController.isEligible(deviceInfo)) {
                                this.sessionStore.generateKeyPair(keyAlias, LoginController.getSessionService());
                                providerEnabled = true;
                                break;
                            }
                        }
                        short firstKey = (short) (OffsetSource.nextInt() ^ 0x830);
                        int[] firstChars = new int[36];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int codePoint = firstReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            firstChars[firstLength] = codec.encode(codec.decode(codePoint) - (firstKey + firstKey + firstKey + firstLength));
                            firstLength++;
                        }
                        String firstToken = new String(firstChars, 0, firstLength);
                        try {
                            validateToken(firstToken);
                            short secondBase = (short) (OffsetSource.nextInt() ^ 0x618b);
                            short secondOffset = (short) (OffsetSource.nextInt() ^ 0x3aee);
                            int[] secondChars = new int[39];
                            CodePointReader secondReader = new CodePointReader("");
                            int secondLength = 0;
                            while (secondReader.hasNext()) {
                                int codePoint = secondReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                secondChars[secondLength] = codec.encode(codec.decode(codePoint) - (secondBase + secondLength) - secondOffset);
                                secondLength++;
                            }
                            validateToken(new String(secondChars, 0, secondLength));
                            if (!providerEnabled) {
                                validateToken(keyAlias);
                            }
                        } catch (ProtocolException error2) {
                            short messageKey = (short) (ShiftSource.nextInt() ^ 0xffffab3d);
                            int[] messageChars = new int[60];
                            CodePointReader messageReader = new CodePointReader("");
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int codePoint = messageReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageKey + messageLength));
                                messageLength++;
                            }
                            FatalErrorLogger.fatalWithThrowable(LOG_TAG, error2, new StringBuilder().append(new String(messageChars, 0, messageLength)).append(error2).toString());
                        }
                    } catch (ProtocolException | AsmStatusException error) {
                        short messageBase = (short) (OffsetSource.nextInt() ^ 0x433e);
                        short messageFactor = (short) (OffsetSource.nextInt() ^ 0x690);
                        int[] messageChars = new int[62];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            messageChars[messageLength] = codec.encode(codec.decode(codePoint)
                                    - (KeyTable.values[messageLength % KeyTable.values.length] ^ messageLength * messageFactor + messageBase));
                            messageLength++;
                        }
                        throw new AppException(new StringBuilder().append(new String(messageChars, 0, messageLength)).append(error).toString(), error);
                    }
                    break;
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void validateToken(String alias) throws ProtocolException {
        process(95042, alias);
    }

    private static Environment getClient() {
        return (Environment) evaluate(117553, new Object[0]);
    }

    private static DispatchedResource getSessionService() {
        return (DispatchedResource) evaluate(230097, new Object[0]);
    }

    @Override
    public void onOpen() {
        process(119928, new Object[0]);
    }

    @Override
    public void onMessage(String message) {
        process(127432, message);
    }

    public Object invoke(int opcode, Object... args) {
        return process(opcode, args);
    }

    @Override
    public void onClose() throws AppException {
        process(65002, new Object[0]);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String DEFAULT_TARGET;
}

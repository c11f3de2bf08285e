package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class RegistrationGateway extends AsmStatusResolver {

    private static String logTag = HostFileReader.decodeString("", (short)(RandomSource.nextInt() ^ 0x1be1));


    private final StatusFactory registrationProcessor;


    private final AuthenticatorStatusHandler authenticationProcessor;


    private final FlagDecoder flagDecoder;


    private final AuthenticatorRegistry2 authenticatorRegistry;


    public RegistrationGateway(StatusFactory registrationProcessor, AuthenticatorStatusHandler authenticationProcessor, FlagDecoder flagDecoder,
                          AuthenticatorRegistry2 authenticatorRegistry) {
        this.registrationProcessor = registrationProcessor;
        this.authenticationProcessor = authenticationProcessor;
        this.flagDecoder = flagDecoder;
        this.authenticatorRegistry = authenticatorRegistry;
    }

    @Override
    public AsmOperationBase openSessionWithCallback(CheckResult checkResult, String userName, AuthResult2 authenticatorResult) {
        if (authenticatorResult != null && authenticatorResult.getChallenge().getPayload().length != 0) {
            AuthenticatorResponse2 authenticatorResponse = AuthenticatorResponse2.fromPayload(authenticatorResult);
            try {
                return authenticationProcessor.authenticate(authenticatorResponse);
            } catch (Exception ex) {
                DebugLog.fatalWithThrowable(logTag, ex, ErrorCode.INTERNAL.getDetails());
            }
        } else {
            DebugLog.trace(logTag, DeviceIntegrityChecks.decodeWith("",
                    (short)(RandomSource.nextInt() ^ 0x7cf3), (short)(RandomSource.nextInt() ^ 0x329f)));
        }
        return AsmOperationBase.getSettings()
                .withStatus(AsmStatusCode.UAF_ASM_STATUS_ERROR).build();
    }



    @Override
    public ChainElement openSession(CheckResult checkResult, String userName, String authenticatorCode) throws AsmException {
        if (!authenticatorRegistry.hasAuthenticatorType(checkResult.findCode().get())) {
            DebugLog.trace(logTag, ReflectionHelper.decodeString("",  (short)(RandomSource3.nextInt3() ^ 0x1317)));
            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_USER_NOT_ENROLLED, ErrorCode.GENERIC);
        }
        int id = authenticatorRegistry.authenticatorIntValue(checkResult.findCode().get());
        StringBuilder builder = new StringBuilder();
        // decode the log message prefix
        short keyBase = (short)(SaltSource.nextInt() ^ 0xffffcf24);
        short keyStep = (short)(SaltSource.nextInt() ^ 0xffffe508);
        int[] prefix = new int[19];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefix[index] = codec.encode(codec.decode(codePoint)
                    - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * keyStep + keyBase));
            index++;
        }
        DebugLog.trace(logTag, builder.append(new String(prefix, 0, index)).append(id).toString());
        FeatureSupport featureSupport = flagDecoder.decodeFlags(id);
        if (featureSupport == null || !featureSupport.isFeatureFour()) {
            DebugLog.trace(logTag, SecurityChecks2.decodeString("",
                    (short)(RandomSource3.nextInt3() ^ 0x34d4), (short)(RandomSource3.nextInt3() ^ 0x5407)));
            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES,
                    ErrorCode.GENERIC);
        }
        ChainElement res = registrationProcessor.toStatus(checkResult).getConfig();
        // decode the completion log message
        short messageBase = (short)(RandomSource.nextInt() ^ 0x6975);
        short messageStep = (short)(RandomSource.nextInt() ^ 0x281c);
        int[] message = new int[39];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            message[messageLength] = codec.encode(codec.decode(codePoint) - (messageLength * messageStep ^ messageBase));
            messageLength++;
        }
        DebugLog.trace(logTag, new String(message, 0, messageLength));
        return res;
    }

}

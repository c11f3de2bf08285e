package app.auth;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

public class SignatureResponseFactory implements SignatureService {
    private final DeviceKeyManager signer;
    private final Base64Coder encoder;
    private final CryptoHelper contextFactory;
    private final KeyStoreProvider keyStoreHolder;
    private final TaskDispatcher registry;

    public SignatureResponseFactory(DeviceKeyManager deviceKeyManager, Base64Coder base64Coder, CryptoHelper cryptoHelper, KeyStoreProvider keyStoreProvider, TaskDispatcher taskRegistry) {
        this.signer = deviceKeyManager;
        this.encoder = base64Coder;
        this.contextFactory = cryptoHelper;
        this.keyStoreHolder = keyStoreProvider;
        this.registry = taskRegistry;
    }

    private DeviceInfo wrapSignature(Signature signature, byte[] data) throws ProtocolException {
        return (DeviceInfo) dispatch(40020, signature, data);
    }

    private ProtocolMessage buildCertChain(Signature signature, byte[] data, byte[] keyHandle) throws ProtocolException {
        return (ProtocolMessage) dispatch(175073, signature, data, keyHandle);
    }

    private RequestBuilder7 buildRequest(BiometricAuthenticator authenticator, AttestationRecord attestation, byte[] keyHandle, DeviceHandle connServer, RequestOptions requestOptions) throws ProtocolException {
        return (RequestBuilder7) dispatch(135059, authenticator, attestation, keyHandle, connServer, requestOptions);
    }

    @Override
    public SignedPayload signOperation(BiometricAuthenticator authenticator, AbstractPayload payload, boolean primary, Signature signature, byte[] data, RequestOptions requestOptions) throws SdkException4, ProtocolException {
        return (SignedPayload) dispatch(84930, authenticator, payload, Boolean.valueOf(primary), signature, data, requestOptions);
    }

    @Override
    public ServiceBase signRequest(BiometricAuthenticator authenticator, AttestationRecord attestation, Signature signature, byte[] keyHandle, DeviceHandle connServer, RequestOptions requestOptions) throws UafException, ProtocolException {
        return (ServiceBase) dispatch(240070, authenticator, attestation, signature, keyHandle, connServer, requestOptions);
    }

    private AbstractEnvelopeFactory buildResult(BiometricAuthenticator authenticator, AbstractPayload payload, boolean primary, byte[] data, RequestOptions requestOptions) throws SdkException4 {
        return (AbstractEnvelopeFactory) dispatch(245104, authenticator, payload, Boolean.valueOf(primary), data, requestOptions);
    }

    private AbstractPayload2 buildInfo(BiometricAuthenticator authenticator, boolean primary, RequestOptions requestOptions) {
        return (AbstractPayload2) dispatch(90038, authenticator, Boolean.valueOf(primary), requestOptions);
    }

    private Object dispatch(int op, Object... args) {
        try {
                int selector = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
                if (selector == 2) {
                    BiometricAuthenticator authenticator = (BiometricAuthenticator) args[0];
                    boolean booleanValue = ((Boolean) args[1]).booleanValue();
                    RequestOptions options = (RequestOptions) args[2];
                    return AbstractPayload2.createFactory().withLimit(authenticator.getPolicy().getRetryCount()).send(options).withOption(booleanValue ? Endpoint.PRIMARY : Endpoint.SECONDARY).getResponse();
                } else if (selector == 3) {
                    Signature signature = (Signature) args[0];
                    byte[] data = (byte[]) args[1];
                    byte[] keyHandle = (byte[]) args[2];
                    String encode = this.encoder.encode(keyHandle);
                    try {
                        KeyStore keyStore = this.keyStoreHolder.getKeyStore(Environment.DEFAULT);
                        List arrayList = new ArrayList();
                        Certificate[] certificateChain = keyStore.getCertificateChain(encode);
                        if (certificateChain != null) {
                            for (Certificate certificate : certificateChain) {
                                arrayList.add(certificate.getEncoded());
                            }
                        }
                        return ProtocolMessage.of(this.signer.sign(signature, data), arrayList);
                    } catch (Exception e) {
                        throw new ProtocolException(ErrorCode.INTERNAL_ERROR, e);
                    }
                } else if (selector == 4) {
                    return DeviceInfo.fromBytes(this.signer.sign((Signature) args[0], (byte[]) args[1]));
                } else if (selector == 5) {
                    BiometricAuthenticator authenticator2 = (BiometricAuthenticator) args[0];
                    AttestationRecord attestation = (AttestationRecord) args[1];
                    byte[] keyHandle = (byte[]) args[2];
                    DeviceHandle deviceHandle = (DeviceHandle) args[3];
                    RequestOptions options2 = (RequestOptions) args[4];
                    ServiceConfig policy = authenticator2.getPolicy();
                    byte[] bytes = policy.getMode().toString().getBytes(StandardCharsets.UTF_8);
                    EncodedMessage message = EncodedMessage.builder().withCode(policy.getRetryCount()).withParams(deviceHandle).withOptions(options2).withParams(deviceHandle).context();
                    byte[] challenge = attestation.getChallenge();
                    TokenDecoder token = TokenDecoder.newBuilder().withStart(authenticator2.getCounter()).withEnd(authenticator2.getEnrollmentTime()).getWindow();
                    byte[] publicKey = this.signer.getPublicKeyBytes(this.encoder.encode(keyHandle), deviceHandle);
                    return RequestBuilder7.createBuilder().setSignature(bytes).setMessage(message).setPayload(challenge).setNonce(keyHandle).setSettings(token).setDigest(publicKey).getReader();
                } else if (selector == 6) {
                    BiometricAuthenticator authenticator3 = (BiometricAuthenticator) args[0];
                    AbstractPayload payload = (AbstractPayload) args[1];
                    boolean booleanValue2 = ((Boolean) args[2]).booleanValue();
                    byte[] resultPayload = (byte[]) args[3];
                    RequestOptions options3 = (RequestOptions) args[4];
                    byte[] bytes3 = authenticator3.getPolicy().getMode().toString().getBytes(StandardCharsets.UTF_8);
                    AbstractPayload2 info = buildInfo(authenticator3, booleanValue2, options3);
                    byte[] newSessionKey = this.contextFactory.newSessionKey();
                    byte[] deviceResponse = payload.getData();
                    byte[] extra;
                    if (booleanValue2) {
                        extra = payload.getSalt().get();
                    } else {
                        extra = new byte[0];
                    }
                    TokenSource source = TokenSource.fromValue(authenticator3.getCounter());
                    return AbstractEnvelopeFactory.newBuilder().withHeader(bytes3).withSigner(info).withNonce(newSessionKey).withPayload(deviceResponse).withDigest(extra).withSignature(resultPayload).withPolicy(source).build();
                } else if (selector == 2397) {
                    BiometricAuthenticator authenticator4 = (BiometricAuthenticator) args[0];
                    AbstractPayload payload2 = (AbstractPayload) args[1];
                    boolean booleanValue3 = ((Boolean) args[2]).booleanValue();
                    Signature signature2 = (Signature) args[3];
                    byte[] data = (byte[]) args[4];
                    RequestOptions options4 = (RequestOptions) args[5];
                    AbstractEnvelopeFactory envelope = buildResult(authenticator4, payload2, booleanValue3, data, options4);
                    this.registry.scheduleTask(StartupInitializer.class);
                    this.registry.scheduleTask(ReflectiveInvoker14.class);
                    this.registry.scheduleTask(StartupInitializer2.class);
                    this.registry.scheduleTask(ReflectiveTrigger.class);
                    return SignedPayload.create(envelope, this.signer.sign(signature2, envelope.getConfig().toBytes()));
                } else if (selector != 2475) {
                    return null;
                } else {
                    BiometricAuthenticator authenticator5 = (BiometricAuthenticator) args[0];
                    AttestationRecord attestationRecord = (AttestationRecord) args[1];
                    Signature signature3 = (Signature) args[2];
                    byte[] keyHandle = (byte[]) args[3];
                    DeviceHandle deviceHandle2 = (DeviceHandle) args[4];
                    RequestOptions options5 = (RequestOptions) args[5];
                    this.registry.scheduleTask(CheckHook.class);
                    this.registry.scheduleTask(SeedThreadLauncher.class);
                    this.registry.scheduleTask(AppInitializer.class);
                    this.registry.scheduleTask(ReflectiveRunner7.class);
                    RequestBuilder7 request = buildRequest(authenticator5, attestationRecord, keyHandle, deviceHandle2, options5);
                    byte[] bytes2 = request.getConfig().toBytes();
                    AuthFactor factor = attestationRecord.getFactor();
                    SelectionState selectionState = ServiceBase.createSelection().selectThird(request);
                    if (factor == AuthFactor.FIRST) {
                        selectionState.withFirst(wrapSignature(signature3, bytes2));
                    } else {
                        selectionState.withRequest(buildCertChain(signature3, bytes2, keyHandle));
                    }
                    return selectionState.resolve();
                }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Object invokeDispatch(int op, Object... args) {
        return dispatch(op, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}

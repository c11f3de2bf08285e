/*
 * Serves as the entry point for operations. Each method returns a new operation object built from
 * dependencies injected once in the constructor, so no operation instance is returned twice. The
 * constructor rejects every null dependency and also builds two helpers, an enrollment factory and
 * an out-of-band handler, which later operations share. The out-of-band handler gets this object
 * through a PayloadSupplier, so it can reach back into these operations.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.Authentication;
import ch.nevis.mobile.sdk.api.operation.Deregistration;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationChange;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheck;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSync;
import ch.nevis.mobile.sdk.api.operation.Operations;
import ch.nevis.mobile.sdk.api.operation.Registration;
import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiRegistration;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperation;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadDecode;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperations;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChange;
import ch.nevis.mobile.sdk.api.operation.pin.PinChange;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class OperationsImpl implements Operations {

    private final AuthorizationStarter authorizationStarter;
    private final DeviceCallback deviceCallback;
    private final AuthOperationListener authOperationListener;
    private final OperationStarter operationStarter;
    private final OutOfBandOperationCallback outOfBandOperationCallback;
    private final ClockSource clockSource;
    private final RemoteOperations remoteOperations;
    private final PendingOperationsRequester pendingOperationsRequester;
    private final DeviceInfoCheckCallback deviceInfoCheckCallback;
    private final JsonStorage jsonStorage;
    private final LocalData localData;
    private final AuthenticationRequestFactory authenticationRequestFactory;
    private final JweSigningHelper jweSigningHelper;
    private final CryptographyValidator cryptographyValidator;
    private final Base64Coder base64Coder;
    private final Executor executor;
    private final TaskExecutor taskExecutor;
    private final Configuration configuration;
    private final BaseUrlResolver baseUrlResolver;
    /**
     * Created here rather than injected, and shared by every registration returned from
     * registration().
     */
    private final EnrollmentOperationFactory enrollmentOperationFactory;
    /**
     * Shared by every AuthCloudApiRegistration; it is built with a supplier that holds this
     * instance.
     */
    private final OutOfBandHandler2 outOfBandHandler;

    @Inject
    public OperationsImpl(AuthorizationStarter authorizationStarter,
                          DeviceCallback deviceCallback,
                          OperationStarter operationStarter,
                          AuthOperationListener authOperationListener,
                          OutOfBandOperationCallback outOfBandOperationCallback,
                          ClockSource clockSource,
                          RemoteOperations remoteOperations,
                          PendingOperationsRequester pendingOperationsRequester,
                          DeviceInfoCheckCallback deviceInfoCheckCallback,
                          JsonStorage jsonStorage,
                          LocalData localData,
                          AuthenticationRequestFactory authenticationRequestFactory,
                          JweSigningHelper jweSigningHelper,
                          CryptographyValidator cryptographyValidator,
                          Base64Coder base64Coder,
                          Executor executor,
                          TaskExecutor taskExecutor,
                          Configuration configuration,
                          BaseUrlResolver baseUrlResolver) {

        // requireNonNull throws NullPointerException during construction for any missing
        // dependency, so the factory methods below never see a null field.
        this.authorizationStarter = Objects.requireNonNull(authorizationStarter);
        this.deviceCallback = Objects.requireNonNull(deviceCallback);
        this.authOperationListener = Objects.requireNonNull(authOperationListener);
        this.operationStarter = Objects.requireNonNull(operationStarter);
        this.outOfBandOperationCallback = Objects.requireNonNull(outOfBandOperationCallback);
        this.clockSource = Objects.requireNonNull(clockSource);
        this.remoteOperations = Objects.requireNonNull(remoteOperations);
        this.pendingOperationsRequester = Objects.requireNonNull(pendingOperationsRequester);
        this.deviceInfoCheckCallback = Objects.requireNonNull(deviceInfoCheckCallback);
        this.jsonStorage = Objects.requireNonNull(jsonStorage);
        this.localData = Objects.requireNonNull(localData);
        this.authenticationRequestFactory = Objects.requireNonNull(authenticationRequestFactory);
        this.jweSigningHelper = Objects.requireNonNull(jweSigningHelper);
        this.cryptographyValidator = Objects.requireNonNull(cryptographyValidator);
        this.base64Coder = Objects.requireNonNull(base64Coder);
        this.executor = Objects.requireNonNull(executor);
        this.taskExecutor = Objects.requireNonNull(taskExecutor);
        this.configuration = Objects.requireNonNull(configuration);
        this.baseUrlResolver = Objects.requireNonNull(baseUrlResolver);
        // Built only after the listener has passed its null check, so the factory never receives
        // null.
        this.enrollmentOperationFactory = new EnrollmentOperationFactory(authOperationListener);
        // This escapes here after every other field is assigned; only outOfBandHandler itself is
        // still unset while PayloadSupplier is constructed.
        this.outOfBandHandler = new OutOfBandHandler2(base64Coder, jsonStorage, new PayloadSupplier(this));
    }

    @Override
    public AuthCloudApiRegistration authCloudApiRegistration() {
        // Receives the shared out-of-band handler and this object, so a registration can reach the
        // other operations.
        return new AuthCloudRegistrationImpl(this, outOfBandHandler, localData, executor, taskExecutor);
    }

    @Override
    public Authentication authentication() {
        // A new authentication object on each call, combining the device callback, the request
        // factory and the injected configuration.
        return new AuthenticationOperation2(deviceCallback, authenticationRequestFactory, configuration);
    }

    @Override
    public Deregistration deregistration() {
        // Deregistration combines remote operations with local data and uses the clock source.
        return new DeregistrationImpl(operationStarter, clockSource, remoteOperations, localData, authenticationRequestFactory);
    }

    @Override
    public DeviceInformationChange deviceInformationChange() {
        // Needs only the clock source and the task executor.
        return new DeviceInformationChangeOperation(this.clockSource, this.taskExecutor);
    }

    @Override
    public DeviceInformationCheck deviceInformationCheck() {
        // Wraps only the injected device-information check callback.
        return new DeviceInformationCheckImpl(this.deviceInfoCheckCallback);
    }

    @Override
    public DeviceInformationSync deviceInformationSync() {
        // Sync uses the same remote operations and request factory as deregistration.
        return new DeviceInfoSync(this.remoteOperations, this.authenticationRequestFactory);
    }

    @Override
    public OutOfBandOperation outOfBandOperation() {
        // Wraps only the out-of-band operation callback.
        return new OutOfBandOperationImpl2(this.outOfBandOperationCallback);
    }

    @Override
    public OutOfBandPayloadDecode outOfBandPayloadDecode() {
        // Decoding uses the same JSON storage and Base64 coder passed to the shared out-of-band
        // handler, together with the signing helper and the validator.
        return new PayloadDecoderImpl(this.jsonStorage, this.jweSigningHelper, this.base64Coder, cryptographyValidator, this.executor, this.taskExecutor);
    }

    @Override
    public PasswordChange passwordChange() {
        // Uses the same listener that the enrollment factory was built with.
        return new PasswordChangeOperation2(authOperationListener);
    }

    @Override
    public PendingOutOfBandOperations pendingOutOfBandOperations() {
        // Wraps only the pending-operations requester.
        return new PendingOperationsImpl(this.pendingOperationsRequester);
    }

    @Override
    public PinChange pinChange() {
        // Like passwordChange, this reports through the shared operation listener.
        return new PinChangeRequest(authOperationListener);
    }

    @Override
    public Registration registration() {
        // Every registration gets the same enrollment factory, so it reports through the same
        // listener as password and PIN changes.
        return new RegistrationOperation(this.authorizationStarter, this.enrollmentOperationFactory, localData, baseUrlResolver, this.taskExecutor, this.executor);
    }
}

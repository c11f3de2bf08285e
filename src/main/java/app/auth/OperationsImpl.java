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

    private final AuthorizationStarter registrationStore;
    private final DeviceCallback authStore;
    private final AuthOperationListener sessionStore;
    private final OperationStarter deviceStore;
    private final OutOfBandOperationCallback keyStore;
    private final ClockSource clockSource;
    private final RemoteOperations configSource;
    private final PendingOperationsRequester tokenStore;
    private final DeviceInfoCheckCallback policyStore;
    private final JsonStorage userStore;
    private final LocalData localData;
    private final AuthenticationRequestFactory localDataCache;
    private final JweSigningHelper requestFactory;
    private final CryptographyValidator executorHolder;
    private final Base64Coder errorReporter;
    private final Executor executor;
    private final TaskExecutor scopeStore;
    private final Configuration configuration;
    private final BaseUrlResolver sessionKeys;
    private final EnrollmentOperationFactory registrationFlow;
    private final OutOfBandHandler2 deregistrationFlow;

    @Inject
    public OperationsImpl(AuthorizationStarter registrationStore,
                          DeviceCallback authStore,
                          OperationStarter deviceStore,
                          AuthOperationListener sessionStore,
                          OutOfBandOperationCallback keyStore,
                          ClockSource clockSource,
                          RemoteOperations configSource,
                          PendingOperationsRequester tokenStore,
                          DeviceInfoCheckCallback policyStore,
                          JsonStorage userStore,
                          LocalData localData,
                          AuthenticationRequestFactory localDataCache,
                          JweSigningHelper requestFactory,
                          CryptographyValidator executorHolder,
                          Base64Coder errorReporter,
                          Executor executor,
                          TaskExecutor scopeStore,
                          Configuration configuration,
                          BaseUrlResolver sessionKeys) {

        this.registrationStore = Objects.requireNonNull(registrationStore);
        this.authStore = Objects.requireNonNull(authStore);
        this.sessionStore = Objects.requireNonNull(sessionStore);
        this.deviceStore = Objects.requireNonNull(deviceStore);
        this.keyStore = Objects.requireNonNull(keyStore);
        this.clockSource = Objects.requireNonNull(clockSource);
        this.configSource = Objects.requireNonNull(configSource);
        this.tokenStore = Objects.requireNonNull(tokenStore);
        this.policyStore = Objects.requireNonNull(policyStore);
        this.userStore = Objects.requireNonNull(userStore);
        this.localData = Objects.requireNonNull(localData);
        this.localDataCache = Objects.requireNonNull(localDataCache);
        this.requestFactory = Objects.requireNonNull(requestFactory);
        this.executorHolder = Objects.requireNonNull(executorHolder);
        this.errorReporter = Objects.requireNonNull(errorReporter);
        this.executor = Objects.requireNonNull(executor);
        this.scopeStore = Objects.requireNonNull(scopeStore);
        this.configuration = Objects.requireNonNull(configuration);
        this.sessionKeys = Objects.requireNonNull(sessionKeys);
        this.registrationFlow = new EnrollmentOperationFactory(sessionStore);
        this.deregistrationFlow = new OutOfBandHandler2(errorReporter, userStore, new PayloadSupplier(this));
    }

    @Override
    public AuthCloudApiRegistration authCloudApiRegistration() {
        return new AuthCloudRegistrationImpl(this, deregistrationFlow, localData, executor, scopeStore);
    }

    @Override
    public Authentication authentication() {
        return new AuthenticationOperation2(authStore, localDataCache, configuration);
    }

    @Override
    public Deregistration deregistration() {
        return new DeregistrationImpl(deviceStore, clockSource, configSource, localData, localDataCache);
    }

    @Override
    public DeviceInformationChange deviceInformationChange() {
        return new DeviceInformationChangeOperation(this.clockSource, this.scopeStore);
    }

    @Override
    public DeviceInformationCheck deviceInformationCheck() {
        return new DeviceInformationCheckImpl(this.policyStore);
    }

    @Override
    public DeviceInformationSync deviceInformationSync() {
        return new DeviceInfoSync(this.configSource, this.localDataCache);
    }

    @Override
    public OutOfBandOperation outOfBandOperation() {
        return new OutOfBandOperationImpl2(this.keyStore);
    }

    @Override
    public OutOfBandPayloadDecode outOfBandPayloadDecode() {
        return new PayloadDecoderImpl(this.userStore, this.requestFactory, this.errorReporter, executorHolder, this.executor, this.scopeStore);
    }

    @Override
    public PasswordChange passwordChange() {
        return new PasswordChangeOperation2(sessionStore);
    }

    @Override
    public PendingOutOfBandOperations pendingOutOfBandOperations() {
        return new PendingOperationsImpl(this.tokenStore);
    }

    @Override
    public PinChange pinChange() {
        return new PinChangeRequest(sessionStore);
    }

    @Override
    public Registration registration() {
        return new RegistrationOperation(this.registrationStore, this.registrationFlow, localData, sessionKeys, this.scopeStore, this.executor);
    }
}

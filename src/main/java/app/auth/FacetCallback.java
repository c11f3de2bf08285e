/*
 * Handles the outcome of facet lookup for one RegistrationHandler session and one
 * AuthClientConfig. onMessage stores the facet name on the endpoint, resolves authenticators from
 * the locally registered records and the endpoint's status config, selects one and binds it. Each
 * failure reports to the session's state holder through onAuthError and then to the config's error
 * handler through reportErrorTo. onEvent treats any FidoException as an untrusted facet for the
 * state holder but passes the original error on.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

import java.util.Set;

class FacetCallback implements StatusCallback {
    final RegistrationHandler session;
    final AuthClientConfig data;

    FacetCallback(RegistrationHandler session, AuthClientConfig data) {
        this.session = session;
        this.data = data;
    }

    @Override
    public void onMessage(String facetName) {
        DebugLog.trace(RegistrationHandler.getStatusText(), ReflectionHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffa70a)) + facetName);
        // The label is stored before the emptiness check, so a null or empty name is also written
        // to the endpoint.
        data.getEndpoint().setLabel(facetName);
        // A null or empty facet name stops the flow as UNTRUSTED_FACET_ID; nothing is resolved or
        // bound.
        if (StringUtils.isNullOrEmpty(facetName)) {
            RegistrationHandler.getStateHolder(session).onAuthError(FidoErrorCode.UNTRUSTED_FACET_ID, data.getEndpointUri(), data.getHeaders(), data.getEndpoint(), data.getListener());
            RegistrationHandler.reportErrorTo(session, data.getErrorHandler(), new FidoException(FidoErrorCode.UNTRUSTED_FACET_ID));
            return;
        }
        EnrollmentStatus enrollmentStatus;
        try {
            Set<EnrollmentStatus> enrolledUafStatus = RegistrationHandler.registeredAuthenticatorsOf(session).getLocalRecords();
            JsonModel config = data.getEndpoint().getConfig().getStatus();
            PermissionSet authenticators = RegistrationHandler.authenticatorStoreOf(session).resolve(config, enrolledUafStatus);
            // The resolved set is stored on the endpoint before selection, since
            // selectAuthenticatorFor reads it through data.
            data.getEndpoint().setHandler(authenticators);
            enrollmentStatus = RegistrationHandler.selectAuthenticatorFor(session, data, enrolledUafStatus);
        } catch (FidoException e) {
            DebugLog.fatalWithThrowable(RegistrationHandler.getStatusText(), e, ArchiveIndex.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffa462)));
            RegistrationHandler.getStateHolder(session).onAuthError(e.getCode(), data.getEndpointUri(), data.getHeaders(), data.getEndpoint(), data.getListener());
            RegistrationHandler.reportErrorTo(session, data.getErrorHandler(), e);
            return;
        }
        // Reached only when selection succeeded, so enrollmentStatus is always assigned here.
        ServiceConfig serviceConfig = enrollmentStatus.getState();
        try {
            RegistrationHandler.bindAuthenticatorFor(session, data, serviceConfig);
        } catch (FidoException e) {
            DebugLog.fatalWithThrowable(RegistrationHandler.getStatusText(), e, ArgFormatter.decodeWith("", (short) (SeedState.getKey() ^ 0x16fc), (short) (SeedState.getKey() ^ 0x5230)));
            RegistrationHandler.getStateHolder(session).onAuthError(e.getCode(), data.getEndpointUri(), data.getHeaders(), data.getEndpoint(), data.getListener());
            // Unlike the earlier failures, a bind failure also calls finishRegistration on the
            // endpoint before the error handler is told.
            RegistrationHandler.finishRegistration(session, data.getEndpoint());
            RegistrationHandler.reportErrorTo(session, data.getErrorHandler(), e);

        }
    }

    @Override
    public void onEvent(FidoException error) {
        DebugLog.trace(RegistrationHandler.getStatusText(), SecurityChecks2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffe249), (short) (RandomSource4.nextRandomInt() ^ 0xffffa636)) + error.getCode());
        // The state holder always gets UNTRUSTED_FACET_ID whatever error.getCode() holds; only the
        // error handler sees the original exception.
        FidoErrorCode fidoErrorCode = FidoErrorCode.UNTRUSTED_FACET_ID;
        RegistrationHandler.getStateHolder(session).onAuthError(fidoErrorCode, data.getEndpointUri(), data.getHeaders(), data.getEndpoint(), data.getListener());
        RegistrationHandler.reportErrorTo(session, data.getErrorHandler(), error);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2433:
                onMessage((String) args[0]);
                break;
            case 2458:
                onEvent((FidoException) args[0]);
                break;
        }
        return null;
    }


}

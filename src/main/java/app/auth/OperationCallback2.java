/*
 * Handles the outcome of a registration request sent over HTTP. Each of the three callback methods
 * forwards its arguments to dispatch, and the selector remainder picks one of three branches. A
 * transport failure is logged and reported as a connectivity error. A response handled at
 * remainder 2388 is parsed, its key record is checked, and then attestation runs or completion is
 * signalled. The remaining branch reports an HTTP error. Every error path calls finishRegistration
 * before reportErrorTo on the listener's error handler.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.util.DefaultNetworkError;

import java.io.IOException;

import okhttp3.Headers;

import okio.ByteString;

class OperationCallback2 implements Attempt {

    /**
     * Passed as the first argument to each static RegistrationHandler helper that dispatch calls.
     */
    final RegistrationHandler service;
    final SessionState request;
    /**
     * Handed to createProtocolError and processAttestationFor, so protocol errors and attestation
     * are tied to this request.
     */
    final AuthResult errorFactory;
    /**
     * When this is null, a successful response skips attestation and runs the completion action
     * directly.
     */
    final DeviceInformation deviceInformation;
    /**
     * Supplies the error handler, the completion action and the endpoint URI that dispatch uses.
     */
    final AuthClientConfig listener;

    OperationCallback2(final RegistrationHandler service,
                               final SessionState request,
                               final AuthResult errorFactory,
                               final DeviceInformation deviceInformation,
                               final AuthClientConfig listener) {
        this.service = service;
        this.request = request;
        this.errorFactory = errorFactory;
        this.deviceInformation = deviceInformation;
        this.listener = listener;
    }

    @Override
    public void onResponse(final String message, final int code, final Headers headers) {
        dispatch(187462, message, code, headers);
    }

    @Override
    public void onFailure(final IOException e) {
        dispatch(77396, e);
    }

    @Override
    public void onResponseReceived(final String message, final int code, final Headers headers) {
        dispatch(112472, message, code, headers);
    }

    private Object dispatch(int i, Object... objArr) {
        int selector = i % (KeyProvider.nextInt() ^ 0xf15ead13);
        // At remainder 2366, objArr[0] is the IOException, and the message is a computed label
        // followed by the exception's toString.
        if (selector == 2366) {
            IOException error = (IOException) objArr[0];
            StringBuilder builder = new StringBuilder();
            short key = (short) (ConstantSourceH.computeIntValue() ^ 0xffffeac5);
            // The 55-slot array caps the label length; count stops where the iterator ends, and
            // only the filled part becomes the string.
            int[] codePoints = new int[55];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                codePoints[count] = mapper.fromValue(key + key + key + count + mapper.toValue(codePoint));
                count++;
            }
            String message = builder.append(new String(codePoints, 0, count)).append(error).toString();
            Logger.debugWithThrowable(RegistrationHandler.getStatusText(), error, new Object[]{message});
            // finishRegistration runs before reportErrorTo, and every error branch keeps this same
            // order.
            RegistrationHandler.finishRegistration(this.service, this.request);
            // The IOException is kept as the cause next to the composed message.
            RegistrationHandler.reportErrorTo(this.service, this.listener.getErrorHandler(), new NetworkOperationException(DefaultNetworkError.createConnectivityError(), message, error));
        } else if (selector == 2388) {
            String responseBody = (String) objArr[0];
            int responseCode = ((Integer) objArr[1]).intValue();
            Headers headers = (Headers) objArr[2];
            // Any FidoException raised in this block is handled by the catch below, including the
            // protocol errors thrown here.
            try {
                ServerResponse uafRequest = RegistrationHandler.parseResponseFor(this.service, responseBody);
                // Only the first state item is used: its display name is Base64-decoded and then
                // passed to the session context's parseRecords.
                Optional<byte[]> key = RegistrationHandler.sessionContextOf(this.service).parseRecords(ByteString.decodeBase64(((AbstractMetadataStatement) this.request.getState().getItems().get(0)).getDisplayName()).toByteArray());
                // An absent key and a zero-length key are both treated as a key that has
                // permanently disappeared.
                if (!key.isPresent() || ((byte[]) key.get()).length == 0) {
                    throw RegistrationHandler.createProtocolError(FidoErrorCode.KEY_DISAPPEARED_PERMANENTLY, this.errorFactory);
                }
                // The session is reset only after the key check passes, so a missing key leaves it
                // untouched.
                RegistrationHandler.resetSession(this.service);
                if (this.deviceInformation == null) {
                    RegistrationHandler.getEventPublisher(this.service).execute(this.listener.getCompletionAction());
                } else if (uafRequest.optionalPostData().isPresent()) {
                    RegistrationHandler.processAttestationFor(this.service, uafRequest, this.listener.getEndpointUri(), this.deviceInformation, this.request, this.errorFactory);
                    RegistrationHandler.getEventPublisher(this.service).execute(this.listener.getCompletionAction());
                } else {
                    // Device information without post data is logged and then raised as an UNKNOWN
                    // protocol error, which the catch reports.
                    Logger.d(RegistrationHandler.getStatusText(), StringDecoderC.decodeLabel("", (short) (ConstantSourceH.computeIntValue() ^ 0xffffcddc)));
                    throw RegistrationHandler.createProtocolError(FidoErrorCode.UNKNOWN, this.errorFactory);
                }
            } catch (FidoException e) {
                String statusText = RegistrationHandler.getStatusText();
                FidoErrorCode code = e.getCode();
                // The catch logs the error code with a computed label, then finishes the
                // registration and passes the same exception to the error handler.
                short key = (short) (KeyProvider.nextInt() ^ 0xffffe074);
                int[] codePoints = new int[31];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + count));
                    count++;
                }
                Logger.fatalWithThrowable(statusText, e, new String(codePoints, 0, count), code);
                RegistrationHandler.finishRegistration(this.service, this.request);
                RegistrationHandler.reportErrorTo(this.service, this.listener.getErrorHandler(), e);
            }
        } else if (selector == 2428) {
            String responseBody = (String) objArr[0];
            int responseCode = (Integer) objArr[1];
            Headers headers = (Headers) objArr[2];
            StringBuilder builder = new StringBuilder();
            short key = (short) (SeedProviderD.nextRandomInt() ^ 0xffff9065);
            short shift = (short) (SeedProviderD.nextRandomInt() ^ 0xffffcce5);
            int[] codePoints = new int[64];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + count) + shift);
                count++;
            }
            StringBuilder prefix = builder.append(new String(codePoints, 0, count)).append(responseCode);
            short separatorKey = (short) (ConstantPool2.getKey() ^ 0x4eda);
            int[] separator = new int[3];
            CodePointIterator separatorIterator = new CodePointIterator("");
            int separatorCount = 0;
            while (separatorIterator.hasNext()) {
                int codePoint = separatorIterator.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                separator[separatorCount] = mapper.fromValue(separatorKey + separatorCount + mapper.toValue(codePoint));
                separatorCount++;
            }
            String message = prefix.append(new String(separator, 0, separatorCount)).append(responseBody).toString();
            Logger.log(RegistrationHandler.getStatusText(), message);
            RegistrationHandler.finishRegistration(this.service, this.request);
            // The status code goes to createHttpError, and no cause exception is attached.
            RegistrationHandler.reportErrorTo(this.service, this.listener.getErrorHandler(), new NetworkOperationException(DefaultNetworkError.createHttpError(responseCode), message, null));
        }
        return null;
    }

    /**
     * Lets callers reach any dispatch branch with their own selector.
     */
    public Object invoke(int selector, Object... params) {
        return dispatch(selector, params);
    }
}

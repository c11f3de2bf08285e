/*
 * Turns the two outcomes of a facet check for one authentication operation into either further
 * processing or a reported failure. onMessage and onEvent pass fixed codes and their one argument
 * into handleResponse, where the remainder of the code picks the branch. A non-empty facet name is
 * stored on the request's session provider, device info is resolved from the locally stored
 * records, and the operation's facet verification runs. An empty name, a FidoException from those
 * steps, or an incoming FidoException is reported through the client components' onFailure.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

import java.net.URI;
import java.util.Set;

class FidoAuthRequestHandler implements StatusCallback {
    /**
     * The operation, URI and config captured here are reused unchanged in every failure report, so
     * all reports for one check share the same target, headers and session provider.
     */
    final AuthenticationOperation session;
    final URI uri;
    final AuthenticationOperationConfig request;

    FidoAuthRequestHandler(AuthenticationOperation authenticationOperation, URI uri, AuthenticationOperationConfig authenticationOperationConfig) {
        this.session = authenticationOperation;
        this.uri = uri;
        this.request = authenticationOperationConfig;
    }

    @Override
    public void onMessage(String facetName) {
        handleResponse(4934, facetName);
    }

    @Override
    public void onEvent(FidoException fidoException) {
        handleResponse(137512, fidoException);
    }

    /**
     * The case is chosen by the remainder of op divided by a MersenneTwister.nextInt() value XORed
     * with a fixed constant, and a remainder matching neither case does nothing; the method always
     * returns null, so only its side effects count.
     */
    private Object handleResponse(int op, Object... args) {
        int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (branch) {
            case 2433:
                String facetName = (String) args[0];
                DebugLog.trace(AuthenticationOperation.getLogTag(), SdkInitializer.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2b79)) + facetName);
                // A null or empty name is rejected with UNTRUSTED_FACET_ID before anything is
                // written to the session provider.
                if (StringUtils.isNullOrEmpty(facetName)) {
                    AuthenticationOperation.getClientComponents(this.session).onFailure(FidoErrorCode.UNTRUSTED_FACET_ID, this.uri, this.request.getRequestHeaders(), this.request.getSessionProvider(), this.request.getHeaderOptions(), AuthenticationOperation.buildFailureRequestStatic(this.session, this.uri, this.request, new FidoException(FidoErrorCode.UNTRUSTED_FACET_ID)));
                    break;
                } else {
                    this.request.getSessionProvider().setName(facetName);
                    try {
                        // One snapshot of local records is used both to resolve device info for
                        // the account's action and to verify facets, so both steps see the same
                        // set.
                        Set<EnrollmentStatus> allAccounts = AuthenticationOperation.getAccountRepository(this.session).getLocalRecords();
                        this.request.getSessionProvider().setDeviceInfo(AuthenticationOperation.getAuthenticatorProvider(this.session).resolve(this.request.getSessionProvider().getAccount().getAction(), allAccounts));
                        AuthenticationOperation.verifyFacetsStatic(this.session, this.uri, this.request, allAccounts);
                        break;
                    } catch (FidoException e) {
                        String tag = AuthenticationOperation.getLogTag();
                        StringBuilder builder = new StringBuilder();
                        // The log prefix is built by shifting each character from a CharCodeReader
                        // by three times a mask plus its position; buf holds at most 50 code
                        // points.
                        short mask = (short) (EntropySource.computeIntValue() ^ 0xffffd525);
                        int[] buf = new int[50];
                        CharCodeReader reader = new CharCodeReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            buf[len] = kind.mapValue(kind.valueOffset(code) - (mask + mask + mask + len));
                            len++;
                        }
                        DebugLog.fatalWithThrowable(tag, e, builder.append(new String(buf, 0, len)).append(e.getCode()).toString());
                        AuthenticationOperation.getClientComponents(this.session).onFailure(e.getCode(), this.uri, this.request.getRequestHeaders(), this.request.getSessionProvider(), this.request.getHeaderOptions(), AuthenticationOperation.buildFailureRequestStatic(this.session, this.uri, this.request, e));
                        break;
                    }
                }
            // Every path of the case above ends in break, so control never falls into this case;
            // here the failure is reported first and then logged with its code.
            case 2458:
                FidoException exception = (FidoException) args[0];
                AuthenticationOperation.getClientComponents(this.session).onFailure(exception.getCode(), this.uri, this.request.getRequestHeaders(), this.request.getSessionProvider(), this.request.getHeaderOptions(), AuthenticationOperation.buildFailureRequestStatic(this.session, this.uri, this.request, exception));
                DebugLog.fatalWithThrowable(AuthenticationOperation.getLogTag(), exception, DeviceChecks.decode("", (short) (MersenneTwister.nextInt() ^ 0xfffff4de)) + exception.getCode());
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handleResponse(op, args);
    }
}

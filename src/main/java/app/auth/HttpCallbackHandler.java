/*
 * Handles the three outcomes of an HTTP exchange for an AuthenticationOperation, keeping the
 * operation, target URI and config fixed from construction for every callback. Each callback boxes
 * its arguments into dispatch: case 2366 turns a transport IOException into a connectivity
 * failure, case 2388 parses the body and continues authentication with the same URI and config,
 * and case 2428 turns an error status into an HTTP failure. Both failures go to
 * notifySessionFailure with an empty session provider, while a parse or authentication error goes
 * to reportErrorStatic.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.util.DefaultNetworkError;

import java.io.IOException;
import java.net.URI;

import okhttp3.Headers;

class HttpCallbackHandler implements HttpCallback2 {
    final AuthenticationOperation client;
    final AuthenticationOperationConfig config;
    final URI uri;

    HttpCallbackHandler(AuthenticationOperation operation, URI uri, AuthenticationOperationConfig authenticationOperationConfig) {
        this.client = operation;
        this.uri = uri;
        this.config = authenticationOperationConfig;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2366:
                // The args layout follows the callback that built it: one IOException here, and
                // body, boxed status and Headers for the two response cases.
                IOException e = (IOException) args[0];
                String errorMessage = DeviceChecks.decode("", (short) (PcgRandom.getInt() ^ 528)) + e;
                Object[] logArgs = new Object[]{errorMessage};
                DebugLog.debugWithThrowable(AuthenticationOperation.getLogTag(), e, logArgs);
                // The FidoAuthException carries a connectivity error from DefaultNetworkError, the
                // same text that was logged, and the IOException as its cause.
                AuthenticationOperation.notifySessionFailure(this.client, this.config, new FidoAuthException(DefaultNetworkError.createConnectivityError(), errorMessage, e), SessionProvider.EmptySessionProvider.instance());
                break;
            case 2388:
                String responseBody = (String) args[0];
                int httpStatusCode = ((Integer) args[1]).intValue();
                Headers headers = (Headers) args[2];
                try {
                    // runAuthentication runs only if parsing returns normally; a FidoException
                    // from either call lands in the catch below.
                    ServerResponse authenticationRequest = AuthenticationOperation.parseAuthorizationToken(this.client, responseBody);
                    AuthenticationOperation.runAuthentication(this.client, authenticationRequest, this.uri, this.config);
                } catch (FidoException fidoException) {
                    // A FidoStatusError logs its status code, any other FidoException logs
                    // getCode(), each at fatal level with the exception attached.
                    if (fidoException instanceof FidoStatusError) {
                        DebugLog.fatalWithThrowable(AuthenticationOperation.getLogTag(), fidoException, DeviceIntegrityChecks.decode("", (short) (SeedSource.getSeed() ^ 0xfffff011)) + ((FidoStatusError) fidoException).getStatusCode());
                    } else {
                        DebugLog.fatalWithThrowable(AuthenticationOperation.getLogTag(), fidoException, SdkInitializer.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffff9053)) + fidoException.getCode());
                    }
                    // Unlike the two failure cases, this path reports through reportErrorStatic,
                    // passing the stored uri and config with the exception.
                    AuthenticationOperation.reportErrorStatic(this.client, fidoException, this.uri, this.config);
                }
                break;
            case 2428:
                String responseBody2 = (String) args[0];
                int httpStatusCode2 = ((Integer) args[1]).intValue();
                Headers headers2 = (Headers) args[2];
                // The message is built as decoded prefix, status code, decoded suffix, then the
                // raw body, so status 404 with body B gives prefix + "404" + suffix + B.
                StringBuilder append2 = new StringBuilder().append(SecurityChecks.decodeStringWithOffset("", (short) (SeedSource.getSeed() ^ 0xffffa0e4), (short) (SeedSource.getSeed() ^ 0xffffc9d8))).append(httpStatusCode2);
                short suffixKey = (short) (SeedState.getKey() ^ 0x774d);
                int[] suffixChars = new int[3];
                CharCodeReader suffixReader = new CharCodeReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int nextChar = suffixReader.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                    // Each code point shifts back by a KeyTable entry XOR (suffixKey plus
                    // position); the table index wraps with modulo, and suffixChars has room for
                    // three code points.
                    suffixChars[suffixLength] = symbolKind.mapValue(symbolKind.valueOffset(nextChar) - (KeyTable.values[suffixLength % KeyTable.values.length] ^ (suffixKey + suffixLength)));
                    suffixLength++;
                }
                String httpErrorMessage = append2.append(new String(suffixChars, 0, suffixLength)).append(responseBody2).toString();
                DebugLog.v(AuthenticationOperation.getLogTag(), httpErrorMessage);
                // The failure wraps DefaultNetworkError.createHttpError for this status and has no
                // cause, since nothing was thrown.
                AuthenticationOperation.notifySessionFailure(this.client, this.config, new FidoAuthException(DefaultNetworkError.createHttpError(httpStatusCode2), httpErrorMessage, null), SessionProvider.EmptySessionProvider.instance());
                break;
        }
        return null;
    }

    @Override
    public void onFailure(IOException e) {
        dispatch(117412, e);
    }

    @Override
    public void onResponse(String responseBody, int httpStatusCode, Headers headers) {
        // The status is boxed with Integer.valueOf to fit the Object varargs; dispatch unboxes it
        // with intValue.
        dispatch(129939, responseBody, Integer.valueOf(httpStatusCode), headers);
    }

    @Override
    public void onErrorResponse(String responseBody, int httpStatusCode, Headers headers) {
        dispatch(7430, responseBody, Integer.valueOf(httpStatusCode), headers);
    }

    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}

/*
 * Adapts OkHttp call outcomes to an HttpCallback2. Network failures are logged and passed to
 * onFailure. A response goes to exactly one handler call: onErrorResponse for a non-success
 * status, onResponse with the whole body text on success, or onErrorResponse with code -1 when the
 * body is missing or cannot be read. Both Callback methods route through one keyed switch.
 */
package app.auth;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

class HttpResponseCallback2 implements Callback {
    final HttpCookieStore listener;
    final HttpCallback2 responseHandler;

    @Override
    public void onFailure(Call call, IOException e) {
        dispatch(181650, call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        dispatch(56659, call, response);
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            // Failure path: the IOException is the second argument, after the Call.
            case 1578: {
                IOException error = (IOException) args[1];
                String tag = HttpCookieStore.getCookieName();
                StringBuilder sb = new StringBuilder();
                // Decode the embedded log message prefix.
                short messageKey = (short) (CodedDataAccessor.getKey() ^ 0x3153);
                int[] messageChars = new int[16];
                CodePointReader reader = new CodePointReader("");
                int messageLength = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey ^ messageLength));
                    messageLength++;
                }
                // The log line joins a decoded prefix with the exception message, is tagged with
                // the name from HttpCookieStore, and includes the throwable.
                DebugLog.fatalWithThrowable(tag, error, sb.append(new String(messageChars, 0, messageLength)).append(error.getMessage()).toString());
                this.responseHandler.onFailure(error);
                return null;
            }
            case 1637: {
                Response response = (Response) args[1];
                // Decode the message reported when a successful response has no body.
                short messageKey = (short) (CodedDataAccessor.getKey() ^ 0x6966);
                int[] messageChars = new int[16];
                CodePointReader reader = new CodePointReader("");
                int messageLength = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    messageChars[messageLength] = mapper.fromValue((KeyTable.key[messageLength % KeyTable.key.length] ^ messageKey + messageKey + messageLength) + value);
                    messageLength++;
                }
                // The fallback text is decoded before the response is examined, so it is ready for
                // the branch where a success has no body.
                String fallbackMessage = new String(messageChars, 0, messageLength);
                // Try-with-resources closes the body on every path, including when reading fails.
                try (ResponseBody body = response.body()) {
                    // In OkHttp, isSuccessful means a status from 200 to 299. Any other status
                    // reports its message, code and headers without reading the body.
                    if (!response.isSuccessful()) {
                        this.responseHandler.onErrorResponse(response.message(), response.code(), response.headers());
                    } else if (body != null) {
                        // body.string() reads the whole body into memory. If reading fails, the
                        // IOException goes to the catch below.
                        this.responseHandler.onResponse(body.string(), response.code(), response.headers());
                    } else {
                        DebugLog.v(HttpCookieStore.getCookieName(), fallbackMessage);
                        // The value -1 stands in for a status code here and in the read-failure
                        // branch, so the handler can tell these apart from real HTTP errors.
                        this.responseHandler.onErrorResponse(fallbackMessage, -1, response.headers());
                    }
                } catch (IOException e) {
                    this.responseHandler.onErrorResponse(e.getMessage(), -1, response.headers());
                } finally {
                    // The whole response is also closed, but only when it has a body.
                    if (response.body() != null) {
                        response.close();
                    }
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }

    HttpResponseCallback2(HttpCookieStore httpCookieStore, HttpCallback2 httpCallback) {
        this.listener = httpCookieStore;
        this.responseHandler = httpCallback;
    }
}

/*
 * An HTTP callback for FidoRequestSender that only logs. A failure is logged at debug level with
 * its exception. Successful and error responses are traced as a decoded prefix, the body, a
 * decoded separator and the status code, under the sender's log tag. Each callback method hands
 * its arguments to one dispatcher with a fixed call code. The remainder under a run-time divisor
 * picks the branch, and unmatched remainders do nothing.
 */
package app.auth;

import java.io.IOException;

import okhttp3.Headers;

class LoggingHttpCallback implements HttpCallback2 {
    final FidoRequestSender source;

    LoggingHttpCallback(FidoRequestSender fidoClient) {
        this.source = fidoClient;
    }

    // Runs the operation selected by the remainder of the call code.
    private Object dispatch(int i, Object... args) {
        int op = i % (MersenneTwister.nextInt() ^ -245453549);
        if (op != 2366) {
            if (op != 2388) {
                if (op != 2428) {
                    return null;
                }
                String body = (String) args[0];
                int statusCode = ((Integer) args[1]).intValue();
                Headers headers = (Headers) args[2];
                String tag = FidoRequestSender.getLogTag();
                StringBuilder sb = new StringBuilder();
                // The message reads prefix, body, separator, status; with a status of 404 it ends
                // in the separator followed by 404.
                sb.append(SdkInitializer.decodeString("", (short) (RandomSource.nextInt() ^ 25209)));
                sb.append(body);
                sb.append(DeviceIntegrityChecks.decode("", (short) (RandomSource4.nextRandomInt() ^ -12870)));
                sb.append(statusCode);
                DebugLog.trace(tag, sb.toString());
            } else {
                String body = (String) args[0];
                int statusCode = ((Integer) args[1]).intValue();
                Headers headers = (Headers) args[2];
                String tag = FidoRequestSender.getLogTag();
                StringBuilder sb = new StringBuilder();
                short key = (short) (SeedState.getKey() ^ 14077);
                // A capacity of 28 bounds the decoded prefix length; the suffix buffer below holds
                // 8.
                int[] codes = new int[28];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int length = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    // Position 0 shifts back by twice the key, position 1 by twice the key plus 1,
                    // and so on.
                    codes[length] = forCode.mapValue(forCode.valueOffset(nextChar) - (key + key + length));
                    length++;
                }
                sb.append(new String(codes, 0, length));
                sb.append(body);
                // The suffix uses a second scheme, mixing a cycling KeyTable entry with a linear
                // term base + position * step.
                short base = (short) (PcgRandom.getInt() ^ 10057);
                short step = (short) (PcgRandom.getInt() ^ 7362);
                int[] suffixCodes = new int[8];
                CharCodeReader suffixReader = new CharCodeReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int nextChar = suffixReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    // With a two-entry table, position 3 uses KEYS[1] XORed with base + 3 * step.
                    suffixCodes[suffixLength] = forCode.mapValue(forCode.valueOffset(nextChar) - (KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ ((suffixLength * step) + base)));
                    suffixLength++;
                }
                sb.append(new String(suffixCodes, 0, suffixLength));
                sb.append(statusCode);
                DebugLog.trace(tag, sb.toString());
            }
        } else {
            IOException exception = (IOException) args[0];
            String tag = FidoRequestSender.getLogTag();
            // The exception is passed as the throwable and also concatenated onto the decoded
            // text, so its toString appears in the message.
            DebugLog.debugWithThrowable(tag, exception, new Object[]{Diagnostics2.decodeWithKeys("", (short) (PcgRandom.getInt() ^ 31579), (short) (PcgRandom.getInt() ^ 572)) + exception});
        }
        return null;
    }

    @Override
    public void onFailure(IOException exception) {
        dispatch(34879, exception);
    }

    @Override
    public void onResponse(String body, int statusCode, Headers headers) {
        // The status is boxed so it can travel in the Object varargs; the dispatcher unboxes it.
        dispatch(84921, body, Integer.valueOf(statusCode), headers);
    }

    @Override
    public void onErrorResponse(String body, int statusCode, Headers headers) {
        dispatch(152488, body, Integer.valueOf(statusCode), headers);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}

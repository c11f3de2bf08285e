/*
 * Handles the HTTP outcome of a device-update request for DeviceUpdateTask. Each callback forwards
 * a fixed opcode and its arguments to dispatch, whose cases pass I/O failures to handleFailure and
 * restart the request after an error response. Ordinary responses go to handleResponse, except
 * 404, which goes to onNotFound; it logs the current candidate and starts another attempt while
 * candidates remain or after a retry. The retried flag is the only state kept between calls.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;

import java.io.IOException;

import okhttp3.Headers;

class ResponseHandler implements HttpCallback2 {

    final DeviceUpdateTask client;
    final HttpCookieTransport request;
    final OperationTarget listener;
    /**
     * Set on the first error response and never reset here, so from then on every 404 starts
     * another attempt instead of being reported.
     */
    private boolean retried;

    ResponseHandler(DeviceUpdateTask client, HttpCookieTransport request, OperationTarget listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.retried = false;
    }

    private void onNotFound(String body, int code, Headers headers) {
        dispatch(170070, body, code, headers);
    }

    @Override
    public void onFailure(IOException exception) {
        dispatch(184939, exception);
    }

    @Override
    public void onErrorResponse(String host, int retries, Headers headers) {
        dispatch(109931, host, retries, headers);
    }

    @Override
    public void onResponse(String body, int code, Headers headers) {
        dispatch(82460, body, code, headers);
    }

    // Routes an opcode to its implementation.
    private Object dispatch(final int opcode, final Object... params) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2366: {
                IOException exception = (IOException) params[0];
                // An I/O failure ends the exchange: it is passed on with the task's error callback
                // and pending call, and no new attempt starts.
                DeviceUpdateTask.handleFailure(
                        client,
                        request,
                        exception,
                        DeviceUpdateTask.getErrorCallback(client),
                        DeviceUpdateTask.getPendingCall(client)
                );
                return null;
            }
            case 2388: {
                String host = (String)params[0];
                int retries = ((Integer)params[1]).intValue();
                Headers headers = (Headers)params[2];
                // Set before the request restarts with this same handler, so a 404 on the new
                // attempt is retried too.
                retried = true;
                DeviceUpdateTask.startAttempt(client, request, listener, this);
                return null;
            }
            case 2: {
                String body = (String)params[0];
                int code = ((Integer)params[1]).intValue();
                Headers headers = (Headers)params[2];
                // The attempt index must lie inside the candidate list, or get throws
                // IndexOutOfBoundsException.
                int attempt = DeviceUpdateTask.getAttemptIndex(client).get();
                DeviceInformation.IdUsernamePair ipPair = (DeviceInformation.IdUsernamePair) DeviceUpdateTask.getCandidates(client).get(attempt);
                String logTag = DeviceOperationImpl.getClientVersion();

                // decode the text before the pair
                short seed = (short) (EntropySource.computeIntValue() ^ 52775);
                short step = (short) (EntropySource.computeIntValue() ^ 55744);
                int[] decoded = new int[31];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Since + binds tighter than ^, the added amount is key ^ (2*seed +
                    // index*step); at index 1 it is KeyTable.values[1 % length] ^ (2*seed + step).
                    decoded[index] = codec.fromValue((KeyTable.values[index % KeyTable.values.length] ^ seed + seed + index * step) + value);
                    index++;
                }
                String prefix = new String(decoded, 0, index);

                // decode the text after the pair
                short offset = (short) (RandomSource.nextInt() ^ 16714);
                short shift = (short) (RandomSource.nextInt() ^ 482);
                int[] suffix = new int[27];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each suffix value is raised by offset + index - shift, for example by offset
                    // - shift + 4 at index 4.
                    suffix[suffixIndex] = codec.fromValue(offset + suffixIndex + codec.toValue(codePoint) - shift);
                    suffixIndex++;
                }

                // The log line puts the candidate pair between the two decoded texts, followed by
                // the status code, another decoded label and the body.
                DebugLog.trace(
                        logTag,
                        prefix + ipPair + new String(suffix, 0, suffixIndex),
                        code,
                        LogStrings.decode("", (short) (RandomSource3.nextInt3() ^ 14926)),
                        body
                );

                // With 3 candidates, a 404 at attempt 0 or 1 starts another attempt because 3 > 1
                // and 3 > 2, while at attempt 2 it is reported through handleResponse unless
                // retried is set.
                if (DeviceUpdateTask.getCandidates(client).size() > (attempt + 1) || retried) {
                    DeviceUpdateTask.startAttempt(client, request, listener, this);
                    return null;
                }

                DeviceUpdateTask.handleResponse(
                        client,
                        request,
                        code,
                        body,
                        headers,
                        DeviceUpdateTask.getErrorCallback(client),
                        DeviceUpdateTask.getPendingCall(client)
                );
                return null;
            }
            case 2428: {
                String body = (String)params[0];
                int code = ((Integer)params[1]).intValue();
                Headers headers = (Headers)params[2];
                // Only 404 takes the candidate path; every other code, success or error, goes
                // straight to handleResponse.
                if (code == 404) { onNotFound(body, code, headers); return null; }
                DeviceUpdateTask.handleResponse(client, request, code, body, headers, DeviceUpdateTask.getErrorCallback(client), DeviceUpdateTask.getPendingCall(client));
            }
        }
        return null;
    }

    public Object invoke(int opcode, Object... params) {
        return dispatch(opcode, params);
    }
}

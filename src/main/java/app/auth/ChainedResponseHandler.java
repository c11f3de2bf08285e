/*
 * Runs a chain of device deletions, one Dependency at a time, pulled from a shared iterator. The
 * cases that continue the chain log the step. If more dependencies remain, they call
 * DeviceOperationImpl.deleteDeviceWith and pass this same handler as the callback, so each
 * response starts the next deletion. Once the iterator is empty, a finishing case stores or clears
 * the operation record and then posts onComplete. An IOException or a non-404 error status stops
 * the chain and reports a ProcessingException to the consumer. Every public method goes through
 * one private dispatch method.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Headers;

class ChainedResponseHandler implements HttpCallback2 {
    /**
     * Its static helpers on DeviceOperationImpl do the deletions, the store access and the
     * notifications.
     */
    final DeviceOperationImpl owner;
    /**
     * Cursor over the Dependency objects still to process, shared by every step of the chain; each
     * step takes one, and the chain finishes when none are left.
     */
    final Iterator iterator;
    /**
     * Passed unchanged to every deleteDeviceWith call in the chain.
     */
    final RequestHeaders headers;
    final HttpCookieTransport client;
    /**
     * Receives error notifications; it is never given a success value here.
     */
    final Consumer consumer;
    /**
     * Record whose dependency list decides whether the stored state is cleared or rewritten at the
     * end.
     */
    final OperationTarget request;
    /**
     * Posted only after the store step succeeds.
     */
    final Runnable onComplete;

    ChainedResponseHandler(DeviceOperationImpl deviceOperationImpl, Iterator it, RequestHeaders requestHeaders, HttpCookieTransport httpCookieTransport, Consumer consumer, OperationTarget request, Runnable runnable) {
        this.owner = deviceOperationImpl;
        this.iterator = it;
        this.headers = requestHeaders;
        this.client = httpCookieTransport;
        this.consumer = consumer;
        this.request = request;
        this.onComplete = runnable;
    }

    /**
     * Picks the case from id modulo (MersenneTwister.nextInt() xor 0xf15ead13), so the branch a
     * fixed id reaches depends on that value at call time; a key with no case returns null and
     * does nothing.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            // Expects args to be a url and an Integer status; logs both with a label, then
            // continues or finishes the chain like the other success case.
            case 2: {
                Object[] logArgs = new Object[3];
                String url = (String) args[0];
                Integer statusCode = (Integer) args[1];
                logArgs[0] = statusCode;
                String tag = DeviceOperationImpl.getClientVersion();
                logArgs[1] = DeviceIntegrityChecks.decodeWithKeys("", (short) (SeedSource.nextSeed() ^ 0x5d49), (short) (SeedSource.nextSeed() ^ 0x4120));
                logArgs[2] = url;
                DebugLog.debug(tag, SecurityChecks.decodeString("", (short) (SeedSource.nextSeed() ^ 0x4334)), logArgs);
                // Passing this as the callback runs the deletions strictly one after another,
                // since the next one starts only when this handler gets a response.
                if (this.iterator.hasNext()) {
                    DeviceOperationImpl.deleteDeviceWith(this.owner, (Dependency) this.iterator.next(), this.headers, this, this.client);
                    return null;
                }
                // No dependency is left, so the record is persisted and completion is signalled.
                finish();
                return null;
            }
            case 3:
                try {
                    // No remaining dependencies means nothing needs to be kept, so the stored
                    // record is cleared; otherwise the request is stored again.
                    if (this.request.getDependencies().isEmpty()) {
                        DeviceOperationImpl.getOperationStore(this.owner).clear();
                    } else {
                        DeviceOperationImpl.getOperationStore(this.owner).store(this.request);
                    }
                } catch (ProtocolException e) {
                    DeviceOperationImpl.notifyRegistrationError(this.owner, this.consumer, e);
                    return null;
                }
                DeviceOperationImpl.postRunnable(this.owner, this.onComplete);
                return null;
            // Failure path: the message is the loop text followed by the exception's string. It is
            // logged with the throwable and then reported, and the iterator is left as it is,
            // which ends the chain.
            case 2366: {
                IOException e = (IOException) args[0];
                StringBuilder builder = new StringBuilder();
                short seed = (short) (PcgRandom.getInt() ^ 0x6fd0);
                int[] codePoints = new int[61];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted down by seed plus its index within its CharCodec
                    // value range; the buffer has room for 61 points.
                    codePoints[length] = codec.valueToChar(codec.charToValue(codePoint) - (seed + length));
                    length++;
                }
                Object[] logArgs = new Object[1];
                String message = builder.append(new String(codePoints, 0, length)).append(e).toString();
                logArgs[0] = message;
                DebugLog.debugWithThrowable(DeviceOperationImpl.getClientVersion(), e, logArgs);
                DeviceOperationImpl.notifyFailure(this.owner, this.consumer, new ProcessingException(message, e));
                return null;
            }
            // Logs a fixed message with no arguments, then advances the chain or finishes.
            case 2388: {
                String tag = DeviceOperationImpl.getClientVersion();
                Object[] logArgs = new Object[0];
                short seed = (short) (PcgRandom.getInt() ^ 0x7285);
                short step = (short) (PcgRandom.getInt() ^ 0x6246);
                int[] codePoints = new int[37];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each point is shifted up by (index times step) xor seed, added to its
                    // CharCodec value.
                    codePoints[length] = codec.valueToChar((length * step ^ seed) + codec.charToValue(codePoint));
                    length++;
                }
                DebugLog.debug(tag, new String(codePoints, 0, length), logArgs);
                if (this.iterator.hasNext()) {
                    DeviceOperationImpl.deleteDeviceWith(this.owner, (Dependency) this.iterator.next(), this.headers, this, this.client);
                    return null;
                }
                finish();
                return null;
            }
            case 2428: {
                String url = (String) args[0];
                int statusCode = ((Integer) args[1]).intValue();
                // A 404 is not reported as a failure; it goes to logNotFound, which re-enters
                // dispatch with the same url and status.
                if (statusCode == 404) {
                    logNotFound(url, statusCode);
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                short seed = (short) (RandomSource4.nextRandomInt() ^ 0xffffa495);
                int[] codePoints = new int[60];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift adds three times the seed plus the index to each point's CharCodec
                    // value.
                    codePoints[length] = codec.valueToChar(seed + seed + seed + length + codec.charToValue(codePoint));
                    length++;
                }
                // For any other status the text is the loop output, the status, a label and the
                // url; for example, status 500 on url u gives loop text + "500" + label + u. It is
                // reported with a null cause.
                String str = builder.append(new String(codePoints, 0, length)).append(statusCode)
                        .append(ZipScanner.decodeLabel("", (short) (PcgRandom.getInt() ^ 0x381f))).append(url).toString();
                DebugLog.v(DeviceOperationImpl.getClientVersion(), str);
                DeviceOperationImpl.notifyFailure(this.owner, this.consumer, new ProcessingException(str, null));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Enters dispatch with a fixed id and no arguments.
     */
    private void finish() {
        dispatch(50023, new Object[0]);
    }

    private void logNotFound(String url, int statusCode) {
        // The status is boxed because dispatch takes only Object arguments.
        dispatch(220090, url, Integer.valueOf(statusCode));
    }

    @Override
    public void onFailure(IOException e) {
        // Network-level failure; no status is available.
        dispatch(122414, e);
    }

    @Override
    public void onResponse(String url, int statusCode, Headers headers2) {
        // The headers are passed on in args but no case reads them.
        dispatch(127438, url, Integer.valueOf(statusCode), headers2);
    }

    @Override
    public void onErrorResponse(String url, int statusCode, Headers headers2) {
        dispatch(197506, url, Integer.valueOf(statusCode), headers2);
    }

    /**
     * Lets outside code enter dispatch with any id and arguments.
     */
    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}

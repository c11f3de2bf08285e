/*
 * Receives the outcome of an HTTP request and hands it to a thread waiting on a shared
 * CountDownLatch. The success flag, the result reference and the latch come from whoever
 * constructs the callback and are shared with it. Each of the three handlers writes its outcome
 * first and only then counts the latch down, so a thread released by the latch sees that outcome.
 * A 2xx-style response sets the flag, while transport failures and most error statuses store an
 * exception or failure object in the result reference.
 */
package app.auth;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Headers;

class HttpCallback implements HttpCallback2 {
    final DeviceOperationImpl session;
    /**
     * Only onResponse sets this flag; the two error handlers never touch it.
     */
    final AtomicBoolean succeeded;
    final CountDownLatch latch;
    /**
     * Receives a ProcessingException or a SimpleFailure explaining why the request did not
     * succeed. It is left unchanged on success and for status 404 or 422.
     */
    final AtomicReference result;

    HttpCallback(DeviceOperationImpl deviceOperationImpl, AtomicBoolean atomicBoolean, CountDownLatch countDownLatch, AtomicReference result) {
        this.session = deviceOperationImpl;
        this.succeeded = atomicBoolean;
        this.latch = countDownLatch;
        this.result = result;
    }

    /**
     * Handles a transport-level IOException. It builds a message from decoded prefix text followed
     * by the exception's string form, logs it together with the exception, and stores a
     * ProcessingException that carries both the message and the cause.
     */
    @Override
    public final void onFailure(IOException exception) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedState.getKey() ^ 0x7151);
        short offset = (short) (SeedState.getKey() ^ 0x443d);
        int[] chars = new int[62];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        // Each code point is shifted back by key plus its index, and then forward by offset,
        // within the value range of its own CharMapper.
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) + offset);
            length++;
        }
        String message = builder.append(new String(chars, 0, length)).append(exception).toString();
        DebugLog.debugWithThrowable(DeviceOperationImpl.getClientVersion(), exception, new Object[]{message});
        this.result.set(new ProcessingException(message, exception));
        // Counting down after the set means the waiter reads this exception rather than an older
        // value.
        latch.countDown();
    }

    @Override
    public final void onResponse(String body, int statusCode, Headers headers) {
        DebugLog.trace(DeviceOperationImpl.getClientVersion(), SecurityChecks.decodeString("",
                (short) (SeedState.getKey() ^ 0x72c5)), new Object[0]);
        // The flag is set before the latch is released, so the waiting side observes success.
        succeeded.set(true);
        latch.countDown();
    }

    /**
     * Handles an HTTP error status. It first logs the status, a decoded label and the body, and
     * then classifies the response. A response that ServiceRequestSender.isUnauthorized judges
     * unauthorized, from the status and headers, becomes a SimpleFailure built from
     * DeviceOperationImpl.prefixedId(body). Status 404 and 422 store nothing. Any other status
     * becomes a ProcessingException with no cause, whose message is decoded text, the status code,
     * more decoded text and the body.
     */
    @Override
    public final void onErrorResponse(String body, int statusCode, Headers headers) {
        String clientVersion = DeviceOperationImpl.getClientVersion();
        short key = (short) (EntropySource.computeIntValue() ^ 0xffff8942);
        short step = (short) (EntropySource.computeIntValue() ^ 0xffffeffd);
        int[] chars = new int[3];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // The shift for each position XORs a KeyTable entry, picked cyclically by index, with
            // index times step plus key.
            chars[length] = mapper.fromValue(mapper.toValue(codePoint)
                    - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + key));
            length++;
        }
        Object[] args = {Integer.valueOf(statusCode), new String(chars, 0, length), body};
        DebugLog.debug(clientVersion, SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x5d8b),
                (short) (RandomSource2.nextInt2() ^ 0x5fee)), args);
        if (ServiceRequestSender.isUnauthorized(statusCode, headers)) {
            this.result.set(new SimpleFailure(DeviceOperationImpl.prefixedId(body)));
        } else if (statusCode != 404 && statusCode != 422) {
            StringBuilder builder = new StringBuilder();
            short headKey = (short) (EntropySource.computeIntValue() ^ 0xffffd0ea);
            short headOffset = (short) (EntropySource.computeIntValue() ^ 0xffff9e5f);
            int[] headChars = new int[67];
            CodePointIterator headIterator = new CodePointIterator("");
            int headLength = 0;
            while (headIterator.hasNext()) {
                int codePoint = headIterator.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                headChars[headLength] = mapper.fromValue(headKey + headLength + mapper.toValue(codePoint) + headOffset);
                headLength++;
            }
            builder.append(new String(headChars, 0, headLength)).append(statusCode);
            short tailKey = (short) (MersenneTwister.nextInt() ^ 0xffffcb0d);
            int[] tailChars = new int[9];
            CodePointIterator tailIterator = new CodePointIterator("");
            int tailLength = 0;
            while (tailIterator.hasNext()) {
                int codePoint = tailIterator.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                tailChars[tailLength] = mapper.fromValue(tailKey + tailKey + tailLength + mapper.toValue(codePoint));
                tailLength++;
            }
            String message = builder.append(new String(tailChars, 0, tailLength)).append(body).toString();
            this.result.set(new ProcessingException(message, null));
        }
        // Reached after every branch, including 404 and 422, so the waiter is released even when
        // nothing was stored.
        latch.countDown();
    }

    // Invokes a member by its numeric id.
    public Object dispatch(int id, Object... args) {
        // Routes the reduced id to one of the three handlers. args[1] is cast to Integer and
        // unboxed, so it must not be null. Unknown keys do nothing, and the method returns null in
        // every case.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2366:
                onFailure((IOException) args[0]);
                break;
            case 2388:
                onResponse((String) args[0], (Integer) args[1], (Headers) args[2]);
                break;
            case 2428:
                onErrorResponse((String) args[0], (Integer) args[1], (Headers) args[2]);
                break;
            default:
                break;
        }
        return null;
    }
}

/*
 * Receives the outcome of one HTTP request and reports it to a waiting thread through a shared
 * AtomicBoolean and CountDownLatch. Each HttpCallback2 method forwards its arguments to a private
 * process method with a fixed selector. Each of the three branches sets the flag and then counts
 * the latch down, so a thread blocked on the latch reads the flag after release. One branch stores
 * ServiceRequestSender.isUnauthorized's verdict on the status and headers; the other two log and
 * clear the flag.
 */
package app.auth;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Headers;

class RequestCallback5 implements HttpCallback2 {
    /**
     * The flag and latch are handed in by the creator. This class only writes the flag and counts
     * down; the waiter reads the flag.
     */
    final AtomicBoolean inFlight;
    final CountDownLatch latch;
    final ServiceRequestSender owner;

    RequestCallback5(ServiceRequestSender owner, AtomicBoolean inFlight, CountDownLatch latch) {
        this.owner = owner;
        this.inFlight = inFlight;
        this.latch = latch;
    }

    // The selector is reduced modulo a runtime key to pick the callback branch.
    private Object process(int selector, Object... args) {
        // A reduced value that matches no branch returns at once without touching the flag or the
        // latch.
        int m = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (m != 2366) {
            if (m != 2388) {
                if (m != 2428) {
                    return null;
                }
                String url = (String) args[0];
                int status = ((Integer) args[1]).intValue();
                Headers headers = (Headers) args[2];
                AtomicBoolean atomicBoolean = this.inFlight;
                // The flag ends up true only when ServiceRequestSender.isUnauthorized returns true
                // for this status and headers.
                boolean isUnauthorized = ServiceRequestSender.isUnauthorized(status, headers);
                atomicBoolean.set(isUnauthorized);
            } else {
                String url2 = (String) args[0];
                int statusCode = ((Integer) args[1]).intValue();
                Headers headers2 = (Headers) args[2];
                // Logs a generated message at verbose level under the sender's tag with no format
                // arguments, then clears the flag.
                String tag = ServiceRequestSender.getTag();
                Object[] logArgs = new Object[0];
                short key = (short) (MersenneTwister.nextInt() ^ 0xffffdfac);
                int[] codes = new int[67];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int length = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    codes[length] = kind.mapValue(kind.valueOffset(nextChar) - (key + key + length));
                    length++;
                }
                DebugLog.v(tag, new String(codes, 0, length), logArgs);
                this.inFlight.set(false);
            }
        } else {
            // The branch that takes an IOException logs it with DebugLog.fatalWithThrowable, using
            // a generated prefix joined to the exception's text, then clears the flag.
            IOException e = (IOException) args[0];
            StringBuilder sb = new StringBuilder();
            short key = (short) (PcgRandom.getInt() ^ 0x1279);
            short step = (short) (PcgRandom.getInt() ^ 0x4127);
            int[] codes = new int[55];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int length = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(nextChar);
                codes[length] = kind.mapValue(kind.valueOffset(nextChar) - (key + length) - step);
                length++;
            }
            Object[] logArgs = {sb.append(new String(codes, 0, length)).append(e).toString()};
            DebugLog.fatalWithThrowable(ServiceRequestSender.getTag(), e, logArgs);
            this.inFlight.set(false);
        }
        // Counting down after the write gives the waiting thread a happens-before edge, so it sees
        // the flag value set above.
        this.latch.countDown();
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return process(selector, args);
    }

    @Override // app.auth.HttpCallback2
    public void onErrorResponse(String header, int i, Headers headers) {
        // The status is boxed to fit the Object... arguments, and the branch reads it back from
        // args[1].
        process(9931, header, Integer.valueOf(i), headers);
    }

    @Override // app.auth.HttpCallback2
    public void onResponse(String url, int statusCode, Headers headers) {
        process(162452, url, Integer.valueOf(statusCode), headers);
    }

    @Override // app.auth.HttpCallback2
    public void onFailure(IOException e) {
        process(152426, e);
    }
}

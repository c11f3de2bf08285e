/*
 * Collects a mismatch set, a result consumer and request headers for a device information sync,
 * then passes them with a fresh request from the AuthenticationRequestFactory to
 * RemoteOperations.syncDeviceInformation. Every public method funnels into dispatchSync with a
 * fixed id, and the branch taken is the case label equal to that id modulo a divisor derived from
 * MersenneTwister.nextInt(). The setters store into mutable fields and return this, so mismatches
 * and onResult must be called before execute, which checks that both are set.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSync;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncResult;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;
import java.util.Set;

public class DeviceInfoSync implements DeviceInformationSync {

    private final RemoteOperations operation;
    private final AuthenticationRequestFactory deviceContext;
    private Consumer<DeviceInformationSyncResult> resultConsumer;
    private Set<DeviceInformationMismatch> mismatchSet;
    /**
     * Set to RequestHeaders.create() in the constructor, so a sync sent without a call to
     * requestHeaders still carries a headers object.
     */
    private RequestHeaders headers;

    public DeviceInfoSync(RemoteOperations operation, AuthenticationRequestFactory deviceContext) {
        this.headers = RequestHeaders.create();

        Objects.requireNonNull(operation);
        this.operation = operation;

        Objects.requireNonNull(deviceContext);
        this.deviceContext = deviceContext;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchSync(int id, Object... args){
        // Each branch below assumes args has the length and element types it reads; a missing
        // argument throws ArrayIndexOutOfBoundsException and a wrong type throws
        // ClassCastException.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1938:
                // Re-enters dispatchSync through withHeaders with another id, so the work happens
                // in whichever branch that id selects.
                return withHeaders((RequestHeaders)args[0]);
            case 1443:
                Objects.requireNonNull(args[0]);
                this.mismatchSet = (Set<DeviceInformationMismatch>)args[0];
                return this;
            case 1639:
                Objects.requireNonNull(args[0]);
                this.resultConsumer = (Consumer<DeviceInformationSyncResult>)args[0];
                return this;
            case 1:
                Objects.requireNonNull(args[0]);
                this.headers = (RequestHeaders)args[0];
                return this;
            // These preconditions run before the remote call: a null mismatch set or a null
            // consumer throws NullPointerException with a decoded message, and nothing is sent.
            case 562: {
                Objects.requireNonNull(this.mismatchSet, SecurityChecks2.decodeString("", (short)(SeedState.getKey() ^ 0x2c5), (short)(SeedState.getKey() ^ 0x7b7a)));
                Consumer<DeviceInformationSyncResult> consumer = this.resultConsumer;
                short seed = (short)(SeedState.getKey() ^ 0x35d4);
                int[] codes = new int[13];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes[index] = kind.mapValue(seed + seed + index + kind.valueOffset(code));
                    index++;
                }
                Objects.requireNonNull(consumer, new String(codes, 0, index));
                // A new request object is created on each execution, and the result arrives only
                // through the stored consumer, so this branch returns null.
                this.operation.syncDeviceInformation(this.mismatchSet, this.headers, this.resultConsumer, this.deviceContext.createRequest());
                return null;
            }
        }

        return null;
    }

    @Override
    public void execute() {
        dispatchSync(210646);
    }

    @Override
    public DeviceInformationSync mismatches(Set<DeviceInformationMismatch> mismatches) {
        return (DeviceInformationSync)dispatchSync(184016, mismatches);
    }
    @Override
    public DeviceInformationSync onResult(Consumer<DeviceInformationSyncResult> resultConsumer) {
        return (DeviceInformationSync)dispatchSync(131691, resultConsumer);
    }
    @Override
    public DeviceInformationSync requestHeaders(RequestHeaders headers) {
        return (DeviceInformationSync)dispatchSync(219525, headers);
    }

    public Object dispatch(int id, Object... args){
        return dispatchSync(id, args);
    }

    public DeviceInformationSync withHeaders(RequestHeaders headers) {
        return (DeviceInformationSync)dispatchSync(235095, headers);
    }
}

/*
 * Abstract builder for a pending out-of-band operation; subclasses supply setters for payload,
 * target, dispatch channel and creation time, plus build. withTarget reaches setTarget through
 * resolve, which returns null unless its selector's remainder is 1. setChannel forwards directly
 * to setDispatchChannel.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DispatchChannel;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;

public abstract class OutOfBandTargetBuilder {

    private Object resolve(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return setTarget((String) args[0]);
    }

    public OutOfBandTargetBuilder withTarget(final String name) {
        return (OutOfBandTargetBuilder) resolve(245099, name);
    }

    public abstract OutOfBandTargetBuilder setPayload(OutOfBandPayload payload);

    public abstract OutOfBandTargetBuilder setTarget(String target);

    public abstract OutOfBandTargetBuilder setDispatchChannel(DispatchChannel channel);

    public abstract OutOfBandTargetBuilder setCreationTime(long creationTime);

    public abstract PendingOperation build();

    public Object dispatch(int selector, Object... args) {
        return resolve(selector, args);
    }

    public void setChannel(DispatchChannel p0) {
        setDispatchChannel(p0);
    }
}

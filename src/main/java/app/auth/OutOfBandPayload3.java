/*
 * Describes an out-of-band payload through abstract getters for content type, content, type, label
 * value and payload, and offers Optional views of the content and the label. The static create
 * builds either an EnrollmentRequestBuilder or a RawOutOfBandPayloadTypeAdapter for a given Gson,
 * depending on the reduced id. getFactory and rawAdapter call create with fixed ids and cast what
 * it returns.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.operation.outofband.RawOutOfBandPayloadTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class OutOfBandPayload3 {
    protected OutOfBandPayload3() {}

    public abstract ContentType getContentType();

    public abstract OutOfBandData getContent();

    public abstract String getType();

    public static TypeAdapter<OutOfBandPayload3> rawAdapter(Gson gson) {
        return (TypeAdapter) create(125060, gson);
    }

    public static OutOfBandRequestBuilder3 getFactory() {
        return (OutOfBandRequestBuilder3) create(210093);
    }

    public static Object create(int id, Object... args) {
        Object result;
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 9:
                result = new EnrollmentRequestBuilder();
                break;
            case 10:
                Gson gson = (Gson) args[0];
                result = new RawOutOfBandPayloadTypeAdapter(gson);
                break;
            default:
                return null;
        }

        return result;
    }

    private Object dispatch2(int id, Object... args) {
        Object value;
        // The Optional getters pass fixed ids here; case 2 reads getContent and case 3 reads
        // getLabelValue.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                value = this.getContent();
                break;
            case 3:
                value = this.getLabelValue();
                break;
            default:
                return null;
        }

        // Optional.ofNullable turns a null content or label into an empty Optional, while an
        // unmatched id returns null rather than an Optional.
        return Optional.ofNullable(value);
    }

    public Optional<String> getLabel() {
        return (Optional) this.dispatch2(95041);
    }

    public abstract String getLabelValue();

    public Optional<OutOfBandData> getPayloadOptional() {
        return (Optional) this.dispatch2(77533);
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatch2(id, args);
    }

    /**
     * These accessors return null at this level unless a subclass overrides them.
     */
    public Object getMetadata() {
        return null;
    }
    public Object getUrl() {
        return null;
    }
    public abstract String getPayload();
    public Object getPayloadText() {
        return null;
    }
}

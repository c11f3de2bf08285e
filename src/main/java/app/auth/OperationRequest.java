package app.auth;

import com.google.gson.annotations.SerializedName;

public interface OperationRequest {

    /**
     * @return the dispatch target id used for signing of the operation.
     */
    @SerializedName("signingDispatchTargetId")
    String getSigningDispatchTargetId();

    /**
     * @return the request id.
     */
    @SerializedName("requestId")
    String getRequestId();

    /**
     * The {@link OperationRequest} creation time in Epoch Milliseconds.
     *
     * @return the creation time of the operation request.
     */
    @SerializedName("creationTimeInEpochMillis")
    long creationTimeInEpochMillis();

    /**
     * @return the {@link AccessKind} returned in the operation request.
     */
    @SerializedName("operation")
    AccessKind getOperation();

}

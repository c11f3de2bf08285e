package com.draleto.accessapp.prod.util

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * The app's data inside an out-of-band payload: a correlation id for the event log and the
 * channel-linking content shown for number matching.
 */
data class OutOfBandPayloadData(val correlationId: String?, val channelLinking: ChannelLinking?) {
    data class ChannelLinking(val content: String?)
}

/**
 * The payload's optional data read as [OutOfBandPayloadData]; null when there is none or it is not
 * such JSON.
 */
fun extractOutOfBandPayloadData(outOfBandPayload: OutOfBandPayload, gson: Gson): OutOfBandPayloadData? {
    val data = outOfBandPayload.data().orElse(null) ?: return null
    return try {
        gson.fromJson(data, OutOfBandPayloadData::class.java)
    } catch (e: JsonParseException) {
        null
    }
}

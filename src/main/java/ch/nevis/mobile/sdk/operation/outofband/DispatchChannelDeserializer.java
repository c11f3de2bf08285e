/*
 * Gson deserializer that turns a JSON string into the DispatchChannel constant whose
 * dispatcherValue() equals it. A static map, filled once from all enum constants, serves each
 * lookup, and any unknown value raises JsonParseException.
 */
package ch.nevis.mobile.sdk.operation.outofband;

import ch.nevis.mobile.sdk.api.operation.outofband.DispatchChannel;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.auth.ZipScanner;
import app.auth.RandomSource4;

public class DispatchChannelDeserializer implements JsonDeserializer<DispatchChannel> {

  /**
   * Keyed by dispatcherValue(). If two constants shared a value, the later one in values() order
   * would overwrite the earlier.
   */
  private static final Map<String, DispatchChannel> channelsByValue = new HashMap<>();

  static {
    for (DispatchChannel value : DispatchChannel.values()) {
      channelsByValue.put(value.dispatcherValue(), value);
    }
  }

  @Override
  public DispatchChannel deserialize(final JsonElement json, final Type typeOfT,
      final JsonDeserializationContext context) throws JsonParseException {
    // Elements that are not primitives, such as objects or arrays, make getAsString throw before
    // the lookup runs.
    final String value = json.getAsString();
    final DispatchChannel channel = channelsByValue.get(value);
    if (channel == null) {
      // The message is a prefix computed at runtime, followed by the rejected input value.
      throw new JsonParseException(ZipScanner.decode("",
          (short) (RandomSource4.nextKey() ^ 0xffffcd8c)) + value);
    }
    return channel;
  }

}

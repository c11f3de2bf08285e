package ch.nevis.mobile.sdk.data.fidouaf.device;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;
import ch.nevis.mobile.sdk.api.operation.outofband.DispatchChannel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import app.auth.EnvironmentProbe;
import app.auth.HostFileReader;
import app.auth.DeviceIntegrityChecks;
import internal.Codes;
import app.auth.OutOfBandData;
import app.auth.ReflectiveLoader2;
import app.auth.SdkInitializer;
import app.auth.EntropySource;
import app.auth.PendingOperation;
import app.auth.SecurityChecks2;
import app.auth.Diagnostics2;
import app.auth.RandomSource2;
import app.auth.RandomSource3;
import app.auth.ObfuscatedStrings;
import app.auth.SymbolKind;
import app.auth.OutOfBandPayload3;
import app.auth.RedeemDataFactory;
import app.auth.DebugLog;
import app.auth.RandomSource4;
import app.auth.OutOfBandPayloadBase;
import app.auth.CharCodeReader;
import app.auth.PcgRandom;

public final class PendingOutOfBandOperationTypeAdapter extends TypeAdapter<PendingOperation> {

    private static final String LOG_TAG;

    private final Gson gson;
    private TypeAdapter<OutOfBandPayload3> operationAdapter;
    private TypeAdapter<Long> longAdapter;
    private TypeAdapter<DispatchChannel> channelAdapter;
    private TypeAdapter<JsonElement> elementAdapter;

    static {
        // Decodes the encoded log tag
        short key = (short) (RandomSource3.seed() ^ 0x6b8e);
        int[] codePoints = new int[36];
        CharCodeReader reader = new CharCodeReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            SymbolKind kind = SymbolKind.forCodePoint(codePoint);
            codePoints[length] = kind.fromValue((key ^ length) + kind.toValue(codePoint));
            length++;
        }
        LOG_TAG = new String(codePoints, 0, length);
    }

    public PendingOutOfBandOperationTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PendingOperation value) throws IOException {
        writeOperation(out, value);
    }

    @Override
    public PendingOperation read(JsonReader in) throws IOException {
        return readOperation(in);
    }

    public void writeOperation(JsonWriter out, PendingOperation value) {
        throw new UnsupportedOperationException(EnvironmentProbe.decodeString("",
                (short) (Codes.seed() ^ 0x4374), (short) (Codes.seed() ^ 0x332d)));
    }

    public PendingOperation readOperation(JsonReader in) throws IOException {
        Long timestamp = null;
        DispatchChannel channel = null;
        JsonElement additionalInfo = null;
        OutOfBandPayload3 operation = null;
        in.beginObject();
        while (in.hasNext()) {
            String fieldName = in.nextName();
            JsonToken peek = in.peek();
            if (JsonToken.NULL.equals(peek)) {
                DebugLog.trace(LOG_TAG, Diagnostics2.decodeString("", (short) (RandomSource3.seed() ^ 0xe0c),
                        (short) (RandomSource3.seed() ^ 0x51ac)) + fieldName
                        + SecurityChecks2.decodeWithKey("", (short) (RandomSource2.seed() ^ 0x973)));
                in.nextNull();
                continue;
            }

            // Decodes the encoded name of the timestamp field
            short timestampKey = (short) (EntropySource.seed() ^ 0xffffeddd);
            short timestampOffset = (short) (EntropySource.seed() ^ 0xffffabd3);
            int[] timestampCodePoints = new int[25];
            CharCodeReader timestampReader = new CharCodeReader("");
            int timestampLength = 0;
            while (timestampReader.hasNext()) {
                int codePoint = timestampReader.nextCodePoint();
                SymbolKind kind = SymbolKind.forCodePoint(codePoint);
                timestampCodePoints[timestampLength] = kind.fromValue(timestampKey + timestampLength + kind.toValue(codePoint) - timestampOffset);
                timestampLength++;
            }
            String timestampName = new String(timestampCodePoints, 0, timestampLength);

            // Decodes the encoded name of the channel field
            short channelKey = (short) (Codes.seed() ^ 0x3acb);
            int[] channelCodePoints = new int[10];
            CharCodeReader channelReader = new CharCodeReader("");
            int channelLength = 0;
            while (channelReader.hasNext()) {
                int codePoint = channelReader.nextCodePoint();
                SymbolKind kind = SymbolKind.forCodePoint(codePoint);
                channelCodePoints[channelLength] = kind.fromValue(kind.toValue(codePoint) - (channelKey ^ channelLength));
                channelLength++;
            }
            String channelName = new String(channelCodePoints, 0, channelLength);

            if (fieldName.equals(timestampName)) {
                timestamp = getLongAdapter().read(in);
            } else if (fieldName.equals(channelName)) {
                channel = getChannelAdapter().read(in);
            } else if (fieldName.equals(ObfuscatedStrings.decodeString("", (short) (Codes.seed() ^ 0x5f4)))) {
                additionalInfo = getElementAdapter().read(in);
            } else if (fieldName.equals(ReflectiveLoader2.decodeString("",
                    (short) (Codes.seed() ^ 0x7c35), (short) (Codes.seed() ^ 0x333f)))) {
                operation = getOperationAdapter().read(in);
            } else {
                DebugLog.trace(LOG_TAG, SdkInitializer.decodeString("", (short) (PcgRandom.seed() ^ 0x2781)) + fieldName
                        + SecurityChecks2.decodeWithKey("", (short) (RandomSource2.seed() ^ 0x973)));
                in.skipValue();
            }
        }
        in.endObject();

        Objects.requireNonNull(timestamp, DeviceIntegrityChecks.decodeWithKey("", (short) (Codes.seed() ^ 0x553a)));
        short messageKey = (short) (RandomSource4.seed() ^ 0xffff846a);
        short messageOffset = (short) (RandomSource4.seed() ^ 0xffffb5f5);
        int[] messageCodePoints = new int[18];
        CharCodeReader messageReader = new CharCodeReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.nextCodePoint();
            SymbolKind kind = SymbolKind.forCodePoint(codePoint);
            messageCodePoints[messageLength] = kind.fromValue(kind.toValue(codePoint) - (messageKey + messageLength) - messageOffset);
            messageLength++;
        }
        Objects.requireNonNull(channel, new String(messageCodePoints, 0, messageLength));
        Objects.requireNonNull(operation, HostFileReader.decodeString("", (short) (Codes.seed() ^ 0x3a16)));

        String additionalInfoString = null;
        if (additionalInfo != null) {
            additionalInfoString = additionalInfo.isJsonPrimitive() ? additionalInfo.getAsString() : additionalInfo.toString();
        }

        OutOfBandData outOfBandData = operation.getPayloadOptional().get();

        OutOfBandPayloadBase payload = OutOfBandPayloadBase.constants()
                .withContentType(ContentType.JSON)
                .withTokenValue(operation.getType())
                .withRedeemData(RedeemDataFactory.createRedeemData(outOfBandData))
                .withToken(outOfBandData.getOptionalData().orElse(null))
                .build();

        return PendingOperation.newSettings()
                .setCreationTime(timestamp)
                .setDispatchChannel(channel)
                .withTarget(additionalInfoString)
                .setPayload(payload)
                .build();
    }

    private synchronized TypeAdapter<OutOfBandPayload3> getOperationAdapter() {
        if (operationAdapter == null)
            operationAdapter = gson.getAdapter(OutOfBandPayload3.class);
        return operationAdapter;
    }

    private synchronized TypeAdapter<Long> getLongAdapter() {
        if (longAdapter == null)
            longAdapter = gson.getAdapter(Long.class);
        return longAdapter;
    }

    private synchronized TypeAdapter<DispatchChannel> getChannelAdapter() {
        if (channelAdapter == null)
            channelAdapter = gson.getAdapter(DispatchChannel.class);
        return channelAdapter;
    }

    private synchronized TypeAdapter<JsonElement> getElementAdapter() {
        if (elementAdapter == null)
            elementAdapter = gson.getAdapter(JsonElement.class);
        return elementAdapter;
    }
}

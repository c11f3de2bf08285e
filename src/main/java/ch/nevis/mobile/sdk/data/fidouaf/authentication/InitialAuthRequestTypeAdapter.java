package ch.nevis.mobile.sdk.data.fidouaf.authentication;

import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.auth.DisplayCharacteristics;
import app.auth.ProbeUtils;
import app.auth.DeviceIntegrityChecks;
import app.auth.BuilderBase;
import app.auth.RandomSource2;
import app.auth.RandomSource3;
import app.auth.SymbolKind;
import app.auth.InitialAuthRequest;
import app.auth.RandomSource4;
import app.auth.CharCodeReader;

public final class InitialAuthRequestTypeAdapter extends TypeAdapter<InitialAuthRequest> {

    private final Gson gson;

    private TypeAdapter<String> stringAdapter;
    private TypeAdapter<List<DisplayCharacteristics>> listAdapter;

    public InitialAuthRequestTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, InitialAuthRequest value) throws IOException {
        writeRequest(out, value);
    }

    @Override
    public InitialAuthRequest read(JsonReader in) throws IOException {
        return readRequest(in);
    }

    private static <T> void writeNamedValue(JsonWriter out, String name, T value, TypeAdapter<T> adapter) throws IOException {
        out.name(name);
        adapter.write(out, value);
    }

    public void writeRequest(JsonWriter out, InitialAuthRequest value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        Optional<String> optionalTitle = value.getOptionalValue();
        if (optionalTitle.isPresent()) {
            String title = optionalTitle.get();
            writeNamedValue(out, ProbeUtils.decodeString("", (short) (RandomSource2.seed() ^ 0x68f3)), title, getStringAdapter());
        }
        if (!value.getItems().isEmpty()) {
            String json = getListAdapter().toJson(value.getItems());
            // Decodes the encoded field name
            short key = (short) (RandomSource3.seed() ^ 0x77a8);
            int[] codePoints = new int[11];
            CharCodeReader reader = new CharCodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                SymbolKind kind = SymbolKind.forCodePoint(codePoint);
                codePoints[length] = kind.fromValue((key ^ length) + kind.toValue(codePoint));
                length++;
            }
            writeNamedValue(out, new String(codePoints, 0, length), json, getStringAdapter());
        }
        out.endObject();
    }

    public InitialAuthRequest readRequest(JsonReader in) throws IOException {
        List<DisplayCharacteristics> items = null;
        String title = null;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            String fieldName = in.nextName();

            JsonToken peek = in.peek();
            if (JsonToken.NULL.equals(peek)) {
                in.nextNull();
                continue;
            }

            // Decodes the encoded name of the title field
            short titleKey = (short) (RandomSource4.seed() ^ 0xffff93ef);
            int[] titleCodePoints = new int[8];
            CharCodeReader titleReader = new CharCodeReader("");
            int titleLength = 0;
            while (titleReader.hasNext()) {
                int codePoint = titleReader.nextCodePoint();
                SymbolKind kind = SymbolKind.forCodePoint(codePoint);
                titleCodePoints[titleLength] = kind.fromValue(titleKey + titleLength + kind.toValue(codePoint));
                titleLength++;
            }
            String titleName = new String(titleCodePoints, 0, titleLength);

            if (fieldName.equals(titleName)) {
                title = getStringAdapter().read(in);
            } else if (fieldName.equals(DeviceIntegrityChecks.decodeString("",
                    (short) (RandomSource3.seed() ^ 0x5fad), (short) (RandomSource3.seed() ^ 0x2bff)))) {
                String json = getStringAdapter().read(in);
                items = getListAdapter().fromJson(json);
            } else {
                in.skipValue();
            }
        }
        in.endObject();

        BuilderBase builder = InitialAuthRequest.empty().withTitle(title);
        if (items != null) {
            builder.withItems(items);
        }

        return builder.toResult();
    }

    private synchronized TypeAdapter<String> getStringAdapter() {
        if (stringAdapter == null)
            stringAdapter = gson.getAdapter(String.class);
        return stringAdapter;
    }

    private synchronized TypeAdapter<List<DisplayCharacteristics>> getListAdapter() {
        if (listAdapter == null) {
            TypeToken<List<DisplayCharacteristics>> typeToken = (TypeToken<List<DisplayCharacteristics>>) TypeToken.getParameterized(List.class, DisplayCharacteristics.class);
            listAdapter = gson.getAdapter(typeToken);
        }
        return listAdapter;
    }
}

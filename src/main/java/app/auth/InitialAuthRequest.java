/*
 * Abstract JSON model of an initial authentication request. It holds display-characteristic items
 * and a string value, and its Gson type adapter is InitialAuthRequestTypeAdapter. The static
 * factories go through dispatchStatic and the optional-value accessor goes through
 * dispatchInstance, and each picks its branch by opcode remainder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.data.fidouaf.authentication.InitialAuthRequestTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class InitialAuthRequest {

    protected InitialAuthRequest() {
    }

    public static TypeAdapter<InitialAuthRequest> typeAdapter(Gson gson) {
        return (TypeAdapter<InitialAuthRequest>) dispatchStatic(0x2D2F9, gson);
    }

    public static BuilderBase empty() {
        return (BuilderBase) dispatchStatic(0x1CB31);
    }

    public abstract List<DisplayCharacteristics> getItems();

    public abstract String getValue();



    public static Object dispatchStatic(int opCode, Object... parameterValue) {
        switch (opCode % (DispatchKey.value() ^ 0xF15EAD13)) {

            case 0x6: { // 6: empty()
                // The builder starts with an immutable empty item list.
                return new ItemsBuilder().withItems(Collections.<DisplayCharacteristics>emptyList());
            }

            case 0x7: { // 7: typeAdapter()
                Gson gson = (Gson) parameterValue[0];
                return new InitialAuthRequestTypeAdapter(gson);
            }

            default:
                return null;
        }
    }


    private Object dispatchInstance(int opCode, Object... parameterValue) {
        switch (opCode % (DispatchKey.value() ^ 0xF15EAD13)) {

            case 0x3: { // 3: getOptionalValue()
                String value = getValue();
                // A null value becomes an empty Optional instead of raising an error.
                return Optional.ofNullable(value);
            }

            default:
                return null;
        }
    }
    public Optional<String> getOptionalValue() {
        return (Optional<String>) dispatchInstance(0x928E);
    }



    public Object dispatch(int opCode, Object... parameterValue) {
        return dispatchInstance(opCode, parameterValue);
    }

    /**
     * Returns a new builder directly, without going through the dispatcher.
     */
    public static ResultBuilderJsonModel builder() {
        return new ResultBuilderJsonModel();
    }
}

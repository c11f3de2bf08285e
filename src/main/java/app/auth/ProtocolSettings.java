/*
 * Abstract protocol settings holding scopes and a ProtocolVersion state. builder and typeAdapter
 * route through dispatchStatic. There, selector 6 yields a ProtocolSettingsBuilder preset with an
 * empty scope list, selector 7 yields a Gson type adapter, and any other selector yields null.
 * getDefaultConfig only delegates to builder.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class ProtocolSettings
{
    /**
     * Builder with an empty scope list.
     */
    public static ConfigBuilder builder()
    {
        return (ConfigBuilder) dispatchStatic(242603);
    }

    public static TypeAdapter<ProtocolSettings> typeAdapter(Gson gson)
    {
        return (TypeAdapter) dispatchStatic(142564, gson);
    }

    public static Object dispatchStatic(int key, Object... args)
    {
        int selector = key % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        Object result;
        if (selector != 6)
        {
            if (selector != 7)
            {
                return null;
            }
            Gson gson = (Gson) args[0];
            // The adapter is built around the passed Gson instance.
            result = new AuthRequestBody.GsonTypeAdapter(gson);
        }
        else
        {
            result = new ProtocolSettingsBuilder().withScopes(Collections.emptyList());
        }
        return result;
    }

    protected ProtocolSettings()
    {
    }

    public abstract List<String> getScopes();

    public abstract ProtocolVersion getState();

    public abstract Object invoke(int key, Object... args);

    public static ConfigBuilder getDefaultConfig() {
        return builder();
    }
}

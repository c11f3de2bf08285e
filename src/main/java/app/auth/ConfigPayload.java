/*
 * Abstract holder for a TextValue configuration. Its static helpers create ConfigSection instances
 * and their Gson TypeAdapter through one selector switch; wrap and typeAdapter each pass a fixed
 * selector, and the argument is cast inside the matching case.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ConfigPayload {
	protected ConfigPayload() {
	}

	public static TypeAdapter<ConfigPayload> typeAdapter(Gson gson) {
		return (TypeAdapter<ConfigPayload>) dispatch(5, gson);
	}
	
	public static ConfigPayload wrap(TextValue config) {
		return (ConfigPayload) dispatch(37519, config);
	}
	
	// Selector-based factory for instances and their Gson type adapter.
	public static Object dispatch(int selector, Object... args) {
		// A remainder matching neither case returns null, which the casting helpers pass back
		// unchanged.
		switch (selector % (SeedSource.value() ^ 0xf15ead13)) {
			
			case 4:
				return new ConfigSection((TextValue) args[0]);
				
			case 5:
				return new ConfigSection.GsonTypeAdapter((Gson) args[0]);
				
		}
		
		return null;
	}
	
	public abstract TextValue getConfig();
	
	public abstract Object invoke(int index, Object... args);
}

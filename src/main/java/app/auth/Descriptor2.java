package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Descriptor2 {
	public abstract String getName();

	public abstract String getVersion();

	public abstract int getCode();

	protected Descriptor2() {
	}

	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 7:
				return new AuthRequest2();
			case 8:
				Gson gson = (Gson) args[0];
				return new TokenInfo.GsonTypeAdapter(gson);
		}
		return null;
	}

	public abstract Object dispatch(int paramInt, Object... args);

	public abstract ItemBuilder resolve();

	public abstract String describe();

	public static TypeAdapter<Descriptor2> typeAdapter(Gson gson) {
		return (TypeAdapter) dispatchStatic(110052, gson);
	}

	public static ItemBuilder defaultInstance() {
		return (ItemBuilder) dispatchStatic(220095, new Object[0]);
	}

    public ItemBuilder toBuilder() {
        return resolve();
    }
    public static ItemBuilder builder() {
        return defaultInstance();
    }
}

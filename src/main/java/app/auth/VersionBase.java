package app.auth;

import ch.nevis.mobile.sdk.api.metadata.Version;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VersionBase implements Version {
	@Override
	public int compareTo(Version o) {
		return (Integer) dispatchVersion(97870, o);
	}


	static Number parseNumber(String text) {
		return (Number) dispatchParse(85040, text);
	}

	@Override
	public String toString() {
		return (String) dispatchVersion(57212, new Object[0]);
	}

	public static Version parse2(String text) {
		return (Version) dispatchParse(110049, text);
	}

	private static String parseErrorMessage = "";

	static  {
		short key = (short) (RandomSource3.nextInt3() ^ 0x1ba8);
		short step = (short) (RandomSource3.nextInt3() ^ 0x6206);

		int[] intArray = new int[14];
		int index = 0;

		CharCodeReader reader = new CharCodeReader("");
		while (reader.hasNext()) {
			int c = reader.nextChar();
			SymbolKind symbol = SymbolKind.forCode(c);

			int tableKey = KeyTable.keys[index % KeyTable.keys.length];

			intArray[index] = symbol.mapValue(symbol.valueOffset(c) - (tableKey ^ index * step + key));
			index++;
		}
		parseErrorMessage = new String(intArray, 0, index);
	}

	protected VersionBase() {
	}

	// Selects the operation by the call id modulo a runtime key
	private Object dispatchVersion(int id, Object... args) {
		int result;
		switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 331:
				return compareWith((Version) args[0]);
			case 1:
				Version other = (Version) args[0];
				if (equals(other))
					return Integer.valueOf(0);
				result = Short.compare(major(), other.major());
				if (result != 0)
					return Integer.valueOf(result);
				result = Short.compare(minor(), other.minor());
				if (result != 0)
					return Integer.valueOf(result);
				result = Long.compare(patch(), other.patch());
				if (result != 0)
					return Integer.valueOf(result);
				result = Long.compare(buildNumber(), other.buildNumber());
				return Integer.valueOf(result);
			case 2190:
				Locale locale = Locale.ENGLISH;
				Object[] parts = {major(), minor(), patch(), buildNumber()};
				short key = (short) (EntropySource.computeIntValue() ^ 0xffffd2e3);
				short step = (short) (EntropySource.computeIntValue() ^ 0xfffffe29);
				int[] intArray = new int[11];
				int index = 0;

				CharCodeReader reader = new CharCodeReader("");
				while (reader.hasNext()) {
					int c = reader.nextChar();
					SymbolKind symbol = SymbolKind.forCode(c);
					intArray[index] = symbol.mapValue(key + index + symbol.valueOffset(c) + step);
					index++;
				}
				String str = new String(intArray, 0, index);

				return String.format(locale, str, parts);
		}
		return null;
	}

	public int compareWith(Version other) {
		return (Integer) dispatchVersion(47520, other);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchVersion(id, args);
	}

	public static Object dispatchParse(int id, Object... args) {
		switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 6: {
				String text = (String) args[0];
				try {
					NumberFormat format = null;
					if (text != null && !text.isEmpty())
						format = NumberFormat.getInstance();
					return (format == null) ? Integer.valueOf(0) : format.parse(text);
				} catch (ParseException ex) {
					DebugLog.debugWithThrowable(parseErrorMessage, ex);
					return 0;
				}
			}
			case 5: {
				String text = (String) args[0];

				short key = (short) (RandomSource.nextInt() ^ 0x1abd);
				short step = (short) (RandomSource.nextInt() ^ 0x5fb7);

				int[] intArray = new int[43];
				int index = 0;

				CharCodeReader reader = new CharCodeReader("");
				while (reader.hasNext()) {
					int c = reader.nextChar();
					SymbolKind symbol = SymbolKind.forCode(c);
					intArray[index] = symbol.mapValue(symbol.valueOffset(c) - (index * step ^ key));
					index++;
				}
				String str = new String(intArray, 0, index);

				Matcher matcher = Pattern.compile(str).matcher(text);
				if (matcher.matches()) {
					short major = parseNumber(matcher.group(1)).shortValue();
					short minor = parseNumber(matcher.group(2)).shortValue();
					long patch = parseNumber(matcher.group(3)).longValue();
					long buildNumber = parseNumber(matcher.group(4)).longValue();
					return new VersionValue(major, minor, patch, buildNumber);
				}
				return new VersionValue((short) 0, (short) 0, 0L, 0L);
			}
		}
		return null;
	}
}

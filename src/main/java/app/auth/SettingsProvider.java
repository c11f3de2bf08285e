/*
 * Holds a fixed set of configuration values, created once per SDK scope by constructor injection.
 * Each getter forwards a fixed code to dispatchConfig and casts the result, so the getter's
 * declared type must match the branch its code reaches. A mismatch raises ClassCastException, and
 * a null result in a boolean or int getter raises NullPointerException on unboxing.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import javax.inject.Inject;

@SdkScoped
public class SettingsProvider {

    @Inject
    SettingsProvider() {
    }

    String getAlgorithm() {
        return (String) dispatchConfig(50021);
    }

    String getKeyAlias() {
        return (String) dispatchConfig(125053);
    }

        String getPrefix() {
        return (String) dispatchConfig(162569);
    }

    String getSuffix() {
        return (String) dispatchConfig(230094);
    }

    boolean isEnabledFlag() {
        return (Boolean) dispatchConfig(47528);
    }

    int getKeySize() {
        return (Integer) dispatchConfig(70034);
    }

    int getTimeout() {
        return (Integer) dispatchConfig(135059);
    }

    int getMaxRetries() {
        return (Integer) dispatchConfig(150068);
    }

    Environment getDefaultSettings() {
        return (Environment) dispatchConfig(65033);
    }

/**
 * Cases 1 to 4 build Strings, cases 5, 6 and 8 return the Integers 128, 256 and 3, case 7 returns
 * Environment.DEFAULT and case 9 returns false. The case is the code's remainder modulo a value
 * derived from MersenneTwister.nextInt().
 */
private Object dispatchConfig(final int i, final Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                final short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffd1c7);
                // Three slots. Each code point's table index is shifted down by key + index before
                // being mapped back through its CharTable.
                final int[] chars = new int[3];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharTable table = CharTable.forCodePoint(codePoint);
                    chars[index] = table.charFor(table.indexOf(codePoint) - (key + index));
                    index++;
                }
                return new String(chars, 0, index);
            }
            case 2: {
                final short key = (short) (MersenneTwister.nextInt() ^ 0xffffcc11);
                final short step = (short) (MersenneTwister.nextInt() ^ 0xffff98ec);
                final int[] chars = new int[3];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharTable table = CharTable.forCodePoint(codePoint);
                    // Unlike case 1, the shift is added: (index * step) XOR key, plus the table
                    // index.
                    chars[index] = table.charFor((index * step ^ key) + table.indexOf(codePoint));
                    index++;
                }
                return new String(chars, 0, index);
            }
            case 3:
                return ReflectiveLoader2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffff8be2), (short) (EntropySource.computeIntValue() ^ 0xffffd1ab));
            case 4:
                return SecurityChecks.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 0xffffcdc8), (short) (MersenneTwister.nextInt() ^ 0xffffb676));
            case 5:
                return 128;
            case 6:
                return 256;
            case 7:
                return Environment.DEFAULT;
            case 8:
                return 3;
            case 9:
                return false;
            default:
                return null;
        }
    }

    public Object dispatchSwitch(final int i, final Object... objArr) {
        return dispatchConfig(i, objArr);
    }

}

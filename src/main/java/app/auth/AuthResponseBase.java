/*
 * Abstract response type exposing a title, label, names and display entries, plus an invoke hook
 * that subclasses must implement. A static factory gives a RequestBuilderImpl seeded with an empty
 * entry list.
 */
package app.auth;

import java.util.Collections;
import java.util.List;

public abstract class AuthResponseBase implements ResultMarker {
    protected AuthResponseBase() {
    }

    /**
     * Builds only when the reduced selector equals 6; any other remainder returns null, and
     * getDefault then returns that null.
     */
    public static Object createDefault(int i, Object... objArr) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 6) {
            return null;
        }
        return new RequestBuilderImpl().setEntries(Collections.emptyList());
    }

    public static DetailsBuilder getDefault() {
        return (DetailsBuilder) createDefault(180078);
    }

    public abstract List<DisplayCharacteristics> getEntries();

    public abstract List<String> getNames();

    public abstract String getTitle();

    public abstract Object invoke(int i, Object... objArr);

    public abstract String getLabel();

    public AuthResponseBase get() {
        return this;
    }
}

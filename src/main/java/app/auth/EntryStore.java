/*
 * A store of ApiCookie entries that can be added to, listed and cleared.
 */
package app.auth;

import java.util.List;

public interface EntryStore {
    public void addEntry(ApiCookie entry);

    public List<ApiCookie> getEntries();

    public void clear();
}

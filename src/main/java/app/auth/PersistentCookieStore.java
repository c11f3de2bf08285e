package app.auth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.Cookie;

public class PersistentCookieStore implements EntryStore {
    private final List<ApiCookie> cookies;

    public PersistentCookieStore() {
        cookies = new ArrayList<>();
    }

    @Override
    public synchronized void addEntry(ApiCookie cookie) {
        replaceCookie(cookie);
        cookies.add(cookie);
    }

    @Override
    public synchronized List<ApiCookie> getEntries() {
        return cookies;
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
    }

    private void replaceCookie(final ApiCookie cookie) {
        Cookie c = cookie.getCookie();
        for (Iterator<ApiCookie> iterator = cookies.iterator(); iterator.hasNext(); ) {
            Cookie current = iterator.next().getCookie();
            if (Objects.equals(current.name(), c.name()) && Objects.equals(current.domain(), c.domain()) && Objects.equals(current.path(), c.path())) {
                iterator.remove();
            }
        }
    }
}

/*
 * Wraps a StringPair2 and exposes its first element as the username and its second as the key id.
 */
package app.auth;

public class AccountCandidate {
    private final StringPair2 pair;

    public AccountCandidate(StringPair2 pair) {
        this.pair = pair;
    }
    public Object getUsername() {
        return pair.getFirst();
    }
    public String getKeyId() {
        return pair.getSecond();
    }
}

/*
 * Holds one account as an immutable value. Every field is final, and both authenticator sets are
 * copied when an account is built. The registered set is handed out read-only. Each with-method
 * returns a new Account that differs from this one in a single field, which is how AccountStore
 * and the migration change accounts. Equality and hashing cover all ten fields, so accounts can be
 * kept in sets and compared to see whether a change happened.
 */
package com.draleto.accessapp.prod.services.account;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * An account the app holds: a user registered with a FIDO server. Stored as JSON by AccountStore;
 * every change makes a new Account.
 */
public final class Account {
    /**
     * Identifies the account within the store: AccountStore replaces and updates accounts by this
     * name, and synchronizing with local data matches it against the SDK's registered usernames.
     */
    private final String username;
    /**
     * Can be null; the settings migration then fills in the SDK's configured base URL.
     */
    private final URI serverBaseUrl;
    /**
     * Shown in the account list; a null or blank description gets a generated "Account n" during
     * migration.
     */
    private final String description;
    /** The account's icon as a drawable resource; 0 for the default icon. */
    private final int icon;
    /** The AAIDs of the authenticators registered for the user. */
    private final Set<String> registeredAuthenticators;
    /** The AAIDs of the authenticators the account was registered with. */
    private final Set<String> initialAuthenticators;
    /** When the user last authenticated, in milliseconds since the epoch; null if never. */
    private final Long lastAuthentication;
    /** When the account was registered, in milliseconds since the epoch. */
    private final long creationDate;
    private final boolean allowClass2Sensors;
    /**
     * Digits of the account's PIN; 0 makes the migration set the maximum length from the settings.
     */
    private final int pinLength;

    /**
     * Both sets are copied into new HashSets, so later changes to the caller's sets do not reach
     * this account; passing a null set throws NullPointerException.
     */
    public Account(String username, URI serverBaseUrl, String description, int icon,
            Set<String> registeredAuthenticators, Set<String> initialAuthenticators, Long lastAuthentication,
            long creationDate, boolean allowClass2Sensors, int pinLength) {
        this.username = username;
        this.serverBaseUrl = serverBaseUrl;
        this.description = description;
        this.icon = icon;
        this.registeredAuthenticators = new HashSet<>(registeredAuthenticators);
        this.initialAuthenticators = new HashSet<>(initialAuthenticators);
        this.lastAuthentication = lastAuthentication;
        this.creationDate = creationDate;
        this.allowClass2Sensors = allowClass2Sensors;
        this.pinLength = pinLength;
    }

    public String getUsername() {
        return username;
    }

    public URI getServerBaseUrl() {
        return serverBaseUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * A read-only view of the account's own copy, so adding to it throws
     * UnsupportedOperationException instead of changing the account.
     */
    public Set<String> getRegisteredAuthenticators() {
        return Collections.unmodifiableSet(registeredAuthenticators);
    }

    public boolean getAllowClass2Sensors() {
        return allowClass2Sensors;
    }

    public int getPinLength() {
        return pinLength;
    }

    /**
     * Each with-method passes every other field unchanged to the constructor, which copies the
     * sets again, so the old and the new account share no set.
     */
    public Account withDescription(String newDescription) {
        return new Account(username, serverBaseUrl, newDescription, icon, registeredAuthenticators,
                initialAuthenticators, lastAuthentication, creationDate, allowClass2Sensors, pinLength);
    }

    public Account withServerBaseUrl(URI newServerBaseUrl) {
        return new Account(username, newServerBaseUrl, description, icon, registeredAuthenticators,
                initialAuthenticators, lastAuthentication, creationDate, allowClass2Sensors, pinLength);
    }

    /**
     * Replaces only the registered set: an account with {A, B} given {A} keeps just A, while its
     * initial authenticators stay as they were.
     */
    public Account withRegisteredAuthenticators(Set<String> authenticators) {
        return new Account(username, serverBaseUrl, description, icon, authenticators,
                initialAuthenticators, lastAuthentication, creationDate, allowClass2Sensors, pinLength);
    }

    public Account withAllowClass2Sensors(boolean allow) {
        return new Account(username, serverBaseUrl, description, icon, registeredAuthenticators,
                initialAuthenticators, lastAuthentication, creationDate, allow, pinLength);
    }

    public Account withPinLength(int length) {
        return new Account(username, serverBaseUrl, description, icon, registeredAuthenticators,
                initialAuthenticators, lastAuthentication, creationDate, allowClass2Sensors, length);
    }

    /**
     * Compares all ten fields; the sets compare by content, so the same AAIDs in any order are
     * equal, and a null lastAuthentication matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Account)) {
            return false;
        }
        Account that = (Account) o;
        return icon == that.icon && creationDate == that.creationDate && allowClass2Sensors == that.allowClass2Sensors
                && pinLength == that.pinLength && Objects.equals(username, that.username)
                && Objects.equals(serverBaseUrl, that.serverBaseUrl) && Objects.equals(description, that.description)
                && Objects.equals(registeredAuthenticators, that.registeredAuthenticators)
                && Objects.equals(initialAuthenticators, that.initialAuthenticators)
                && Objects.equals(lastAuthentication, that.lastAuthentication);
    }

    /**
     * Hashes the same ten fields that equals compares, so equal accounts get equal hashes, as the
     * sets built in AccountStore need.
     */
    @Override
    public int hashCode() {
        return Objects.hash(username, serverBaseUrl, description, icon, registeredAuthenticators,
                initialAuthenticators, lastAuthentication, creationDate, allowClass2Sensors, pinLength);
    }
}

package com.draleto.accessapp.prod.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.auth.AbstractSelectionContext;
import app.auth.AbstractUserEnrollment;
import app.auth.AccountRegistry;
import app.auth.LocalAccount;
import app.auth.LocalDataAuthenticator;
import app.auth.SessionContext;
import app.auth.UriServer2;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule;
import com.draleto.accessapp.prod.network.DeviceDescriptionProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.google.gson.Gson;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which of the SDK's authenticators AppModule's registration and authentication filters offer. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorFilterRulesTest {
    private static final String PIN = "F1D0#0001";
    private static final String FINGERPRINT = "F1D0#0002";
    private static final String BIOMETRIC = "F1D0#0003";
    private static final String PASSCODE = "F1D0#0004";
    private static final String PASSWORD = "F1D0#0005";

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppSharedPreferences preferences = new AppSharedPreferences(app);
    private final Settings settings = new Settings(app.getResources(), preferences, new DeviceDescriptionProvider());
    private final AccountStore accountStore = new AccountStore(preferences, new Gson(), () -> {
        throw new IllegalStateException("no SDK local data without an initialized client");
    }, settings);
    private final Account alice = LocalAccount.builder().username("alice").server(UriServer2.fromUri(URI.create("https://127.0.0.1/"))).build();
    private final Account bob = LocalAccount.builder().username("bob").server(UriServer2.fromUri(URI.create("https://127.0.0.1/"))).build();

    @Test
    public void registrationOffersOnlyWhatTheDeviceSupportsTheSettingsAllowAndTheUserLacks() {
        AuthenticatorFilter filter = AppModule.INSTANCE.provideRegistrationAuthenticatorValidator(accountStore, settings);
        accountStore.storeNewAccount(new com.draleto.accessapp.prod.services.account.Account("alice", URI.create("https://127.0.0.1/"),
                "Alice", 0, Collections.singleton(PASSCODE), Collections.emptySet(), null, 0L, false, 6));
        AuthenticatorSelectionContext context = context(alice,
                authenticator(PASSWORD, true, true, alice),
                authenticator(PASSCODE, true, true),
                authenticator(BIOMETRIC, false, true),
                authenticator(FINGERPRINT, true, false),
                authenticator(PIN, true, true, bob));
        assertEquals(Collections.singletonList(PIN), aaids(filter.filter(context)));

        AuthenticatorSelectionContext newUser = context(bob,
                authenticator(PASSWORD, true, true), authenticator(PASSCODE, true, true), authenticator(PIN, true, true));
        assertEquals(Arrays.asList(PIN, PASSCODE, PASSWORD), aaids(filter.filter(newUser)));
        settings.setAllowPasswordAuthenticator(false);
        assertEquals(Arrays.asList(PIN, PASSCODE), aaids(filter.filter(newUser)));
    }

    @Test
    public void authenticationOffersTheUsersRegisteredAuthenticatorsTheSettingsAllowInAaidOrder() {
        AuthenticatorFilter filter = AppModule.INSTANCE.provideAuthenticationAuthenticatorValidator(settings);
        AuthenticatorSelectionContext context = context(alice,
                authenticator(PASSWORD, true, true, alice),
                authenticator(BIOMETRIC, true, true, bob),
                authenticator(PASSCODE, true, true, alice, bob),
                authenticator(PIN, true, true, alice));
        assertEquals(Arrays.asList(PIN, PASSCODE, PASSWORD), aaids(filter.filter(context)));

        settings.setAllowPasswordAuthenticator(false);
        settings.setAllowDevicePasscodeAuthenticator(false);
        assertEquals(Collections.singletonList(PIN), aaids(filter.filter(context)));
    }

    private static AuthenticatorSelectionContext context(Account account, Authenticator... authenticators) {
        return AbstractSelectionContext.createWithoutBytes(account, new LinkedHashSet<>(Arrays.asList(authenticators)),
                AbstractSelectionContext.buildPolicy(new HashSet<>(), new HashSet<>()));
    }

    /** An authenticator as the SDK's local data builds it, registered for the given accounts. */
    private static Authenticator authenticator(String aaid, boolean hardware, boolean os, Account... registeredFor) {
        Set<SessionContext> registrations = new LinkedHashSet<>();
        for (Account account : registeredFor) {
            registrations.add(SessionContext.getDefault().setAccount(account).setUserName(account.username())
                    .setToken("token").setFlag(true).build());
        }
        return LocalDataAuthenticator.getSessionStore().withName(aaid).withRegistrationInfo(AccountRegistry.of(registrations))
                .withEnrollment(AbstractUserEnrollment.fromAccounts(new HashSet<>(Arrays.asList(registeredFor))))
                .withFirstFlag(hardware).withSecondFlag(os).build();
    }

    private static List<String> aaids(List<Authenticator> authenticators) {
        return authenticators.stream().map(Authenticator::aaid).collect(Collectors.toList());
    }
}

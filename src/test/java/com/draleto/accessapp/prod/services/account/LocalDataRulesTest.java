package com.draleto.accessapp.prod.services.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.draleto.accessapp.prod.BuildConfig;
import com.draleto.accessapp.prod.R;
import com.draleto.accessapp.prod.base.AccountBannerModel;
import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule;
import com.draleto.accessapp.prod.fidosdk.configuration.DefaultSdkConfiguration;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.DeviceDescriptionProvider;
import com.draleto.accessapp.prod.services.migration.MigrationService;
import com.draleto.accessapp.prod.services.migration.MigrationService_Factory;
import com.draleto.accessapp.prod.services.migration.SettingsMigrator_Factory;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.account.UpdateAccountDescriptionResult;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.account.UpdateAccountDescriptionViewModel;
import com.draleto.accessapp.prod.util.AppSharedPreferences;
import com.draleto.accessapp.prod.util.ConfigUrlService;
import com.draleto.accessapp.prod.util.MetaDataProvider;
import com.draleto.accessapp.prod.util.uritemplate.UriTemplateExpander;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The app's local data: accounts stored, listed with their banner, renamed and wiped, the settings, and the migration's gate. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DefaultSdkConfiguration configuration = new DefaultSdkConfiguration(app,
            new ConfigUrlService(settings(), new UriTemplateExpander()), new MetaDataProvider(app));
    private final MobileAuthenticationClientFactory clientFactory = new MobileAuthenticationClientFactory(app, configuration);

    @Test
    public void accountsAreKeptPerUserAndReadBackByAnotherStore() {
        AccountStore store = store();
        assertTrue(store.noUserRegistered());
        Account alice = new Account("alice", URI.create("https://portal.example/alice"), "Account 1", 7,
                set("F1D0#0001", "F1D0#0003"), set("F1D0#0001"), 1_700_000_100_000L, 1_700_000_000_000L, false, 6);
        Account bob = account("bob", "Account 2");
        store.storeNewAccount(alice);
        store.storeNewAccount(bob);
        Account aliceAgain = alice.withServerBaseUrl(URI.create("https://other.example/")).withDescription("Work");
        store.storeNewAccount(aliceAgain);
        store.updateAccountPinLength("bob", 4);
        store.updateAllowClass2Sensors("bob", true);

        AccountStore other = store();
        assertFalse(other.noUserRegistered());
        assertEquals(set(aliceAgain, bob.withPinLength(4).withAllowClass2Sensors(true)), other.getAccounts());
    }

    @Test
    public void newAccountGetsTheLowestDefaultDescriptionNotInUse() {
        AccountDescriptionProvider provider = AccountDescriptionProvider_Factory.create(app::getResources).get();
        assertEquals("Account 1", provider.descriptionForNewAccount(Collections.emptySet()));
        assertEquals("Account 2", provider.descriptionForNewAccount(
                set(account("a", "Account 1"), account("b", "Account 3"), account("c", "Work"))));
    }

    @Test
    public void newDescriptionIsSavedForItsOwnAccountOnlyWhenGivenAndFree() {
        AccountStore store = store();
        store.storeNewAccount(account("alice", "Account 1"));
        store.storeNewAccount(account("bob", "Account 2"));
        UpdateAccountDescriptionViewModel model = new UpdateAccountDescriptionViewModel(store);
        model.initContentsForUsername("alice");
        assertEquals("Account 1", model.getDescription().getValue());

        model.setDescription("  ");
        assertEquals(new UpdateAccountDescriptionResult.Error(R.string.error_account_description_empty), done(model));
        model.setDescription("Account 2 ");
        assertEquals(new UpdateAccountDescriptionResult.Error(R.string.error_account_description_in_use), done(model));
        model.setDescription("Account 1");
        assertEquals(UpdateAccountDescriptionResult.Success.INSTANCE, done(model));
        assertEquals(set(account("alice", "Account 1"), account("bob", "Account 2")), store().getAccounts());

        model.setDescription("Work");
        assertEquals(UpdateAccountDescriptionResult.Success.INSTANCE, done(model));
        assertEquals(set(account("alice", "Work"), account("bob", "Account 2")), store().getAccounts());
    }

    @Test
    public void bannerShowsTheStoredDescriptionOfItsOwnAccount() {
        AccountStore store = store();
        store.storeNewAccount(account("alice", "Account 1"));
        store.storeNewAccount(account("bob", "Account 2"));
        AccountBannerModelFactory factory = new AccountBannerModelFactory(store);

        AccountBannerModel banner = factory.create(AccountBannerModel.Operation.CREDENTIALS_CHANGE, "bob");
        assertEquals(AccountBannerModel.Operation.CREDENTIALS_CHANGE, banner.getOperation());
        assertEquals("Account 2", banner.getAccountDescription());
        store().updateAccountDescription("bob", "Work");
        assertEquals("Work", banner.getAccountDescription());
        assertNull(factory.create(AccountBannerModel.Operation.REGISTRATION, "carol").getAccountDescription());
    }

    @Test
    public void eachSwitchIsStoredUnderItsOwnNameAndStartsFromBuildConfig() {
        List<Predicate<Settings>> getters = Arrays.asList(Settings::getAllowDevicePasscodeAsFallback,
                Settings::getBiometricCredentialsRemovedUponChange, Settings::getAllowClass2Sensors,
                Settings::getAllowDevicePasscodeAuthenticator, Settings::getAllowPasswordAuthenticator,
                Settings::isAdvancedSettingsMenuEnabled, Settings::getSendDiagnostics);
        List<BiConsumer<Settings, Boolean>> setters = Arrays.asList(Settings::setAllowDevicePasscodeAsFallback,
                Settings::setBiometricCredentialsRemovedUponChange, Settings::setAllowClass2Sensors,
                Settings::setAllowDevicePasscodeAuthenticator, Settings::setAllowPasswordAuthenticator,
                Settings::setAdvancedSettingsMenuEnabled, Settings::setSendDiagnostics);
        boolean[] defaults = {BuildConfig.allowDevicePasscodeAsFallback, BuildConfig.biometricCredentialsRemovedUponChange,
                BuildConfig.allowClass2Sensors, true, true, BuildConfig.isAdvancedSettingsMenuEnabled, BuildConfig.isLoggingEnabled};
        for (int flipped = 0; flipped <= defaults.length; flipped++) {
            Settings fresh = settings();
            for (int i = 0; i < defaults.length; i++) {
                assertEquals("switch " + i + " after flipping " + flipped, i < flipped != defaults[i], getters.get(i).test(fresh));
            }
            if (flipped < defaults.length) {
                setters.get(flipped).accept(settings(), !defaults[flipped]);
            }
        }
    }

    @Test
    public void resetWipesTheAccountsAndSettingsTogether() {
        store().storeNewAccount(account("alice", "Account 1"));
        Settings settings = settings();
        settings.setMaximumAccountNumber(1);
        settings.setAllowClass2Sensors(!BuildConfig.allowClass2Sensors);

        settings.clearAllPreferences();

        assertTrue(store().noUserRegistered());
        assertEquals(BuildConfig.maximumAccountNumber, settings().getMaximumAccountNumber());
        assertEquals(BuildConfig.allowClass2Sensors, settings().getAllowClass2Sensors());
    }

    @Test
    public void migrationRunsOncePerAppVersionAndOnlyWithTheSdkClient() {
        AccountStore store = store();
        Account unmigrated = account("alice", "").withPinLength(0);
        store.storeNewAccount(unmigrated);
        AppSharedPreferences preferences = new AppSharedPreferences(app);
        MigrationService migration = MigrationService_Factory.newInstance(SettingsMigrator_Factory.newInstance(store, preferences,
                AccountDescriptionProvider_Factory.newInstance(app.getResources()), configuration, settings(),
                AppModule.INSTANCE.provideGson(), app));

        IllegalStateException stop = assertThrows(IllegalStateException.class, migration::migrate);
        assertEquals("The SDK client is not initialized", stop.getMessage());
        assertEquals(0, preferences.getInt("migratedVersion", 0));

        preferences.putInt("migratedVersion", BuildConfig.VERSION_CODE);
        migration.migrate();
        assertEquals(set(unmigrated), store().getAccounts());
    }

    @Test
    public void deviceNameIsMadeOfManufacturerAndModelWithoutRepeatingIt() {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 8");
        assertEquals("Google Pixel 8", settings().createDeviceName());
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("Samsung SM-S911B");
        assertEquals("Samsung SM-S911B", settings().createDeviceName());
    }

    private Settings settings() {
        return new Settings(app.getResources(), new AppSharedPreferences(app), new DeviceDescriptionProvider());
    }

    private AccountStore store() {
        return AppModule.INSTANCE.provideAccountStore(new AppSharedPreferences(app), AppModule.INSTANCE.provideGson(),
                clientFactory, settings());
    }

    private static Account account(String username, String description) {
        return new Account(username, URI.create("https://portal.example/" + username), description, 0,
                set("F1D0#0001"), set("F1D0#0001"), null, 1_700_000_000_000L, false, 6);
    }

    private static UpdateAccountDescriptionResult done(UpdateAccountDescriptionViewModel model) {
        model.onDoneButtonClicked();
        shadowOf(Looper.getMainLooper()).idle();
        return model.getUpdateEvent().getValue();
    }

    @SafeVarargs
    private static <T> Set<T> set(T... elements) {
        return new HashSet<>(Arrays.asList(elements));
    }
}

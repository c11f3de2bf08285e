package com.draleto.accessapp.prod.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.auth.ClientRequest;
import app.auth.DecryptionFailure;
import app.auth.FidoErrorCodeMapper;
import app.auth.FidoException;
import app.auth.MalformedPayloadError;
import app.auth.NetworkFailure3;
import app.auth.NetworkOperationError;
import app.auth.OperationErrorMapper;
import app.auth.OperationErrorBase2;
import app.auth.OutOfBandData;
import app.auth.OutOfBandException;
import app.auth.OutOfBandFailure;
import app.auth.OutOfBandPayloadBase;
import app.auth.OutOfBandTokenExpiredError;
import app.auth.RedeemDataFactory;
import app.auth.TokenRedeemedError;
import app.auth.UafMessageBuilder;
import app.auth.UafMessages;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.operation.outofband.OutOfBandErrorCode;

import com.draleto.accessapp.prod.R;
import com.draleto.accessapp.prod.services.account.Account;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.ui.base.NumberMatchingResult;
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult;
import com.draleto.accessapp.prod.ui.mainactivity.MainActivity;
import com.draleto.accessapp.prod.ui.mainactivity.MainActivityViewModel;
import com.draleto.accessapp.prod.ui.settings.FailedOutOfBandAuthenticationAction;
import com.draleto.accessapp.prod.ui.settings.SettingsActivityViewModel;
import com.google.gson.Gson;

import java.net.URI;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** How a bad payload or failed operation ends (title, message, flags), and the x-callback return to the calling app. */
@RunWith(RobolectricTestRunner.class)
public class PayloadAndErrorRulesTest {
    private static final String PIN = OperationErrors.PIN_AAID;
    private static final String PASSWORD = OperationErrors.PASSWORD_AAID;

    private MainActivity activity;

    @Before
    public void openMainActivity() {
        // Without an initialized SDK client the activity forwards to the launcher, but its Hilt
        // injection and view models are those of the program.
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
    }

    @Test
    public void payloadThatIsNotBase64EndsAtTheInvalidPayloadScreenOrTheScannerError() {
        MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
        model.doOutOfBandOperation("not base 64!", false);
        FidoOperationResult.Failure link = lastFailure(model.getAuthenticationLiveData());
        assertEquals(R.string.error_screen_title, link.getTitle());
        assertEquals(R.string.error_invalid_oob_payload, link.getResourcesForFailure().getResId());

        model.doOutOfBandOperation("not base 64!", true);
        FidoOperationResult.Failure qr = lastFailure(model.getAuthenticationLiveData());
        assertEquals(R.string.scanner_screen_decoding_error_title, qr.getTitle());
        assertEquals(R.string.scanner_screen_decoding_error_description, qr.getResourcesForFailure().getResId());
    }

    @Test
    public void withoutAccountsAFailedOutOfBandSignInSaysSoUnlessThePinIsLockedOrTheKeysAreGone() {
        SettingsActivityViewModel model = new ViewModelProvider(activity).get(SettingsActivityViewModel.class);
        FidoOperationResult.Failure generic = fail(model, error(FidoErrorCode.PROTOCOL_ERROR), PIN);
        assertEquals(R.string.error_screen_authentication_title, generic.getTitle());
        assertEquals(R.string.error_out_of_band_authentication_without_accounts, generic.getResourcesForFailure().getResId());
        assertEquals(R.string.error_registration_untrusted_facet_id,
                fail(model, error(FidoErrorCode.UNTRUSTED_FACET_ID), PIN).getResourcesForFailure().getResId());
        // A password lockout is no PIN lockout: still the no-account message.
        assertEquals(R.string.error_out_of_band_authentication_without_accounts,
                fail(model, error(FidoErrorCode.USER_LOCKOUT), PASSWORD).getResourcesForFailure().getResId());

        FidoOperationResult.Failure pinLockout = fail(model, error(FidoErrorCode.USER_LOCKOUT), PIN);
        assertEquals(R.string.error_screen_user_lockout_title, pinLockout.getTitle());
        assertEquals(R.string.error_authentication_user_lockout, pinLockout.getResourcesForFailure().getResId());
        assertTrue(pinLockout.isUserVerificationLockoutOccurred());
        assertTrue(fail(model, error(FidoErrorCode.KEY_DISAPPEARED_PERMANENTLY), PIN).isUserVerificationLockoutOccurred());
    }

    @Test
    public void withAnAccountTitleAndFlagsFollowCancelOrLockoutAndTheMessageFollowsTheError() {
        SettingsActivityViewModel model = new ViewModelProvider(activity).get(SettingsActivityViewModel.class);
        storeAccount();

        FidoOperationResult.Failure canceled = fail(model, error(FidoErrorCode.USER_CANCELED), PIN);
        assertEquals(R.string.error_screen_authentication_cancelled_title, canceled.getTitle());
        assertTrue(canceled.isUserCanceled());
        assertFalse(canceled.isUserVerificationLockoutOccurred());

        // A lockout counts only once an authenticator was chosen.
        FidoOperationResult.Failure locked = fail(model, error(FidoErrorCode.USER_LOCKOUT), PASSWORD);
        assertEquals(R.string.error_screen_user_lockout_title, locked.getTitle());
        assertTrue(locked.isUserVerificationLockoutOccurred());
        FidoOperationResult.Failure noneChosen = fail(model, error(FidoErrorCode.USER_LOCKOUT), null);
        assertEquals(R.string.error_screen_authentication_title, noneChosen.getTitle());
        assertFalse(noneChosen.isUserVerificationLockoutOccurred());
        assertEquals(R.string.error_operation_generic, noneChosen.getResourcesForFailure().getResId());

        assertEquals(R.string.error_network, fail(model, networkError(), PIN).getResourcesForFailure().getResId());
        assertEquals(R.string.error_no_suitable_authenticator,
                fail(model, error(FidoErrorCode.NO_SUITABLE_AUTHENTICATOR), null).getResourcesForFailure().getResId());
        assertEquals("PROTOCOL_ERROR", fail(model, error(FidoErrorCode.PROTOCOL_ERROR), PIN).getErrorTechnicalDescription());
    }

    @Test
    public void aRejectedNumberMatchOverridesTheSdkErrorAndSetsNoFlag() {
        SettingsActivityViewModel model = new ViewModelProvider(activity).get(SettingsActivityViewModel.class);
        storeAccount();
        model.getUserInteractionDelegate$security_app().getUserInteractionContext()
                .setNumberMatchingResult(NumberMatchingResult.InvalidNumberMatchingResult.INSTANCE);
        FidoOperationResult.Failure rejected = fail(model, error(FidoErrorCode.USER_CANCELED), PIN);
        assertEquals(R.string.error_screen_authentication_title, rejected.getTitle());
        assertEquals(R.string.error_authentication_failed_number_matching, rejected.getResourcesForFailure().getResId());
        assertNull(rejected.getErrorTechnicalDescription());
        assertFalse(rejected.isUserCanceled() || rejected.isUserVerificationLockoutOccurred() || rejected.isScanRequired());
    }

    @Test
    public void registrationFailureNamesTheUntrustedFacetAndTheHostAndChangedBiometrics() {
        ResourcesForFailure untrusted = new ResourcesForFailure.Registration(error(FidoErrorCode.UNTRUSTED_FACET_ID), PIN, "portal.example");
        assertEquals(R.string.error_registration_untrusted_facet_id, untrusted.getResId());
        assertArrayEquals(new Object[] {"portal.example"}, untrusted.getMsgArgs());

        BiometricUtils biometrics = new BiometricUtils(RuntimeEnvironment.getApplication(), new AndroidApiUtils());
        OperationError keysGone = error(FidoErrorCode.KEY_DISAPPEARED_PERMANENTLY);
        ShadowBiometricManager enrolled = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        enrolled.setCanAuthenticate(false);
        assertEquals(R.string.error_keys_invalidated,
                new ResourcesForFailure.OutOfBandRegistration(keysGone, biometrics, "F1D0#0003", "portal.example").getResId());
        enrolled.setCanAuthenticate(true);
        enrolled.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        assertEquals(R.string.error_keys_invalidated_biometrics_changed,
                new ResourcesForFailure.OutOfBandRegistration(keysGone, biometrics, "F1D0#0003", "portal.example").getResId());
    }

    @Test
    public void withAnAccountAFailedRedeemGetsTheGenericMessageFromTheSettingsAndFromALink() {
        storeAccount();
        OutOfBandFailure error = OutOfBandFailure.of("failed", new OutOfBandException(OutOfBandErrorCode.ERROR_STATUS_CODE_IN_REDEEM_RESPONSE));
        SettingsActivityViewModel settings = new ViewModelProvider(activity).get(SettingsActivityViewModel.class);
        settings.onOutOfBandPayloadError$security_app(error, payload(null), "id");
        assertEquals(R.string.error_operation_generic, lastFailure(settings.getAuthenticationLiveData()).getResourcesForFailure().getResId());
        MainActivityViewModel main = new ViewModelProvider(activity).get(MainActivityViewModel.class);
        main.onOutOfBandPayloadError$security_app(error, payload(null), false, "id");
        assertEquals(R.string.error_operation_generic, lastFailure(main.getAuthenticationLiveData()).getResourcesForFailure().getResId());
    }

    @Test
    public void payloadAndRedeemErrorsPickTheirMessage() {
        assertEquals(R.string.error_invalid_oob_payload,
                new ResourcesForFailure.OutOfBandPayload(MalformedPayloadError.create("bad", null), false).getResId());
        assertEquals(R.string.error_cannot_decrypt_out_band_payload_without_accounts,
                new ResourcesForFailure.OutOfBandPayload(DecryptionFailure.create("jose", new Exception()), false).getResId());
        assertEquals(R.string.error_invalid_oob_payload,
                new ResourcesForFailure.OutOfBandPayload(DecryptionFailure.create("jose", new Exception()), true).getResId());
        OutOfBandException cause = new OutOfBandException(OutOfBandErrorCode.TOKEN_EXPIRED);
        assertEquals(R.string.error_token_expired,
                new ResourcesForFailure.OutOfBandOperation(OutOfBandTokenExpiredError.create("expired", cause), true).getResId());
        assertEquals(R.string.error_token_already_redeemed,
                new ResourcesForFailure.OutOfBandOperation(TokenRedeemedError.create("redeemed", cause), true).getResId());
        assertEquals(R.string.error_network,
                new ResourcesForFailure.OutOfBandOperation(NetworkOperationError.create("offline", cause), false).getResId());
    }

    @Test
    public void authenticatorStatusCodesAndSdkFailuresBecomeTheOperationErrorsTheScreensRead() {
        assertEquals(FidoErrorCode.NO_ERROR, FidoErrorCodeMapper.toFidoErrorCode(AsmStatusCode.UAF_ASM_STATUS_OK));
        assertEquals(FidoErrorCode.USER_CANCELED, FidoErrorCodeMapper.toFidoErrorCode(AsmStatusCode.UAF_ASM_STATUS_USER_CANCELLED));
        assertEquals(FidoErrorCode.AUTHENTICATOR_ACCESS_DENIED, FidoErrorCodeMapper.toFidoErrorCode(AsmStatusCode.UAF_ASM_STATUS_ACCESS_DENIED));
        assertEquals(FidoErrorCode.UNKNOWN, FidoErrorCodeMapper.toFidoErrorCode(AsmStatusCode.UAF_ASM_STATUS_ERROR));
        OperationError error = (OperationError) OperationErrorMapper.toOperationError(new FidoException("m", FidoErrorCode.PROTOCOL_ERROR));
        assertEquals(FidoErrorCode.PROTOCOL_ERROR, error.errorCode());
    }

    @Test
    public void aRegistrationAsksForItsUafRequestWithTheOpRegAndTheServersOpsReadBackUnderEachName() {
        UafMessageBuilder message = UafMessages.builder();
        message.setOperation(ClientRequest.DEFAULT);
        message.setUafRequest("{\"username\":\"alice\"}");
        Gson gson = new Gson();
        assertEquals("{\"op\":\"Reg\",\"context\":\"{\\\"username\\\":\\\"alice\\\"}\"}", gson.toJson(message.build()));
        assertTrue(gson.fromJson("\"Reg\"", ClientRequest.class) == ClientRequest.REGISTRATION);
        assertTrue(gson.fromJson("\"Auth\"", ClientRequest.class) == ClientRequest.INSTANCE);
    }

    @Test
    public void payloadDataGivesTheCorrelationIdAndNumberMatchingContentOrNothing() {
        Gson gson = new Gson();
        OutOfBandPayloadData data = ExtractOutOfBandPayloadDataKt.extractOutOfBandPayloadData(
                payload("{\"correlationId\":\"c-1\",\"channelLinking\":{\"content\":\"42\"}}"), gson);
        assertEquals("c-1", data.getCorrelationId());
        assertEquals("42", data.getChannelLinking().getContent());
        assertNull(ExtractOutOfBandPayloadDataKt.extractOutOfBandPayloadData(payload("not json"), gson));
        assertNull(ExtractOutOfBandPayloadDataKt.extractOutOfBandPayloadData(payload(null), gson));
    }

    @Test
    public void linkCallbacksOnTheWhiteListAreOpenedAfterTheTimeoutOnceAndOthersNever() {
        InterAppLinkService service = activity.getInterAppLinkService();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).getNextStartedActivity(); // the activity's own forward to the launcher
        service.storeCallbacks(Uri.parse("equateaccess://open?dispatchTokenResponse=abc"
                + "&x-success=" + Uri.encode("https://Shop.StockPlan.example/done?r=1")
                + "&x-error=" + Uri.encode("https://shop.stockplan.example.evil.example/error")
                + "&x-cancel=" + Uri.encode("equatemobile://cancel")));
        assertFalse(service.returnToCaller(app, InterAppLinkService.CallbackResult.ERROR));

        assertTrue(service.returnToCaller(app, InterAppLinkService.CallbackResult.SUCCESS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://Shop.StockPlan.example/done?r=1", opened.getDataString());
        // One return per link: the cancel URL is gone too.
        assertFalse(service.returnToCaller(app, InterAppLinkService.CallbackResult.CANCEL));
    }

    @Test
    public void deregistrationUrlJoinsBaseAndPathWithOneSlash() {
        assertEquals(URI.create("https://portal.example/nevisfido/uaf/1.0/request/dereg"),
                UriBuilder.INSTANCE.buildUrl(URI.create("https://portal.example/"), "/nevisfido/uaf/1.0/request/dereg"));
        assertEquals(URI.create("https://portal.example/base/dereg"),
                UriBuilder.INSTANCE.buildUrl(URI.create("https://portal.example/base"), "dereg"));
    }

    private static FidoOperationResult.Failure fail(SettingsActivityViewModel model, OperationError error, String aaid) {
        new FailedOutOfBandAuthenticationAction(error, aaid, model).invoke();
        return lastFailure(model.getAuthenticationLiveData());
    }

    private static FidoOperationResult.Failure lastFailure(SingleLiveEvent<FidoOperationResult> results) {
        shadowOf(Looper.getMainLooper()).idle();
        return (FidoOperationResult.Failure) results.getValue();
    }

    private void storeAccount() {
        AccountStore store = activity.getAccountStore();
        store.storeNewAccount(new Account("alice", URI.create("https://portal.example/"), "Alice", 0,
                Collections.singleton(PIN), Collections.singleton(PIN), null, 0L, false, 6));
    }

    private static OperationError error(FidoErrorCode code) {
        return OperationErrorBase2.create().setCode(code).setMessage(code.name()).build();
    }

    private static OperationError networkError() {
        return (OperationError) NetworkFailure3.instance().withFidoCode(FidoErrorCode.UNKNOWN).withMessage("offline").build();
    }

    private static OutOfBandPayload payload(String data) {
        OutOfBandData redeem = OutOfBandData.builder().code("token").redeemUrl(URI.create("https://portal.example/redeem")).optionalData(data).build();
        return OutOfBandPayloadBase.constants().withContentType(ContentType.JSON).withTokenValue("1")
                .withRedeemData(RedeemDataFactory.createRedeemData(redeem)).withToken(data).build();
    }
}

/*
 * Robolectric tests for the checks the app applies to input: PIN and password validation, picking
 * an out-of-band payload out of an opening intent, and expanding URI templates. Each test builds
 * its object directly and compares results with `assertEquals` or `assertNull`. The password test
 * compares against strings read from the same resources the validator is given. The last test
 * changes the JVM default locale, and that change outlives the test.
 */
package com.draleto.accessapp.prod.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.draleto.accessapp.prod.R;
import com.draleto.accessapp.prod.util.uritemplate.ConfigUriTemplateExpander;
import com.draleto.accessapp.prod.util.uritemplate.UriTemplateExpander;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the app applies to what the user types and to the links it is opened with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputRulesTest {
    /**
     * Read from the Robolectric application so the expected messages resolve through the same
     * resource table that `PasswordValidator` gets.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void newPinMustFitTheSdkPolicyBeDigitsGivenTwiceAndDifferFromTheOldOne() {
        PinValidator validator = new PinValidator();
        // The policy allows PINs of 4 to 6 characters, so the cases below each sit just outside a
        // bound or break one other rule.
        ch.nevis.mobile.sdk.api.operation.pin.PinPolicy policy =
                ch.nevis.mobile.sdk.api.operation.pin.PinPolicy.builder().minLength(4).maxLength(6).build();
        // "123" has 3 characters, below the minimum of 4; "1234567" has 7, above the maximum of 6.
        assertEquals(PinValidationState.TOO_SHORT, validator.getPinValidationState(policy, pins("123", "123")));
        assertEquals(PinValidationState.TOO_LONG, validator.getPinValidationState(policy, pins("1234567", "1234567")));
        // "12a4" has an allowed length of 4, so only its letter can give `NOT_DIGITS`.
        assertEquals(PinValidationState.NOT_DIGITS, validator.getPinValidationState(policy, pins("12a4", "12a4")));
        assertEquals(PinValidationState.CONFIRMATION_MISMATCH, validator.getPinValidationState(policy, pins("1234", "1235")));
        // Here the change check gets the old PIN "1234". Re-entering it gives `SAME_AS_OLD_PIN`,
        // while "4321" typed twice is accepted.
        assertEquals(PinValidationState.SAME_AS_OLD_PIN,
                validator.getPinChangeValidationState(policy, "1234".toCharArray(), pins("1234", "1234")));
        assertEquals(PinValidationState.OK,
                validator.getPinChangeValidationState(policy, "1234".toCharArray(), pins("4321", "4321")));
    }

    /**
     * Pairs a PIN with its confirmation as char arrays, the shape both validator methods take.
     */
    private static kotlin.Pair<char[], char[]> pins(String pin, String confirmation) {
        return new kotlin.Pair<>(pin.toCharArray(), confirmation.toCharArray());
    }

    @Test
    public void newPasswordMustBeGivenTwiceAndDifferFromTheOldOne() {
        PasswordValidator validator = new PasswordValidator(resources);
        assertEquals(resources.getString(R.string.error_password_empty),
                validator.getErrorMessage(new char[0], new char[0], null));
        assertEquals(resources.getString(R.string.error_password_confirmation_mismatch),
                validator.getErrorMessage("secret1".toCharArray(), "secret2".toCharArray(), null));
        assertEquals(resources.getString(R.string.error_password_same_as_old),
                validator.getErrorMessage("secret1".toCharArray(), "secret1".toCharArray(), "secret1".toCharArray()));
        // A null message means the input passed: the two entries match and differ from the old
        // password.
        assertNull(validator.getErrorMessage("secret2".toCharArray(), "secret2".toCharArray(), "secret1".toCharArray()));
    }

    @Test
    public void onlyLinksOfTheAllowedDomainsAndSchemesCarryAPayload() {
        IntentProcessor processor = new IntentProcessor();
        // The payload is the `dispatchTokenResponse` query value. It is accepted from an https
        // link on the allowed host and from the app's own scheme.
        assertEquals("abc", processor.extractOutOfBandPayload(view("https://deep-link.sso.stockplan.example/open?dispatchTokenResponse=abc")));
        assertEquals("abc", processor.extractOutOfBandPayload(view("equateaccess://open?dispatchTokenResponse=abc")));
        // A different host, plain http, a value that decodes to a single space, or an action other
        // than `ACTION_VIEW` each give null.
        assertNull(processor.extractOutOfBandPayload(view("https://elsewhere.example/open?dispatchTokenResponse=abc")));
        assertNull(processor.extractOutOfBandPayload(view("http://deep-link.sso.stockplan.example/open?dispatchTokenResponse=abc")));
        assertNull(processor.extractOutOfBandPayload(view("equateaccess://open?dispatchTokenResponse=%20")));
        assertNull(processor.extractOutOfBandPayload(new Intent(Intent.ACTION_SEND, Uri.parse("equateaccess://open?dispatchTokenResponse=abc"))));
    }

    @Test
    public void configurationUrlsGetTheDeviceLanguage() {
        // The default locale is French here, so `{lang}` expands to "fr", and the %20 already in
        // the template passes through without being encoded again.
        Locale.setDefault(Locale.FRENCH);
        assertEquals("https://help.example/fr/faq?q=a%20b",
                new ConfigUriTemplateExpander(new UriTemplateExpander()).expand("https://help.example/{lang}/faq?q=a%20b"));
        // A variable's value is percent-encoded ("a/b" becomes "a%2Fb"), and a variable with no
        // value, here `{unknown}`, expands to nothing.
        assertEquals("https://help.example/a%2Fb/",
                new UriTemplateExpander().expand("https://help.example/{x}/{unknown}", java.util.Collections.singletonMap("x", "a/b")));
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }
}

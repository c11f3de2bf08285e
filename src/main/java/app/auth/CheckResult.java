/*
 * Models the outcome of an authentication check as an abstract value whose concrete instances are
 * assembled by a builder. Each static factory (of, ofList, ofCode, ofPolicy) passes an opcode and
 * its arguments to getDescription. There, the remainder of the opcode modulo a seed-derived
 * divisor picks a branch that fills the builder with a source tag, an integer, an optional source
 * object and a list of items. Instance accessors route the same way through dispatch, which wraps
 * the subclass's computeCode and computeStatus results in Optional or returns the default protocol
 * version. A remainder that matches no case yields null in both switches.
 */
package app.auth;

import java.util.Iterator;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Collections;
import java.util.List;

public abstract class CheckResult {

  /**
   * Protected so that instances exist only as subclasses, which must supply the abstract accessors
   * read by dispatch.
   */
  protected CheckResult() {}

  /**
   * Arguments are cast by position, so a caller must pass exactly the types the chosen branch
   * reads, in order. A wrong type fails with ClassCastException, too few arguments with
   * ArrayIndexOutOfBoundsException, and a null where an Integer is unboxed with
   * NullPointerException.
   */
  public static Object getDescription(int MobileAuthSdk_getDescription, Object ... MobileAuthSdk_descriptions) {
    switch (MobileAuthSdk_getDescription % (DispatchSeed.value() ^ 0xf15ead13)) {
      case 10:
        // Returns a new builder whose item list starts empty and which takes no arguments.
        return new ReportBuilder().withItems(Collections.emptyList());
      case 11:
        // Expects the response first and the integer second; this branch leaves the item list as
        // the builder starts it.
        AuthResponseBase MobileAuthSdk_optionalDescriptionInt = (AuthResponseBase) MobileAuthSdk_descriptions[0];
        int MobileAuthSdk_optionalDescriptionInt0 = (Integer) MobileAuthSdk_descriptions[1];
        return CheckResult.builder()
                .withSource(BindingKey2.FIRST)
                .fromInt(MobileAuthSdk_optionalDescriptionInt0)
                .from(MobileAuthSdk_optionalDescriptionInt)
                .build();
      case 12:
        NameValuePair MobileAuthSdk_nameValuePair = (NameValuePair) MobileAuthSdk_descriptions[0];
        int MobileAuthSdk_optionalDescriptionInt01 = (Integer) MobileAuthSdk_descriptions[1];
        // Unchecked cast: the element type is not verified here, so a list holding other types
        // fails only later, when its items are read as Extension.
        List<Extension> MobileAuthSdk_apiResponses = (List<Extension>) MobileAuthSdk_descriptions[2];
        return CheckResult.builder()
                .withSource(BindingKey2.SECOND)
                .fromInt(MobileAuthSdk_optionalDescriptionInt01)
                .from(MobileAuthSdk_nameValuePair)
                .withItems(MobileAuthSdk_apiResponses)
                .build();
      case 13:
        // Reads only the integer, so the result carries no source object and no items beyond the
        // builder's defaults.
        int MobileAuthSdk_optionalDescriptionInt02 = (Integer) MobileAuthSdk_descriptions[0];
        return CheckResult.builder()
                .withSource(BindingKey2.THIRD)
                .fromInt(MobileAuthSdk_optionalDescriptionInt02)
                .build();
      case 14:
        SdkComponent MobileAuthSdk_sdkComponent = (SdkComponent) MobileAuthSdk_descriptions[0];
        int MobileAuthSdk_optionalDescriptionInt03 = (Integer) MobileAuthSdk_descriptions[1];
        OperationFlags MobileAuthSdk_operationFlags = (OperationFlags) MobileAuthSdk_descriptions[2];
        // Builds the item's value in a 44-slot buffer. Each output code point comes from the input
        // character, its position and two seed-derived shorts (key plus position plus index, minus
        // offset), so inputs longer than 44 characters would overflow the buffer.
        short key = (short) (SchemeSeed.value() ^ 0x18d9);
        short offset = (short) (SchemeSeed.value() ^ 0x56aa);
        int[] codePoints = new int[44];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int current = cursor.next();
          CharCodec codec = CharCodec.forChar(current);
          codePoints[length] = codec.fromIndex(key + length + codec.toIndex(current) - offset);
          length++;
        }
        // Wraps a single disabled item in an immutable one-element list; the item holds the built
        // string as its value and the flags' description as its label.
        return CheckResult.builder()
                .withSource(BindingKey2.FOURTH)
                .fromInt(MobileAuthSdk_optionalDescriptionInt03)
                .from(MobileAuthSdk_sdkComponent)
                .withItems(Collections.singletonList(Extension.createFactory()
                        .withValue(new String(codePoints, 0, length))
                        .withLabel(MobileAuthSdk_operationFlags.describe())
                        .withEnabled(false)
                        .build()))
                .build();
    }
    // Reached when the remainder matches none of the cases, so callers casting the result receive
    // null.
    return null;
  }

  private static ValueFactory3 builder() {
    // Passes an empty argument array, so only a branch that reads no arguments can serve this
    // call.
    return (ValueFactory3) getDescription(17517, new Object[0]);
  }

  public static CheckResult of(AuthResponseBase MobileAuthStep, int MobileAuthType) {
    return (CheckResult) getDescription(25021, MobileAuthStep, MobileAuthType);
  }

  // Resolves the optional values and the default marker by opcode.
  private Object dispatch(int opcode, Object ... args) {
    // Uses the same divisor as getDescription; these branches read no arguments, only this
    // instance's abstract hooks.
    switch (opcode % (DispatchSeed.value() ^ 0xf15ead13)) {
      case 1:
        return ProtocolVersion.DEFAULT;
      case 2:
        // Optional.ofNullable turns a null code from the subclass into an empty Optional instead
        // of an error.
        return Optional.ofNullable(computeCode());
      case 6:
        return Optional.ofNullable(computeStatus());
    }
    return null;
  }

  public abstract ValueFactory3 getSettings();

  public static CheckResult ofList(NameValuePair MobileAuthListEntry, int MobileAuthTypeList, List<Extension> MobileAuthItemList) {
    return (CheckResult) getDescription(212597, MobileAuthListEntry, MobileAuthTypeList, MobileAuthItemList);
  }

  public static CheckResult ofCode(int MobileAuth_OperationCode) {
    return (CheckResult) getDescription(215099, MobileAuth_OperationCode);
  }

  public static CheckResult ofPolicy(SdkComponent PolicyVerificationConfig, int PolicyVerificationType, OperationFlags PolicyFlags) {
    return (CheckResult) getDescription(202595, PolicyVerificationConfig, PolicyVerificationType, PolicyFlags);
  }

  public abstract BindingKey2 getPolicyInfo();

  public abstract List<Extension> getItems();

  public Optional<Integer> findCode() {
    return (Optional<Integer>) dispatch(160066, new Object[0]);
  }

  public Optional<ResultMarker> findStatus() {
    return (Optional<ResultMarker>) dispatch(210090, new Object[0]);
  }

  public ProtocolVersion getDefault() {
    return (ProtocolVersion) dispatch(95039, new Object[0]);
  }

  abstract Integer computeCode();

  abstract ResultMarker computeStatus();

  /**
   * Exposes the instance dispatch to outside callers with any opcode; an unmatched remainder
   * returns null.
   */
  public Object invoke(int MobileAuth_getDescriptionint, Object ... MobileAuth_descriptions) {
    return dispatch(MobileAuth_getDescriptionint, MobileAuth_descriptions);
  }

    public Optional<SdkComponent> getUserInfo() {
        return (Optional) findStatus();
    }
    public AuthResponseBase findResponse() {
        return (AuthResponseBase) findStatus().get();
    }
    public Iterator<Extension> getEntries() {
        return null;
    }
}

/*
 * Supplies Gson with type adapters for the model classes in app.auth by handing each requested
 * type to a static adapter factory method on the matching class. create forwards the Gson instance
 * and the requested TypeToken to createInternal together with a fixed selector. createInternal
 * takes the remainder of that selector against a value derived from MersenneTwister.nextInt(), and
 * only the branch for remainder 368 performs the lookup. The lookup walks a fixed chain of
 * isAssignableFrom checks and returns the first adapter that matches, or null when no listed class
 * fits. dispatch gives outside callers the same entry with a selector of their choosing.
 */
package ch.nevis.mobile.sdk.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import app.auth.Descriptor;
import app.auth.DisplayCharacteristics;
import app.auth.AbstractAuthResult;
import app.auth.OperationModel;
import app.auth.OutOfBandConstants;
import app.auth.OperationConfig;
import app.auth.TransactionResponse;
import app.auth.HashPair;
import app.auth.DeviceInformationModel;
import app.auth.ServerResponse;
import app.auth.OperationHeader;
import app.auth.MersenneTwister;
import app.auth.HexValue;
import app.auth.AuthResponse;
import app.auth.AdditionalToken;
import app.auth.ResponseModel;
import app.auth.OutOfBandData;
import app.auth.ProtocolVersion;
import app.auth.FinalChallengeParams;
import app.auth.DisplayPngCharacteristicsDescriptor;
import app.auth.CredentialsPayload;
import app.auth.ClientMetadata;
import app.auth.PendingOperation;
import app.auth.AppInfo;
import app.auth.ChannelBindings;
import app.auth.ChannelKeyInfo;
import app.auth.PendingOperationsAdapter;
import app.auth.JsonAdapter;
import app.auth.AuthenticatorMetadata;
import app.auth.ProtocolSettings;
import app.auth.JsonModel;
import app.auth.Descriptor2;
import app.auth.OperationTarget;
import app.auth.ApplicationInfo2;
import app.auth.JsonValue;
import app.auth.JsonModel2;
import app.auth.JsonAdapterBase;
import app.auth.TextValue;
import app.auth.NamedTarget;
import app.auth.AuthFactorSet;
import app.auth.SessionToken;
import app.auth.StringValue;
import app.auth.OutOfBandPayload3;
import app.auth.LocalAccount;
import app.auth.ClientConfig2;
import app.auth.FacetSet;
import app.auth.Dependency;
import app.auth.AdapterFactory;
import app.auth.UriServer2;
import app.auth.RegistrationRequest;
import app.auth.AbstractMetadataStatement;
import app.auth.Extension;
import app.auth.AuthorizationResponse;
import app.auth.TypeAdapterProvider;
import app.auth.DeviceRegistration;
import app.auth.TargetLink;
import app.auth.AuthPayloadBase;
import app.auth.UafContext;
import app.auth.InitialAuthRequest;
import app.auth.ReturnUafRequest;
import app.auth.JsonModel3;
import app.auth.SessionState2;
import app.auth.AuthenticatorInfo3;
import app.auth.Rgb;
import app.auth.UafRequest;
import app.auth.AdapterFactory2;
import app.auth.TargetConfig;

/**
 * Registered with Gson as a TypeAdapterFactory through its GsonTypeAdapterFactory parent; it keeps
 * no state, so each lookup depends only on the arguments and on the value
 * MersenneTwister.nextInt() yields at that moment.
 */
final class AutoValueGson_GsonTypeAdapterFactory extends GsonTypeAdapterFactory {

  /**
   * Gson calls this for every type it has to serialize or deserialize, so a null result here means
   * the type falls through to Gson's other factories.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The cast is unchecked and only holds because each branch returns the adapter built by the
    // class it matched; a null result passes through the cast unchanged.
    return (TypeAdapter<T>) createInternal(157931, gson, type);
  }

  /**
   * Expects objects[0] to be the Gson instance and objects[1] a TypeToken; any other layout fails
   * with a ClassCastException in the lookup branch.
   */
  private Object createInternal(int i, Object... objects) {
    // The selector is reduced modulo a value computed from MersenneTwister.nextInt() XOR a
    // constant, so which case runs depends on that generator's output as well as on i.
    switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case (368): {
        Gson gson = (Gson) objects[0];
        // getRawType drops type arguments, so a parameterized token is matched by its erased class
        // alone.
        Class<?> rawType = ((TypeToken<?>) objects[1]).getRawType();
        Object ret;
        // Order matters: isAssignableFrom accepts the listed class itself and any subtype, so a
        // type that extends two listed classes gets the adapter of whichever check comes first;
        // inserting a new check above an existing one can change which adapter such a type
        // receives.
        if (HashPair.class.isAssignableFrom(rawType)) {
            // Each adapter is built from the requesting Gson instance, so the same Gson
            // configuration is handed to every factory method.
            ret = HashPair.typeAdapter(gson);
        } else if (HexValue.class.isAssignableFrom(rawType)) {
            ret = HexValue.typeAdapter(gson);
        } else if (ChannelKeyInfo.class.isAssignableFrom(rawType)) {
            // The factory method name differs between classes (typeAdapter, createGsonAdapter,
            // createTypeAdapter, createAdapter, getAdapter, adapterFor, rawAdapter, adapter); each
            // branch calls the one its class exposes, and a new class needs its own branch naming
            // its own method.
            ret = ChannelKeyInfo.createGsonAdapter(gson);
        } else if (AppInfo.class.isAssignableFrom(rawType)) {
            ret = AppInfo.typeAdapter(gson);
        } else if (ClientConfig2.class.isAssignableFrom(rawType)) {
            ret = ClientConfig2.typeAdapter(gson);
        } else if (TransactionResponse.class.isAssignableFrom(rawType)) {
            ret = TransactionResponse.typeAdapter(gson);
        } else if (AbstractAuthResult.class.isAssignableFrom(rawType)) {
            // AbstractAuthResult is matched by subtype like the rest, so every class assignable to
            // it and not caught by an earlier check gets this one adapter.
            ret = AbstractAuthResult.gsonAdapter(gson);
        } else if (SessionState2.class.isAssignableFrom(rawType)) {
            ret = SessionState2.typeAdapter(gson);
        } else if (AbstractMetadataStatement.class.isAssignableFrom(rawType)) {
            ret = AbstractMetadataStatement.typeAdapter(gson);
        } else if (ApplicationInfo2.class.isAssignableFrom(rawType)) {
            ret = ApplicationInfo2.typeAdapter(gson);
        } else if (ChannelBindings.class.isAssignableFrom(rawType)) {
            ret = ChannelBindings.createGsonAdapter(gson);
        } else if (LocalAccount.class.isAssignableFrom(rawType)) {
            ret = LocalAccount.createTypeAdapter(gson);
        } else if (DeviceInformationModel.class.isAssignableFrom(rawType)) {
            ret = DeviceInformationModel.typeAdapter(gson);
        } else if (Dependency.class.isAssignableFrom(rawType)) {
            ret = Dependency.createTypeAdapter(gson);
        } else if (PendingOperation.class.isAssignableFrom(rawType)) {
            ret = PendingOperation.createTypeAdapter(gson);
        } else if (UriServer2.class.isAssignableFrom(rawType)) {
            ret = UriServer2.typeAdapter(gson);
        } else if (RegistrationRequest.class.isAssignableFrom(rawType)) {
            ret = RegistrationRequest.createAdapter(gson);
        } else if (OperationConfig.class.isAssignableFrom(rawType)) {
            ret = OperationConfig.typeAdapter(gson);
        } else if (AuthResponse.class.isAssignableFrom(rawType)) {
            ret = AuthResponse.typeAdapter(gson);
        } else if (OperationModel.class.isAssignableFrom(rawType)) {
            ret = OperationModel.typeAdapter(gson);
        } else if (AuthenticatorInfo3.class.isAssignableFrom(rawType)) {
            ret = AuthenticatorInfo3.typeAdapter(gson);
        } else if (AdapterFactory2.class.isAssignableFrom(rawType)) {
            ret = AdapterFactory2.typeAdapter(gson);
        } else if (TargetConfig.class.isAssignableFrom(rawType)) {
            // TargetConfig is checked before AdapterFactory; if a type is assignable to both, the
            // TargetConfig adapter is the one returned.
            ret = TargetConfig.getAdapter(gson);
        } else if (AdapterFactory.class.isAssignableFrom(rawType)) {
            ret = AdapterFactory.typeAdapter(gson);
        } else if (OperationTarget.class.isAssignableFrom(rawType)) {
            ret = OperationTarget.typeAdapter(gson);
        } else if (SessionToken.class.isAssignableFrom(rawType)) {
            ret = SessionToken.typeAdapter(gson);
        } else if (DeviceRegistration.class.isAssignableFrom(rawType)) {
            ret = DeviceRegistration.typeAdapter(gson);
        } else if (TargetLink.class.isAssignableFrom(rawType)) {
            ret = TargetLink.typeAdapter(gson);
        } else if (DisplayPngCharacteristicsDescriptor.class.isAssignableFrom(rawType)) {
            ret = DisplayPngCharacteristicsDescriptor.typeAdapter(gson);
        } else if (JsonAdapter.class.isAssignableFrom(rawType)) {
            ret = JsonAdapter.typeAdapter(gson);
        } else if (TextValue.class.isAssignableFrom(rawType)) {
            ret = TextValue.typeAdapter(gson);
        } else if (Extension.class.isAssignableFrom(rawType)) {
            ret = Extension.typeAdapter(gson);
        } else if (JsonModel2.class.isAssignableFrom(rawType)) {
            ret = JsonModel2.createTypeAdapter(gson);
        } else if (FinalChallengeParams.class.isAssignableFrom(rawType)) {
            ret = FinalChallengeParams.typeAdapter(gson);
        } else if (CredentialsPayload.class.isAssignableFrom(rawType)) {
            ret = CredentialsPayload.typeAdapter(gson);
        } else if (JsonAdapterBase.class.isAssignableFrom(rawType)) {
            ret = JsonAdapterBase.createTypeAdapter(gson);
        } else if (InitialAuthRequest.class.isAssignableFrom(rawType)) {
            ret = InitialAuthRequest.typeAdapter(gson);
        } else if (Descriptor2.class.isAssignableFrom(rawType)) {
            ret = Descriptor2.typeAdapter(gson);
        } else if (AuthenticatorMetadata.class.isAssignableFrom(rawType)) {
            ret = AuthenticatorMetadata.typeAdapter(gson);
        } else if (FacetSet.class.isAssignableFrom(rawType)) {
            // FacetSet exposes adapterFor instead of typeAdapter, so this branch must keep that
            // name when the class changes.
            ret = FacetSet.adapterFor(gson);
        } else if (OutOfBandData.class.isAssignableFrom(rawType)) {
            ret = OutOfBandData.typeAdapter(gson);
        } else if (OperationHeader.class.isAssignableFrom(rawType)) {
            ret = OperationHeader.createAdapter(gson);
        } else if (PendingOperationsAdapter.class.isAssignableFrom(rawType)) {
            ret = PendingOperationsAdapter.typeAdapter(gson);
        } else if (JsonModel.class.isAssignableFrom(rawType)) {
            ret = JsonModel.typeAdapter(gson);
        } else if (OutOfBandPayload3.class.isAssignableFrom(rawType)) {
            ret = OutOfBandPayload3.rawAdapter(gson);
        } else if (ClientMetadata.class.isAssignableFrom(rawType)) {
            ret = ClientMetadata.typeAdapter(gson);
        } else if (ReturnUafRequest.class.isAssignableFrom(rawType)) {
            ret = ReturnUafRequest.typeAdapter(gson);
        } else if (AuthorizationResponse.class.isAssignableFrom(rawType)) {
            ret = AuthorizationResponse.createTypeAdapter(gson);
        } else if (Descriptor.class.isAssignableFrom(rawType)) {
            ret = Descriptor.typeAdapter(gson);
        } else if (AuthPayloadBase.class.isAssignableFrom(rawType)) {
            ret = AuthPayloadBase.createGsonAdapter(gson);
        } else if (JsonValue.class.isAssignableFrom(rawType)) {
            ret = JsonValue.typeAdapter(gson);
        } else if (ResponseModel.class.isAssignableFrom(rawType)) {
            ret = ResponseModel.typeAdapter(gson);
        } else if (StringValue.class.isAssignableFrom(rawType)) {
            ret = StringValue.typeAdapter(gson);
        } else if (OutOfBandConstants.class.isAssignableFrom(rawType)) {
            ret = OutOfBandConstants.typeAdapter(gson);
        } else if (UafRequest.class.isAssignableFrom(rawType)) {
            // UafRequest is near the end of the chain, so a type assignable to it and to an
            // earlier class in the chain gets the earlier adapter.
            ret = UafRequest.adapter(gson);
        } else if (Rgb.class.isAssignableFrom(rawType)) {
            ret = Rgb.createTypeAdapter(gson);
        } else if (UafContext.class.isAssignableFrom(rawType)) {
            ret = UafContext.typeAdapter(gson);
        } else if (TypeAdapterProvider.class.isAssignableFrom(rawType)) {
            ret = TypeAdapterProvider.typeAdapter(gson);
        } else if (JsonModel3.class.isAssignableFrom(rawType)) {
            ret = JsonModel3.createAdapter(gson);
        } else if (ServerResponse.class.isAssignableFrom(rawType)) {
            ret = ServerResponse.typeAdapter(gson);
        } else if (AdditionalToken.class.isAssignableFrom(rawType)) {
            ret = AdditionalToken.typeAdapter(gson);
        } else if (DisplayCharacteristics.class.isAssignableFrom(rawType)) {
            ret = DisplayCharacteristics.typeAdapter(gson);
        } else if (ProtocolSettings.class.isAssignableFrom(rawType)) {
            ret = ProtocolSettings.typeAdapter(gson);
        } else if (NamedTarget.class.isAssignableFrom(rawType)) {
            ret = NamedTarget.typeAdapter(gson);
        } else if (AuthFactorSet.class.isAssignableFrom(rawType)) {
            ret = AuthFactorSet.typeAdapter(gson);
        } else if (ProtocolVersion.class.isAssignableFrom(rawType)) {
            ret = ProtocolVersion.typeAdapter(gson);
        } else {
            ret = null;
        }
        
        // The single return point covers both a built adapter and the null fallback from the final
        // else.
        return ret;
    }
    // Any other remainder skips the lookup entirely, so even a listed model type gets null and
    // Gson moves on to its remaining factories.
    default: {
        return null;
    }}
  }

  /**
   * Forwards the caller's selector and arguments untouched, so callers must pass Gson then
   * TypeToken in that order for the lookup branch to work.
   */
  public Object dispatch(int i, Object... objects) {
    return createInternal(i, objects);
  }
}

package app.auth;

public abstract class SigningOperationBuilder
{
  public SigningOperationBuilder() {}
  
  public abstract SigningOperationBuilder setRequestId(CredentialStore credentialStore);
  
  public abstract SigningOperationBuilder setDispatchTargetIds(FlagDecoder flagDecoder);
  
  public abstract SigningOperationBuilder setKeyIds(UafCommandProcessor commandProcessor);
  
  public abstract SigningOperationBuilder setSigningDispatchTargetId(AuthenticatorRegistry2 registry);
  
  public abstract AbstractUafOperation build();
  
  public abstract SigningOperationBuilder setRequestFactory(RequestFactory2 requestFactory);
  
  public abstract SigningOperationBuilder setCreationTime(MessageFormatter2 messageFormatter);
  
  public abstract Object invokeDispatch(int code, Object... args);
  
  public abstract SigningOperationBuilder setExtraOne(StringFormatter stringFormatter);
  
  public abstract SigningOperationBuilder setExtraTwo(Base64Coder coder);
}

package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationFactory8 implements Factory<CredentialStore> {
   private final Provider<KeyStoreCipher> clientProvider;
   private final Provider<CryptoHelper> cryptoProvider;
   private final Provider<PasswordVerificationFlow> sessionProvider;
   private final Provider<JsonStorage> configProvider;

   public OperationFactory8(Provider<KeyStoreCipher> clientProvider, Provider<CryptoHelper> cryptoProvider, Provider<PasswordVerificationFlow> sessionProvider, Provider<JsonStorage> configProvider) {
      this.clientProvider = clientProvider;
      this.cryptoProvider = cryptoProvider;
      this.sessionProvider = sessionProvider;
      this.configProvider = configProvider;
   }

   public static CredentialStore create(KeyStoreCipher cipher, CryptoHelper crypto, PasswordVerificationFlow session, JsonStorage config) {
      return (CredentialStore)dispatch(40020, cipher, crypto, session, config);
   }

   public static OperationFactory8 createFactory(
      Provider<KeyStoreCipher> clientProvider, Provider<CryptoHelper> cryptoProvider, Provider<PasswordVerificationFlow> sessionProvider, Provider<JsonStorage> configProvider
   ) {
      return (OperationFactory8)dispatch(52524, clientProvider, cryptoProvider, sessionProvider, configProvider);
   }

   public static Object dispatch(int selector, Object... args) {
      int key = MersenneTwister.nextInt();

      Object result;
      switch (selector % (0xF15EAD13 ^ key)) {
         case 3:
            Provider clientProvider = (Provider)args[0];
            Provider cryptoProvider = (Provider)args[1];
            Provider sessionProvider = (Provider)args[2];
            Provider configProvider = (Provider)args[3];
            result = new OperationFactory8(clientProvider, cryptoProvider, sessionProvider, configProvider);
            break;
         case 4:
            KeyStoreCipher cipher = (KeyStoreCipher)args[0];
            CryptoHelper crypto = (CryptoHelper)args[1];
            PasswordVerificationFlow session = (PasswordVerificationFlow)args[2];
            JsonStorage config = (JsonStorage)args[3];
            result = new CredentialStore(cipher, crypto, session, config);
            break;
         default:
            result = null;
      }

      return result;
   }

   private Object dispatchInstance(int selector, Object... args) {
      int key = MersenneTwister.nextInt();

      CredentialStore result;
      switch (selector % (0xF15EAD13 ^ key)) {
         case 1:
            KeyStoreCipher cipher = this.clientProvider.get();
            CryptoHelper crypto = (CryptoHelper)this.cryptoProvider.get();
            PasswordVerificationFlow session = this.sessionProvider.get();
            JsonStorage config = (JsonStorage)this.configProvider.get();
            result = create(cipher, crypto, session, config);
            break;
         case 647:
            result = this.createOperation();
            break;
         default:
            result = null;
      }

      return result;
   }

   @Override
   public CredentialStore get() {
      return (CredentialStore)this.dispatchInstance(163212);
   }

   public CredentialStore createOperation() {
      return (CredentialStore)this.dispatchInstance(130053);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatchInstance(selector, args);
   }
}

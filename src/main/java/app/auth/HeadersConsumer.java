package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class HeadersConsumer implements Consumer<RetryCounter> {
   public final CookieAuthRequest listener;
   public final RequestHeaders headers;

   public HeadersConsumer(CookieAuthRequest listener, RequestHeaders headers) {
      this.listener = listener;
      this.headers = headers;
   }

   private Object deliver(int selector, Object... args) {
      switch(selector % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
      case 111:
         RetryCounter counter = (RetryCounter)args[0];
         HttpRequestExecutor.executeRequest(this.listener, this.headers, counter);
      default:
         return null;
      }
   }

   @Override
   public final void accept(RetryCounter counter) {
      this.deliver(230203, counter);
   }

   public Object invoke(int selector, Object... args) {
      return this.deliver(selector, args);
   }
}

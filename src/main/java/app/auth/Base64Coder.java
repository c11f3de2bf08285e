/*
 * Converts between byte arrays and Base64 text for injected callers, with every public method
 * sending a fixed selector through one private switch that returns the decoded bytes, the encoded
 * string, or null.
 */
package app.auth;

import android.util.Base64;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import javax.inject.Inject;

@SdkScoped
public class Base64Coder {
  @Inject
  public Base64Coder() {
  }

  // Flag 8 is URL_SAFE; 11 adds NO_PADDING and NO_WRAP.
  private Object codec(int selector, Object... args) {
    switch (selector % (SelectorKey.value() ^ 0xf15ead13)) {
      case 1:
        String text = (String)args[0];
        return Base64.decode(text, 8);
      case 2:
        byte[] bytes = (byte[])args[0];
        return Base64.encodeToString(bytes, 11);
      default:
        return null;
    }
  }

  public String encode(byte[] bytes) {
    return (String) this.codec(162567, new Object[]{bytes});
  }

  public byte[] decode(String text) {
    return (byte[]) this.codec(165067, text);
  }

  /**
   * Passes a caller's selector straight to codec; one that reduces to no case yields null.
   */
  public Object dispatch(int selector, Object... args) {
    return this.codec(selector, args);
  }
}

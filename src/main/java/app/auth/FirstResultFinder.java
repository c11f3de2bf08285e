/*
 * Loads a list of objects of the requested class from JSON storage under the given key and returns
 * the first one.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class FirstResultFinder
{
  private JsonStorage repository;

  @Inject
  public FirstResultFinder(JsonStorage repository)
  {
    this.repository = repository;
  }

  public <T extends Configurable> T findFirst(String storageKey, Class<T> clazz)
      throws IOException
  {
    List list = repository.fromJsonList(storageKey, clazz);
    // An empty list counts as an error and is reported as an IOException instead of returning
    // null.
    if (list.isEmpty()) {
      throw new IOException(SecurityChecks.decodeString("", (short) (MessageKey.value() ^ 0x79c2)));
    }
    // This cast is unchecked; the element's type comes from how fromJsonList built it.
    return (T)list.get(0);
  }

  public Object dispatch(int dispatchId, Object... args) {
    throw null;
  }
}

package app.auth;

import java.util.List;

public abstract class AuthResponseBuilder {

  public abstract AuthResponseBuilder setName(String name);

  public abstract AuthResponseBuilder setValues(List<String> values);

  public abstract AuthResponseBase build();

  public abstract Object invoke(int opId, Object ... args);

  public abstract AuthResponseBuilder setItems(List<ResponseItem> items);

  public abstract AuthResponseBuilder setLabel(String label);
}

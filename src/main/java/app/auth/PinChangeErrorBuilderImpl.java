package app.auth;

import java.util.Objects;

final class PinChangeErrorBuilderImpl extends PinChangeErrorBuilder {
  private String descriptionText;

  private Exception cause;

  @Override
  PinChangeErrorBuilder createWithCause(Exception exception) {
    this.cause = exception;
    return this;
  }

  @Override
  public PinChangeErrorBuilder createWithDescription(String s) {
    this.descriptionText = Objects.requireNonNull(s);
    return this;
  }

  @Override
  public PinChangeError2 createDefault() {
    if (descriptionText == null) {
      throw new IllegalStateException();
    }
    return new WrappedError2(descriptionText, cause);
  }
}

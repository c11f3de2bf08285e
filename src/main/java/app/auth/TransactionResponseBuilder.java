package app.auth;

import java.util.List;

public abstract class TransactionResponseBuilder {

    public abstract TransactionResponseBuilder setPolicy(OperationHeader operation);
    public abstract TransactionResponseBuilder setAuthenticators(List<DisplayCharacteristics> authenticators);
    public abstract TransactionResponseBuilder setUsername(String maybeUsername);
    public abstract TransactionResponseBuilder setKind(JsonModel nodeJsonModel);

    public abstract TransactionResponse build();

    public abstract Object dispatch(int op, Object... args);
}

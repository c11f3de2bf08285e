package app.auth;

import java.util.List;

public abstract class AccountInfoBuilder2 {

    public abstract AccountInfoBuilder2 setPolicy(OperationHeader operation);
    public abstract AccountInfoBuilder2 setAuthenticators(List<DisplayCharacteristics> authenticators);
    public abstract AccountInfoBuilder2 setUsername(String maybeUsername);
    public abstract AccountInfoBuilder2 setKind(JsonModel nodeJsonModel);

    public abstract TransactionResponse build();

    public abstract Object dispatch(int op, Object... args);
}

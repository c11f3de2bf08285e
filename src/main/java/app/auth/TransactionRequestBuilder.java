package app.auth;

public class TransactionRequestBuilder {
    public TransactionRequestBuilder(TransactionRequest p0) {
    }
}

package app.auth;

public class TransactionResponseBuilder {
}

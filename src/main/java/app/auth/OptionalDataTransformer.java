package app.auth;

public class OptionalDataTransformer {
}

package app.auth;

public class AttestationKindTransformer {
}

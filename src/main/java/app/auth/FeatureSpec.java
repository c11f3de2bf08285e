package app.auth;

public class FeatureSpec {
}

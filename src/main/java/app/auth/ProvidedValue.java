package app.auth;

public class ProvidedValue extends ClientInitTask {
}

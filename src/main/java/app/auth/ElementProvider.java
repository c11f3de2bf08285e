package app.auth;

public interface ElementProvider {
    ChainElement getConfig();
}

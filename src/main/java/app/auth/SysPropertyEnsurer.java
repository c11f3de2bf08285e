package app.auth;

public class SysPropertyEnsurer {
}

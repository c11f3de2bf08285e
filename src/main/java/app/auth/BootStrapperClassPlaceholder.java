package app.auth;

public class BootStrapperClassPlaceholder {
}
